package lib.app.base.ad;

import android.app.Application;

/**
 * Stand-in for the ad module's set-up, a library that cannot be had here.
 */
public class AdModule {
    public static void init(Application app) {
    }
}
