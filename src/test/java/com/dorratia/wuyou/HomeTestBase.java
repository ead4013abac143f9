/*
 * Helpers for tests that walk the app's screens. open builds an activity from an intent after
 * checking that the intent names it, and follow chains open onto the intent an activity started
 * last. started only reports that intent's class, while click and tapSkin tap a view and idle.
 * signInWithWeChat drives the login screens and then takes the home controller through pause and
 * resume.
 */
package com.dorratia.wuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.wuyou.activity.LoginWxActivity;
import com.dorratia.wuyou.wxapi.WXEntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start as the app joins it (launcher, privacy agree, visitor session and config), then the
 * screens. Clicks idle the main looper: the backend stand-in answers there and ButterKnife's click
 * debouncing clears there.
 */
public abstract class HomeTestBase extends AppTestBase {

    /** Builds, creates, starts and resumes the activity that an intent names. */
    protected static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // The check fails early if the intent names a different activity than the type being
        // built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The intent becomes the activity's getIntent().
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** Opens the activity that {@code from} started last, which must be of {@code type}. */
    protected static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Comparing null with the expected name gives a clear assertion failure instead of a
        // NullPointerException.
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return open(type, next);
    }

    /** The class of the activity the given one started last. */
    protected static String started(Activity activity) {
        // This consumes the intent, so a second call returns the next one or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Lays out a skin row and taps the skin at a position. */
    protected static void tapSkin(RecyclerView row, int position) {
        // View holders exist only after layout, so without measure and layout
        // findViewHolderForAdapterPosition returns null; the position must also fit within the
        // 1080x300 frame.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 300);
        click(row.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * WeChat login on LoginWxActivity (nothing in the app starts it): consent, login, the WeChat
     * stand-in's answer through WXEntryActivity; then home comes back to the front.
     */
    protected static void signInWithWeChat(ActivityController<MainActivity> home) {
        // Built without an intent, because no screen starts it.
        LoginWxActivity login = Robolectric.buildActivity(LoginWxActivity.class).setup().get();
        click(login.findViewById(R.id.img_check));
        click(login.findViewById(R.id.btn_login));
        // The intent read from the application's shadow is the one the login click sent.
        Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle();
        // A finishing login screen shows that the answer reached it.
        assertTrue("WeChat login did not finish", login.isFinishing());
        // Pausing and resuming mirrors home returning to the front, so its resume code runs again.
        home.pause().resume();
        idle();
    }
}
