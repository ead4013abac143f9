package com.dorratia.wuyou.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dorratia.wuyou.AppTestBase;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;


/**
 * Shared steps of the Member, Recognition and Reward tests: the app's own start (launcher, privacy
 * consent, visitor session, config), and following the activities the screens start.
 */
public abstract class MemberAppSupport extends AppTestBase {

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

    /** Idles the main looper until the condition holds (worker threads answer through it). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
