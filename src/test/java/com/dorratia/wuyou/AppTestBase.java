/*
 * Base for the app's Robolectric tests. It resets library statics before each test, clears
 * MyApplication's statics after it, and offers launch helpers that all depend on idling the main
 * looper. launchSplash creates the launcher activity; startApp continues through the privacy
 * dialog and returns MainActivity's intent. waitFor polls a condition while idling the looper.
 */
package com.dorratia.wuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric creates a new MyApplication for every test in the same class loader, while
 * MyApplication keeps itself and its user caches in static fields and refuses a second instance:
 * clear them after each test. Library statics outlive a test too: ButterKnife lets one click
 * through until the main looper runs its re-enable, and EventBus keeps the screens of earlier
 * tests (never destroyed) registered.
 */
public abstract class AppTestBase {

    @Before
    public void resetLibraryStatics() throws Exception {
        // The private static field is reached by reflection; if the library renames it,
        // getDeclaredField throws NoSuchFieldException.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // Forcing it to true means the first click of this test is not swallowed by a re-enable
        // left pending from an earlier test.
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance nulled, the next EventBus.getDefault() builds a new bus with no
        // subscribers from earlier tests.
        bus.set(null, null);
    }

    @After
    public void clearApplicationStatics() {
        // Idling first lets work still queued by the test run while the statics are still set.
        idle();
        MyApplication.instance = null;
        MyApplication.userInfo = null;
        MyApplication.channel = null;
        MyApplication.baiduToken = null;
        MyApplication.returnedFromBackground = false;
    }

    /** The MAIN/LAUNCHER activity from the manifest, created and shown. */
    public static Activity launchSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        idle();
        return splash;
    }

    /**
     * The start as the app joins it: the launcher from the manifest, agree on the privacy dialog
     * (the SDKs, the visitor session and the config start there); returns the intent of
     * MainActivity that the splash started.
     */
    public static Intent startApp() throws Exception {
        Activity splash = launchSplash();
        // This requires the privacy dialog to be showing; with consent already stored no dialog
        // appears and getLatestDialog returns null.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Idles the main looper until the condition holds (worker threads answer through it). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop allows at most 500 rounds of 20 ms sleep, about 10 seconds plus idle time,
        // before the final assertion fails.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Sleeping gives worker threads time to post their answers before the looper runs
            // them.
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The backend stand-in and the app's handlers answer on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
