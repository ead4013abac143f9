package com.svkj.lib_track;

import android.content.Context;

/**
 * Stand-in for the channel and conversion tracking library, which cannot be had here: it reports
 * nothing.
 */
public class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
    }

    public void init(Context ctx, AdChannel adChannel) {
    }
}
