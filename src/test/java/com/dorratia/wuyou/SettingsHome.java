package com.dorratia.wuyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorratia.wuyou.activity.LoginWxActivity;
import com.dorratia.wuyou.wxapi.WXEntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Where the settings and mine tests begin and how they move: the launcher, agree on the privacy
 * dialog (the visitor session, the config and the ad SDK start there), then MainActivity; clicks
 * idle the main looper, as the backend stand-in answers there and ButterKnife's click debouncing
 * clears there.
 */
public final class SettingsHome {
    private SettingsHome() {
    }

    public static ActivityController<MainActivity> start() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, AppTestBase.startApp()).setup();
        idle();
        return main;
    }

    /** Builds the activity that {@code from} started last, which must be of {@code type}. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        idle();
        return controller;
    }

    public static <T extends Activity> T open(Activity from, Class<T> type) {
        return follow(from, type).get();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * WeChat login on LoginWxActivity (nothing in the app starts it): consent, login, the WeChat
     * stand-in's answer through WXEntryActivity; then home comes back to the front.
     */
    public static void signInWithWeChat(ActivityController<MainActivity> home) {
        LoginWxActivity login = Robolectric.buildActivity(LoginWxActivity.class).setup().get();
        click(login.findViewById(R.id.img_check));
        click(login.findViewById(R.id.btn_login));
        Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        idle();
        if (!login.isFinishing()) {
            throw new AssertionError("WeChat login did not finish");
        }
        home.pause().resume();
        idle();
    }

    public static void idle() {
        AppTestBase.idle();
    }
}
