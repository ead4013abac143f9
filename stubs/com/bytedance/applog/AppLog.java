package com.bytedance.applog;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the ByteDance AppLog analytics SDK, which cannot be had here: it sends nothing. It
 * keeps its settings and writes each event (as {"event": name, "params": params}) to the
 * configured logger when logging is on.
 */
public class AppLog {
    private static InitConfig initConfig;

    /**
     * Does nothing here: in the SDK this switches encryption and compression of the uploaded
     * events, and this stub uploads none.
     */
    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context ctx, InitConfig config) {
        initConfig = config;
        log("init aid=" + config.getAid() + " channel=" + config.getChannel());
    }

    public static void onEventV3(String event, JSONObject params) {
        JSONObject record = new JSONObject();
        try {
            record.put("event", event);
            record.put("params", params);
        } catch (JSONException e) {
            log("onEventV3 " + e.getMessage());
        }
        log("onEventV3 " + record);
    }

    private static void log(String message) {
        if (initConfig != null && initConfig.isLogEnable() && initConfig.getLogger() != null) {
            initConfig.getLogger().log(message, null);
        }
    }
}
