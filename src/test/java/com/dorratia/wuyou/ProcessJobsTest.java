/*
 * Tests process-wide behaviour that MyApplication drives through activity callbacks and
 * broadcasts. Consent is stored and the SDKs are started in @Before, bypassing the splash. Screens
 * move through ActivityController lifecycle steps, with throughBackground simulating leaving the
 * app and returning, and each test checks which activity, if any, is started afterwards. Ad checks
 * compare the size of GMInterstitialFullAd's shown list with a baseline taken inside the test.
 */
package com.dorratia.wuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.msdk.api.v2.ad.GMInterstitialFullAd;
import com.dorratia.wuyou.activity.ContactUsActivity;
import com.dorratia.wuyou.activity.HomeSplashActivity;
import com.dorratia.wuyou.bean.MyAppServerConfigInfo;
import com.talnodex.cleanapp.ui.CleanCompleteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.cleaner.BroadcastUtils;
import app.util.JsonUtils;
import app.util.PreferenceStore;

/** MyApplication's process-wide jobs: hot start, the interstitial after a clean, per-activity state, caches. */
@RunWith(RobolectricTestRunner.class)
public class ProcessJobsTest extends AppTestBase {
    private Application app;

    @Before
    public void agreed() {
        app = RuntimeEnvironment.getApplication();
        // Consent is stored before the SDKs start, as the agree button would do.
        PreferenceStore.setAgreed(app, true);
        // The SDKs are started directly on the application instance Robolectric created for this
        // test.
        MyApplication.initSdksStatic((MyApplication) app);
    }

    /** Home key, then back: the screen stops and resumes. */
    private static void throughBackground(ActivityController<? extends Activity> screen) {
        // Stopping after pausing leaves no screen started, which is what counts as background
        // here.
        screen.pause().stop();
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returnFromBackgroundShowsTheSplashAdThenTheSameScreen() {
        ActivityController<ContactUsActivity> screen = Robolectric.buildActivity(ContactUsActivity.class).setup();
        throughBackground(screen);

        // The hot start intent is recorded on the screen that resumed.
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(HomeSplashActivity.class.getName(), next.getComponent().getClassName());
        // The extra marks this as a return from the background rather than a cold start.
        assertTrue(next.getBooleanExtra(HomeSplashActivity.EXTRA_HOT_START, false));
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // On a hot start the splash finishes without starting anything, leaving the earlier screen
        // underneath.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void hotStartOnlyFromTheBackgroundAndWhenTheConfigAllowsAds() {
        // to another screen and back: never in the background
        ActivityController<ContactUsActivity> first = Robolectric.buildActivity(ContactUsActivity.class).setup();
        // The second screen is set up before the first stops, so some screen is started at every
        // step.
        first.pause();
        ActivityController<CleanCompleteActivity> second = Robolectric.buildActivity(CleanCompleteActivity.class).setup();
        first.stop();
        second.pause();
        first.restart().resume();
        // The second screen is destroyed only after the first has resumed.
        second.stop().destroy();
        assertNull(shadowOf(first.get()).getNextStartedActivity());

        // back to the splash itself: it goes on, no second splash
        ActivityController<HomeSplashActivity> splash = Robolectric.buildActivity(HomeSplashActivity.class);
        splash.setup();
        throughBackground(splash);
        // The first intent is MainActivity from the splash's normal flow; the null that follows
        // shows no hot start splash was added.
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // config value 1: no ads at all
        PreferenceStore.setAppConfigInfo(app, JsonUtils.fromJson("{\"value\":\"1\"}", MyAppServerConfigInfo.class));
        ActivityController<ContactUsActivity> screen = Robolectric.buildActivity(ContactUsActivity.class).setup();
        throughBackground(screen);
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void cleanEndShowsTheInterstitialOnlyOverCleanComplete() {
        // Baseline taken before the clean screen opens.
        int shown = GMInterstitialFullAd.getShownAdUnitIds().size();
        // the virus check ends at once and sends SEND_SHOW_INNER_AD
        Robolectric.buildActivity(CleanCompleteActivity.class,
                new Intent(app, CleanCompleteActivity.class).putExtra("cleanCode", 4)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one more ad than the baseline.
        assertEquals(shown + 1, GMInterstitialFullAd.getShownAdUnitIds().size());

        Robolectric.buildActivity(ContactUsActivity.class).setup();
        // The same broadcast, sent with a different screen on top.
        BroadcastUtils.sendShowInnerAd(app);
        shadowOf(Looper.getMainLooper()).idle();
        // The count is unchanged because the interstitial shows only over CleanCompleteActivity.
        assertEquals(shown + 1, GMInterstitialFullAd.getShownAdUnitIds().size());
    }

    @Test
    public void destroyingAScreenDropsOnlyItsState() {
        ActivityController<ContactUsActivity> screen = Robolectric.buildActivity(ContactUsActivity.class).setup();
        // The key is the screen's local class name, the same key that destroying the screen
        // clears.
        MyApplication.boolCache.put(screen.get().getLocalClassName(), true);
        MyApplication.boolCache.put("other", true);

        screen.pause().stop().destroy();

        assertFalse(MyApplication.boolCache.containsKey(screen.get().getLocalClassName()));
        // remove returns the stored value, which is asserted true, and also empties the shared
        // static cache for later tests.
        assertTrue(MyApplication.boolCache.remove("other"));
    }
}
