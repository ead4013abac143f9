package lib.kit.core.boot;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;

import app.sdk.bus.SdkBus;
import app.sdk.bus.event.SdkStartEvent;

/**
 * Stand-in for the SDK boot library, which cannot be had here: it
 * starts the content SDK stand-in and posts its SdkStartEvent.
 */
public class Bootstrap {
    public static void init(Context ctx) {
        DPSdk.init(ctx);
        SdkBus.getInstance().post(new SdkStartEvent(DPSdk.isInitSuccess()));
    }
}
