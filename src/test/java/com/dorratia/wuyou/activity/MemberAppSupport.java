package com.dorratia.wuyou.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorratia.wuyou.AppTestBase;
import com.dorratia.wuyou.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Shared steps of the Member, Recognition and Reward tests: the app's own start (launcher, privacy
 * consent, visitor session, config), and following the activities the screens start.
 */
public abstract class MemberAppSupport extends AppTestBase {

    /**
     * ButterKnife lets one click through until the main looper runs its re-enable; a test that ends
     * before that leaves every later click dropped: idle at the end, and re-enable at the start.
     */
    @After
    public void idleLastClick() {
        idle();
    }

    /**
     * Starts the app as a first-time user who agrees to the privacy dialog. Library statics outlive
     * a test: clicks are re-enabled, and the screens of earlier tests (never destroyed) are left on
     * an EventBus of their own, so that no WeChat or pay event reaches them.
     */
    protected static Application startApp() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
        // the started screens are shared by all activities: drop the start's own (MainActivity)
        while (shadowOf(splash).getNextStartedActivity() != null) {
        }
        return app;
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity that {@code from} started last, asserting its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + next, next != null && type.getName().equals(next.getComponent().getClassName()));
        return open(type, next);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (worker threads answer through it). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
