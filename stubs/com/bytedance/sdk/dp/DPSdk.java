package com.bytedance.sdk.dp;

import android.content.Context;

/**
 * Stand-in for the pangrowth content SDK (short-video feed), which cannot be had here: it only
 * records that it was started.
 */
public class DPSdk {
    private static boolean initSuccess = false;

    public static void init(Context ctx) {
        // Always succeeds, unlike the real init.
        initSuccess = true;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
