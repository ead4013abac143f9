package com.svkj.lib_track;

import android.content.Context;

/**
 * Stand-in for the channel and conversion tracking library, which cannot be had here: it reports
 * nothing and keeps what it is given.
 */
public class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();
    private boolean debugMode;
    private Context context;
    private AdChannel channel;

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void init(Context ctx, AdChannel adChannel) {
        context = ctx;
        channel = adChannel;
    }
}
