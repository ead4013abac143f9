package lib.app.base.ad;

import android.content.Context;

/**
 * Stand-in for the ad module's context holder, a library that cannot be had here.
 */
public class AdContextHolder {
    public static void init(Context ctx) {
    }
}
