package lib.app.base.ad;

import android.content.Context;

/**
 * Stand-in for the ad module's context holder, a library that cannot be had here: it keeps the
 * context it is given.
 */
public class AdContextHolder {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx;
    }
}
