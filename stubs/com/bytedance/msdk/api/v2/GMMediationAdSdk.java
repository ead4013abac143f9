package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import java.util.List;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: it fetches no config and no
 * ads. It records its start.
 */
public class GMMediationAdSdk {
    private static boolean initialized = false;

    public static void initialize(Context ctx, String gmAppId) {
        initialized = true;
    }

    /** Whether initialize has run (the real SDK: whether its config has loaded). */
    public static boolean configLoadSuccess() {
        return initialized;
    }

    /**
     * Preloads nothing here; the SDK starts loading the listed slots early.
     */
    public static void preload(Activity activity, List<GMPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
    }
}
