/*
 * Covers the rewarded-video screen: the video played on open and the reward it claims, the balance
 * display, the records grid, the screen's dialogs, the rules page and the withdrawal ticker. The
 * first test takes one screen through all of these in order, calling idle after each click so the
 * queued follow-up work runs. The second places a withdrawal through AuthService and opens a new
 * screen to find it in the flipper.
 */
package com.dorratia.wuyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorratia.wuyou.HomeTestBase;
import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import lib.core.app.net.AuthService;
import lib.core.app.net.callback.ApiCallback;

/** Rewarded videos: VideoWithdrawActivity's claim, balance, records, dialogs and ticker; WithdrawRuleActivity. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest extends HomeTestBase {

    @Test
    public void openingPlaysTheVideoAndTheClaimShowsInBalanceAndRecords() throws Exception {
        startApp();
        Application app = RuntimeEnvironment.getApplication();
        VideoWithdrawActivity screen = open(VideoWithdrawActivity.class, new Intent(app, VideoWithdrawActivity.class)).get();
        assertEquals("看视频赚钱", screen.tv_title.getText().toString());

        // the video played on open was watched: the reward is claimed and shown
        double balance = MyApplication.getUserInfo().getSignMoney();
        assertTrue(balance > 0);
        Dialog claimed = ShadowDialog.getLatestDialog();
        assertTrue(claimed.isShowing());
        assertEquals(String.valueOf(balance), ((TextView) claimed.findViewById(R.id.tv_sign_money)).getText().toString());
        // One claim gives one record and hides the empty-records tip.
        assertEquals(1, screen.gv_records.getAdapter().getCount());
        assertEquals(View.GONE, screen.tv_noRecordTip.getVisibility());
        // The money text and progress bar are read only after the main looper has been advanced by
        // three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(String.format("%.2f", balance), screen.tv_money.getText().toString());
        // Progress counts hundredths of the balance: a balance of 0.35 gives progress 35, while
        // tv_money shows the two-decimal text "0.35".
        assertEquals((int) Math.round(balance * 100), screen.progressBar.getProgress());

        // "fetch" in the dialog plays the next video
        claimed.findViewById(R.id.rl_fetch).performClick();
        idle();
        assertEquals(2, screen.gv_records.getAdapter().getCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();

        screen.findViewById(R.id.rl_withdraw).performClick();
        idle();
        // rl_withdraw opens a dialog, which is then closed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        progress.findViewById(R.id.iv_close).performClick();

        screen.findViewById(R.id.tv_rule).performClick();
        idle();
        WithdrawRuleActivity rules = follow(screen, WithdrawRuleActivity.class).get();
        assertFalse(rules.tv_content.getText().toString().isEmpty());

        // back asks to stay for another video; refusing leaves
        screen.findViewById(R.id.back).performClick();
        idle();
        // tv_cancel in the stay dialog refuses, and the screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withdrawalsRunInTheTicker() throws Exception {
        startApp();
        Application app = RuntimeEnvironment.getApplication();
        open(VideoWithdrawActivity.class, new Intent(app, VideoWithdrawActivity.class));
        // The balance string is formatted to two decimals, the way the ticker line is expected to
        // end.
        String balance = String.format("%.2f", MyApplication.getUserInfo().getSignMoney());
        // The withdrawal uses a fixed id and a callback that ignores the result; idle lets the
        // call complete.
        AuthService.withdraw("a1b2c3d4e5f60718293a4b5c", new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
            }
        });
        idle();

        // A newly opened screen fills viewFlipper with withdrawals. One withdrawal gives one line,
        // which starts with 恭喜用户“ and ends with the two-decimal amount followed by 元.
        VideoWithdrawActivity screen = open(VideoWithdrawActivity.class, new Intent(app, VideoWithdrawActivity.class)).get();
        assertEquals(1, screen.viewFlipper.getChildCount());
        String line = ((TextView) screen.viewFlipper.getChildAt(0).findViewById(R.id.textView)).getText().toString();
        assertTrue(line, line.startsWith("恭喜用户“") && line.endsWith("分钟前轻松提现了" + balance + "元"));
    }
}
