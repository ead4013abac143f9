package lib.app.base.ad;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import app.callback.AdCallback;

/**
 * Stand-in for the ad module's SDK start, a library that cannot be had here: it starts the GroMore
 * stand-in and reports success.
 */
public class AdSdkInitializer {
    public static final String GROMORE_APP_ID = "YOUR_GROMORE_APP_ID";

    public static void init(Context context, AdCallback callback) {
        GMMediationAdSdk.initialize(context, GROMORE_APP_ID);
        callback.success();
    }
}
