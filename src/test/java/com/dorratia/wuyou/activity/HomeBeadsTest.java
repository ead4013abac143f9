/*
 * Drives the beads screen under Robolectric through touch events and skin taps, then reads back
 * the activity's public fields and the tones recorded by ShadowToneGenerator. Each test opens a
 * fresh screen through openBeads, which starts the app first. drag feeds a press and a release
 * straight into the list, so the reward text, its animation and the tone can all be checked right
 * away.
 */
package com.dorratia.wuyou.activity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorratia.wuyou.HomeTestBase;
import com.dorratia.wuyou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToneGenerator;

/**
 * The beads screen. Its home tile is behind the member gate (HomeMenuTest: a non-member goes to
 * BecomeVipActivity) and nobody can become a member here, so the screen is opened by the tile's
 * own intent.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBeadsTest extends HomeTestBase {

    /**
     * The app is started before the activity opens. The screen is opened by its own explicit
     * intent rather than through the gated home tile.
     */
    private static BeadsActivity openBeads() throws Exception {
        startApp();
        return open(BeadsActivity.class, new Intent(RuntimeEnvironment.getApplication(), BeadsActivity.class)).get();
    }

    /**
     * Sends only a DOWN and an UP, 100 ms apart at x = 100, with no MOVE between them, so the list
     * sees the gesture as a jump from fromY to toY.
     */
    private static void drag(View view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void swipeShowsMeritTextAndAddsTheReward() throws Exception {
        BeadsActivity beads = openBeads();
        // The adapter reports Integer.MAX_VALUE items.
        assertEquals(Integer.MAX_VALUE, beads.listView.getCount());
        // A 10-pixel drag (300 to 290) plays no tone and so does not count as a swipe.
        drag(beads.listView, 300, 290);
        assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());

        // A 50-pixel drag does count: the reward text shows with an 1800 ms animation and exactly
        // one tone plays.
        drag(beads.listView, 300, 250);
        assertEquals(View.VISIBLE, beads.tv_reward.getVisibility());
        assertEquals(1800, beads.tv_reward.getAnimation().getDuration());
        assertTrue(beads.tv_reward.getText().toString().startsWith("功德+"));
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertEquals(5, ShadowToneGenerator.getPlayedTones().get(0).type());
    }

    @Test
    public void skinsBeyondTheFirstSendNonMemberToVip() throws Exception {
        BeadsActivity beads = openBeads();
        // Position 0 is the free skin, so nothing starts and the adapter keeps skin_bead_1.
        tapSkin(beads.recyclerView, 0);
        assertNull(started(beads));
        assertEquals(R.drawable.skin_bead_1, beads.listAdapter.skin);

        // Position 3 sends a non-member to BecomeVipActivity, and the adapter's skin is still
        // skin_bead_1 afterwards.
        tapSkin(beads.recyclerView, 3);
        assertEquals(BecomeVipActivity.class.getName(), started(beads));
        assertEquals(R.drawable.skin_bead_1, beads.listAdapter.skin);
        assertEquals(5, beads.rewardLevel);
    }
}
