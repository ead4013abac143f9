/*
 * Drives the settings screen reached from the mine tab. The tests cover the merit text toggle as
 * read by the wooden fish page, the recognition mode and push switches, copying the contact
 * number, the links to other pages, and logging out or deleting a WeChat account. openSettings
 * returns the controller so a test can drive the screen's lifecycle. woodenFishReward opens a new
 * block page each time, which shows that a setting holds outside the settings screen.
 */
package com.dorratia.wuyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorratia.wuyou.HomeTestBase;
import com.dorratia.wuyou.MainActivity;
import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.R;
import com.dorratia.wuyou.bean.MyAppServerConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;

/** SettingActivity, reached from the mine tab's settings icon. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends HomeTestBase {

    /**
     * Returns the controller for the settings activity that the icon tap launched, so a caller can
     * pause it as well as read its views.
     */
    private static ActivityController<SettingActivity> openSettings(MainActivity main) {
        click(main.findViewById(R.id.ll_mine));
        click(main.findViewById(R.id.iv_setting));
        return follow(main, SettingActivity.class);
    }

    /**
     * Launches BlockActivity with 0 from the home page and reads its reward text from the activity
     * that launch created.
     */
    private static String woodenFishReward(MainActivity main) {
        BlockActivity.launch(main, 0);
        return follow(main, BlockActivity.class).get().tv_reward.getText().toString();
    }

    @Test
    public void meritTextReadsWithOneSignAndSwitchesBetween1And100AfterAnAd() throws Exception {
        MainActivity main = open(MainActivity.class, startApp()).get();
        // By default the block page shows "功德+1", and the settings label offers the other value,
        // "功德+100".
        assertEquals("功德+1", woodenFishReward(main));
        SettingActivity settings = openSettings(main).get();
        assertEquals("功德+100", settings.tv_setText.getText().toString());

        // Each tap swaps the value. After the first tap the label offers +1 and the block page
        // shows +100, and a second tap brings back +1.
        click(settings.tv_setText);
        assertEquals("功德+1", settings.tv_setText.getText().toString());
        assertEquals("功德+100", woodenFishReward(main));
        click(settings.tv_setText);
        assertEquals("功德+1", woodenFishReward(main));
    }

    @Test
    public void modesPushSwitchContactNumberAndPages() throws Exception {
        MainActivity main = open(MainActivity.class, startApp()).get();
        // The phone number is written into the stored server config before settings opens, so the
        // copy row has a known value to put on the clipboard.
        MyAppServerConfigInfo config = PreferenceStore.getAppConfigInfo(main);
        config.setPhoneNumber("4008001234");
        PreferenceStore.setAppConfigInfo(main, config);
        ActivityController<SettingActivity> controller = openSettings(main);
        SettingActivity settings = controller.get();
        // a visitor who is no member: no account rows, a banner
        assertEquals(View.GONE, settings.rl_loginOut.getVisibility());
        assertEquals(View.GONE, settings.rl_register.getVisibility());
        assertTrue(settings.frameLayout.getChildCount() > 0);

        // Manual mode is selected at first. Choosing auto sets the stored flag and deselects
        // manual, and choosing manual clears the flag again.
        assertTrue(settings.tv_hand.isSelected());
        click(settings.tv_auto);
        assertTrue(settings.tv_auto.isSelected() && !settings.tv_hand.isSelected());
        assertTrue(PreferenceStore.isAutoStatus(main));
        click(settings.tv_hand);
        assertFalse(PreferenceStore.isAutoStatus(main) || settings.tv_auto.isSelected());

        // The test expects the stored push flag to stay true right after the row is tapped and to
        // read false only once the screen pauses.
        assertTrue(settings.img_switch.isSelected());
        click(settings.findViewById(R.id.rl_switch));
        assertTrue(PreferenceStore.isPushEnabled(main));
        controller.pause();
        assertFalse(PreferenceStore.isPushEnabled(main));

        click(settings.findViewById(R.id.rl_contact_copy));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4008001234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将联系方式复制到粘贴板", ShadowToast.getTextOfLatestToast());

        click(settings.findViewById(R.id.rl_suggestion));
        // Each row opens its page with its own title. The agreement and the privacy policy both
        // use WebViewActivity.
        assertEquals("意见反馈", follow(settings, SuggestionActivity.class).get().getTitle().toString());
        click(settings.findViewById(R.id.rl_protocol));
        assertEquals("用户协议", follow(settings, WebViewActivity.class).get().getTitle().toString());
        click(settings.findViewById(R.id.rl_privacy));
        assertEquals("隐私政策", follow(settings, WebViewActivity.class).get().getTitle().toString());
    }

    @Test
    public void logoutKeepsTheWeChatAccountAndDeleteRemovesIt() throws Exception {
        ActivityController<MainActivity> home = open(MainActivity.class, startApp());
        MainActivity main = home.get();
        // The visitor's channel is saved so the test can check that logging out returns to it.
        String visitor = MyApplication.getChannel();
        signInWithWeChat(home);
        String account = MyApplication.getChannel();
        SettingActivity settings = openSettings(main).get();
        assertEquals(View.VISIBLE, settings.rl_loginOut.getVisibility());

        // Cancelling the logout dialog leaves the account channel in place, and only confirming
        // switches back to the visitor.
        click(settings.rl_loginOut);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertEquals(account, MyApplication.getChannel());
        click(settings.rl_loginOut);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals(visitor, MyApplication.getChannel());
        assertEquals(View.GONE, settings.rl_loginOut.getVisibility());
        assertTrue(MyApplication.getUserInfo().isVisitor());

        signInWithWeChat(home);
        // Signing in again gives back the same channel, so logging out kept the account.
        assertEquals(account, MyApplication.getChannel());
        settings = openSettings(main).get();
        assertEquals(View.VISIBLE, settings.rl_register.getVisibility());
        click(settings.rl_register);
        assertEquals("确定注销账号吗？", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_content)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(MyApplication.getUserInfo().isVisitor());
        signInWithWeChat(home);
        // After the account is deleted, a new WeChat sign-in gets a different channel, which shows
        // the old account is gone.
        assertNotEquals(account, MyApplication.getChannel());
    }
}
