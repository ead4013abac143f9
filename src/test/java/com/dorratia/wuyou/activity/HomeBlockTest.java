/*
 * Exercises the wooden-fish screen and its sibling modes: tap feedback, the auto-tapper, skin
 * unlocking through the membership gate and reward ad, and cancelled presses. openWoodenFish goes
 * through the real home menu: it starts the app, opens MenuActivity, clicks grid tile 0 and opens
 * the intent that click started, so every test begins in mode 0. Tone checks read
 * ShadowToneGenerator's played list by index, so the order of taps within a test matters. idle()
 * is needed between taps so that work queued on the main looper runs.
 */
package com.dorratia.wuyou.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.dorratia.wuyou.HomeTestBase;
import com.dorratia.wuyou.MenuActivity;
import com.dorratia.wuyou.bean.EB_GoAli;

import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToneGenerator;

import app.util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class HomeBlockTest extends HomeTestBase {

    /** The wooden fish, as the home tiles open it (tile 0, free). */
    private static ActivityController<BlockActivity> openWoodenFish() throws Exception {
        startApp();
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)).get();
        GridView grid = menu.gv_menu;
        // performItemClick needs a real item view, so the adapter builds the view for position 0
        // with no recycled view.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // The tile click only records an intent on the menu; that intent is opened here as the
        // BlockActivity under test.
        return open(BlockActivity.class, shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void tapShowsMeritTextAndSoundsTheStage() throws Exception {
        BlockActivity block = openWoodenFish().get();
        assertEquals(0, block.blockType);
        block.img_wood.performClick();
        assertEquals(View.VISIBLE, block.tv_reward.getVisibility());
        // Mode 0's reward animation lasts 800 ms, against 1800 ms on the beads screen.
        assertEquals(800, block.tv_reward.getAnimation().getDuration());
        assertTrue(block.tv_reward.getText().toString().startsWith("功德+"));
        assertEquals(0, ShadowToneGenerator.getPlayedTones().get(0).type());
        // ButterKnife re-enables clicks through the main looper
        idle();

        // the other modes (their tiles are member-only, see HomeMenuTest) tap their own image and stage
        String[] labels = {"功德+", "霉运-", "成就+"};
        // labels[i] and stages[i] hold the expected reward prefix and tone type for mode i + 1,
        // hence the type - 1 lookups in the loop.
        int[] stages = {13, 11, 10};
        for (int type = 1; type <= 3; type++) {
            // launch starts the given mode from the current screen, and the new instance is built
            // from that screen's next started intent.
            BlockActivity.launch(block, type);
            BlockActivity other = open(BlockActivity.class, shadowOf(block).getNextStartedActivity()).get();
            // Modes other than 0 hide rl_wood and take their taps on img_content.
            assertEquals(View.GONE, other.rl_wood.getVisibility());
            assertFalse(other.tv_content.getText().toString().isEmpty());
            other.img_content.performClick();
            idle();
            assertTrue(other.tv_reward.getText().toString().startsWith(labels[type - 1]));
            // Tones accumulate across the loop: after mode `type` there are type + 1 tones, with
            // the newest at index `type`. For example, mode 2 leaves three tones and index 2 must
            // be 11.
            assertEquals(type + 1, ShadowToneGenerator.getPlayedTones().size());
            assertEquals(stages[type - 1], ShadowToneGenerator.getPlayedTones().get(type).type());
        }
    }

    @Test
    public void autoModeTapsOnceASecond() throws Exception {
        // Auto mode is read from preferences, so it is switched on before the screen opens.
        PreferenceStore.setAutoStatus(RuntimeEnvironment.getApplication(), true);
        ActivityController<BlockActivity> controller = openWoodenFish();
        // Polls for at most 150 × 20 ms = 3 s of wall time, idling the looper each round, and
        // stops as soon as a second tone has played.
        for (int i = 0; i < 150 && ShadowToneGenerator.getPlayedTones().size() < 2; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(2, ShadowToneGenerator.getPlayedTones().size());
        // Tearing the screen down through pause, stop and destroy must leave timer null, so no
        // ticking outlives the activity.
        controller.pause().stop().destroy();
        assertNull(controller.get().timer);
    }

    @Test
    public void lockedSkinSendsNonMemberToVipThenOffersTheUnlockAd() throws Exception {
        ActivityController<BlockActivity> controller = openWoodenFish();
        BlockActivity block = controller.get();
        // Skin 0 is free, so selecting it starts nothing.
        tapSkin(block.recyclerView, 0);
        assertNull(started(block));

        tapSkin(block.recyclerView, 2);
        // Skin 2 sends a non-member to BecomeVipActivity and leaves stage at 0.
        assertEquals(BecomeVipActivity.class.getName(), started(block));
        assertEquals(0, block.stage);
        // back from the membership page still no member: the reward ad unlocks the skin
        // while the membership page is paying through Alipay, no ad
        EventBus.getDefault().post(new EB_GoAli(true));
        // With the Alipay flag set, resuming shows no ad: stage stays 0 and pendingIndex still
        // holds skin 2.
        controller.pause().resume();
        idle();
        assertEquals(0, block.stage);
        assertEquals(2, block.pendingIndex);
        // Once the flag is cleared, the next resume runs the reward ad. It applies skin 2 to stage
        // and to the adapter's selection, and resets pendingIndex to -1.
        EventBus.getDefault().post(new EB_GoAli(false));
        controller.pause().resume();
        idle();
        assertEquals(2, block.stage);
        assertEquals(2, block.skinAdapter.selectedPosition);
        assertEquals(-1, block.pendingIndex);
    }

    /** A press that a scrolling parent takes over (a cancel, no release) leaves the images as they were. */
    @Test
    public void cancelledPressRestoresTheImages() throws Exception {
        BlockActivity block = openWoodenFish().get();
        for (View view : new View[]{block.img_wood, block.img_content}) {
            // A DOWN followed by a CANCEL with no UP, as when a parent intercepts the gesture.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
            // Scale must return exactly to 1 (delta 0). After both views have been pressed,
            // img_bang's rotation must be back at 0.
            assertEquals(1f, view.getScaleX(), 0f);
        }
        assertEquals(0f, block.img_bang.getRotation(), 0f);
    }
}
