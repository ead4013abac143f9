/*
 * Tracks the process's live activities in creation order through application lifecycle callbacks.
 * init must run with the Application before the activities that should be tracked are created,
 * since only those created after registration are added. Calling init twice registers two
 * callbacks and records each activity twice.
 */
package lib.app.base.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Keeps the live activities of the process, oldest first.
 */
public class AppManager {
    /**
     * Created eagerly with the class, so getInstance needs no locking.
     */
    private static final AppManager INSTANCE = new AppManager();
    /**
     * Holds strong references until onActivityDestroyed removes them; lifecycle callbacks arrive
     * on the main thread, which keeps this plain ArrayList consistent.
     */
    private final ArrayList<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }
}
