package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK, which cannot be had here: it sends nothing and keeps what
 * it is given.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;
    private static boolean preInited;
    private static boolean inited;
    private static int deviceType;
    private static String pushSecret;
    private static boolean logEnabled;

    public static void preInit(Context context, String key, String chan) {
        appKey = key;
        channel = chan;
        preInited = true;
    }

    public static void init(Context context, int type, String secret) {
        deviceType = type;
        pushSecret = secret;
        inited = true;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
