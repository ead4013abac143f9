/*
 * Checks MainActivity's mine tab for a visitor and for a WeChat user. The visitor test checks the
 * profile fields, the member offer and where each row leads, and assertStarts checks the class and
 * "type" extra of every launch. The account test captures standard output during sign-in to check
 * that the token is not printed, then checks logout and account deletion. The last test leaves the
 * page while the tab is still reloading the profile, and passes as long as nothing throws.
 */
package com.dorratia.wuyou.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorratia.wuyou.HomeTestBase;
import com.dorratia.wuyou.MainActivity;
import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.R;
import com.dorratia.wuyou.activity.BecomeVipActivity;
import com.dorratia.wuyou.activity.SettingActivity;
import com.dorratia.wuyou.activity.SuggestionActivity;
import com.dorratia.wuyou.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import app.util.PreferenceStore;

/** MineFragment, MainActivity's fourth tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTest extends HomeTestBase {

    /**
     * Selecting the tab creates or shows the fragment, so mineFragment is read only after the
     * click.
     */
    private static MineFragment openMine(MainActivity main) {
        click(main.findViewById(R.id.ll_mine));
        return main.mineFragment;
    }

    /**
     * Taps the row and checks the next started activity's class and its "type" extra. A value of
     * -1 means the launch carried no such extra.
     */
    private static void assertStarts(MainActivity main, int row, Class<?> screen, int type) {
        click(main.findViewById(row));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", -1));
    }

    @Test
    public void visitorSeesIdVipOfferTipsAndLinks() throws Exception {
        MainActivity main = open(MainActivity.class, startApp()).get();
        MineFragment mine = openMine(main);
        assertTrue(mine.isVisible());
        // A visitor has no nickname, so the field shows the user's UUID, and the logout row and
        // member badge are hidden.
        assertEquals(MyApplication.getUserInfo().getUuid(), mine.tv_nickname.getText().toString());
        assertEquals(View.GONE, mine.tv_loginOut.getVisibility());
        assertEquals("点击开通", mine.tv_goVip.getText().toString());
        assertEquals(View.GONE, mine.img_vipMarker.getVisibility());
        assertEquals(8, mine.gv_vipTips.getAdapter().getCount());

        assertStarts(main, R.id.rl_suggestion, SuggestionActivity.class, -1);
        assertStarts(main, R.id.rl_agreement, WebViewActivity.class, 0);
        assertStarts(main, R.id.rl_warranty, WebViewActivity.class, 1);
        assertStarts(main, R.id.iv_setting, SettingActivity.class, -1);
        // the member gate: a non-member's 点击开通 opens the purchase page
        assertStarts(main, R.id.tv_goVip, BecomeVipActivity.class, -1);
        click(main.findViewById(R.id.rl_call));
        // The call row opens a popup window rather than an activity.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void logoutKeepsTheAccountAndDeleteRemovesIt() throws Exception {
        ActivityController<MainActivity> home = open(MainActivity.class, startApp());
        String visitor = MyApplication.getChannel();
        // Standard output is redirected into a buffer for the sign-in only. The finally block
        // restores it even if sign-in throws, so later tests still print normally.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            signInWithWeChat(home);
        } finally {
            System.setOut(out);
        }
        // the session token stays out of the log
        assertFalse(printed.toString().contains(PreferenceStore.getToken(home.get())));
        String account = MyApplication.getChannel();
        MineFragment mine = openMine(home.get());
        // A WeChat user's nickname starts with "微信用户".
        assertTrue(mine.tv_nickname.getText().toString().startsWith("微信用户"));
        assertEquals(View.VISIBLE, mine.tv_loginOut.getVisibility());

        click(mine.tv_loginOut);
        assertEquals("确定退出登录吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals(visitor, MyApplication.getChannel());
        // After logout the tab goes back to the visitor's UUID and hides the logout row without
        // being reopened.
        assertEquals(MyApplication.getUserInfo().getUuid(), mine.tv_nickname.getText().toString());
        assertEquals(View.GONE, mine.tv_loginOut.getVisibility());

        signInWithWeChat(home);
        assertEquals(account, MyApplication.getChannel());
        assertEquals(View.VISIBLE, mine.tv_loginOut.getVisibility());
        click(mine.rl_register);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(MyApplication.getUserInfo().isVisitor());
        // Signing in after deletion gives a new channel, so the account was removed rather than
        // kept.
        signInWithWeChat(home);
        assertNotEquals(account, MyApplication.getChannel());
    }

    @Test
    public void leavingWhileTheProfileLoads() throws Exception {
        ActivityController<MainActivity> home = open(MainActivity.class, startApp());
        // Resuming makes the tab ask for the user info again, and the activity is destroyed before
        // that answer arrives.
        openMine(home.get());
        // the tab asks for the user info again on resume, and the page is left before the answer
        home.pause().resume().pause().stop().destroy();
        // idle delivers the late answer to the destroyed page. The test has no assertion and
        // passes as long as nothing throws.
        idle();
    }
}
