package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK, which cannot be had here.
 */
public class PlatformConfig {
    /**
     * Stores nothing, unlike Umeng.
     */
    public static void setWeixin(String id, String secret) {
    }
}
