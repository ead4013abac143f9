package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: it fetches no config and no
 * ads. It records its start and the preload requests it is given.
 */
public class GMMediationAdSdk {
    private static boolean initialized = false;
    private static String appId;
    private static Context context;
    private static final List<GMPreloadRequestInfo> preloadRequests = new ArrayList<>();

    public static void initialize(Context ctx, String gmAppId) {
        context = ctx.getApplicationContext();
        appId = gmAppId;
        initialized = true;
    }

    /** Whether initialize has run (the real SDK: whether its config has loaded). */
    public static boolean configLoadSuccess() {
        return initialized;
    }

    public static void preload(Activity activity, List<GMPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
        preloadRequests.addAll(requests);
    }
}
