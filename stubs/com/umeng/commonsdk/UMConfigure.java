package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK, which cannot be had here: it sends nothing.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String key, String chan) {
    }

    /**
     * Does nothing, where Umeng's init starts the SDK.
     */
    public static void init(Context context, int type, String secret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
