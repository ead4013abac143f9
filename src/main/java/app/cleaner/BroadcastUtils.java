package app.cleaner;

import android.content.Context;
import android.content.Intent;

/**
 * 发送广播
 */

public class BroadcastUtils {
    /**
     * 显示插屏广告
     */
    public static void sendShowInnerAd(Context context) {
        // A broadcast carrying only the action, kept to this app, so only its receivers
        // registered for SEND_SHOW_INNER_AD get it.
        Intent intent = new Intent();
        intent.setAction("SEND_SHOW_INNER_AD");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
