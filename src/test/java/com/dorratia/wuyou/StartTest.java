/*
 * Tests the launcher's consent gate. On first start it shows the privacy dialog and starts nothing
 * until agreement; refusal finishes the splash; stored consent skips the dialog. Each test begins
 * with launchSplash(), and AppTestBase clears MyApplication's statics after each test, so every
 * launch starts fresh.
 */
package com.dorratia.wuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.PreferenceStore;

/** The start: the launcher from the manifest, the privacy gate, the session and config, then home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    @Test
    public void firstStartAsksConsentAndAgreeReachesHome() throws Exception {
        Activity splash = launchSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing is started while the dialog waits for an answer.
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.findViewById(R.id.btn_confirm).performClick();
        // Idling lets the session and config requests answer before the checks run.
        idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(PreferenceStore.isAgreed(splash));
        // the session and the config the gates read now exist
        assertFalse(PreferenceStore.getToken(splash).isEmpty());
        assertNotNull(MyApplication.getUserInfo());
        assertEquals(0, PreferenceStore.getAppConfigInfo(splash).getValue());
        // Building home from the intent checks that it sets up with the session in place.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void refusingConsentFinishesWithoutHome() throws Exception {
        Activity splash = launchSplash();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        idle();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Refusing stores no consent.
        assertFalse(PreferenceStore.isAgreed(splash));

        // launched again while the process lives: asked again
        launchSplash();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void agreedAlreadyGoesStraightHome() throws Exception {
        PreferenceStore.setAgreed(RuntimeEnvironment.getApplication(), true);
        Activity splash = launchSplash();

        // No dialog was shown at all in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
