package com.svkj.lib_track;

/**
 * Stand-in for the channel tracking library, which cannot be had here: the install channels.
 */
public enum AdChannel {
    XIAOMI
}
