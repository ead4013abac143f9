package lib.app.base.ad;

import android.app.Application;

/**
 * Stand-in for the ad module's set-up, a library that cannot be had here: it keeps the
 * application it is given.
 */
public class AdModule {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
