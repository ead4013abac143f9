/*
 * Tests MainActivity's home screen after the full start: tab switching by hiding and showing
 * fragments, the restart page's ad gate, the call popup, and battery broadcasts. Each test begins
 * with startApp() and open(), so the visitor session and server config already exist. Ad checks
 * compare the size of GMInterstitialFullAd's shown list before and after an action, not its
 * absolute count. The test instance is itself an EventBus subscriber through onBattery, but it is
 * registered only inside the battery test.
 */
package com.dorratia.wuyou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.os.BatteryManager;

import androidx.fragment.app.Fragment;

import com.bytedance.msdk.api.v2.ad.GMInterstitialFullAd;
import com.dorratia.wuyou.bean.EB_BatteryInfo;
import com.dorratia.wuyou.fragment.DiyFragment;
import com.dorratia.wuyou.fragment.MineFragment;
import com.svkj.lib_restart.fragment.RestartMainFragmentRestart;
import com.talnodex.cleanapp.ui.CleanHomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class HomeMainTest extends HomeTestBase {

    @Test
    public void tabsSwitchByHideAndShow() throws Exception {
        MainActivity main = open(MainActivity.class, startApp()).get();
        // The first fragment is the one the activity shows on startup.
        Fragment clean = main.currentFragment;
        assertTrue(clean instanceof CleanHomeFragment);

        // Ads shown during startup stay in the list, so this count serves as the baseline.
        int ads = GMInterstitialFullAd.getShownAdUnitIds().size();
        main.findViewById(R.id.ll_category).performClick();
        idle();
        // an ad on each switch
        assertTrue(GMInterstitialFullAd.getShownAdUnitIds().size() > ads);
        Fragment library = main.currentFragment;
        assertTrue(library instanceof RestartMainFragmentRestart);
        // The previous tab is hidden rather than replaced, so the same instance can come back
        // later.
        assertTrue(clean.isHidden());
        // Index 1 matches the category tab just tapped.
        assertTrue(main.imageViews.get(1).isSelected());

        main.findViewById(R.id.ll_diy).performClick();
        idle();
        assertTrue(main.currentFragment instanceof DiyFragment);
        assertTrue(library.isHidden());
        assertTrue(main.textViews.get(2).isSelected());
        // Selection moves with the tab: the previously selected tab's views are cleared.
        assertFalse(main.textViews.get(1).isSelected());

        main.findViewById(R.id.ll_mine).performClick();
        idle();
        assertTrue(main.currentFragment instanceof MineFragment);
        assertTrue(library.isHidden());

        main.findViewById(R.id.ll_home).performClick();
        idle();
        // assertSame proves the clean fragment was reused, not created again.
        assertSame(clean, main.currentFragment);
        assertFalse(clean.isHidden());
        assertTrue(main.currentFragment.isAdded());
    }

    @Test
    public void restartPageAsksTheHostBeforeItsAction() throws Exception {
        MainActivity main = open(MainActivity.class, startApp()).get();
        main.findViewById(R.id.ll_category).performClick();
        idle();
        // The page's children are read by position: child 1 is tapped as the action, and child 0
        // holds the text checked afterwards.
        ViewGroup page = (ViewGroup) main.currentFragment.getView();
        int ads = GMInterstitialFullAd.getShownAdUnitIds().size();

        page.getChildAt(1).performClick();
        idle();
        // a non-member sees an ad first, then the page restarts
        assertTrue(GMInterstitialFullAd.getShownAdUnitIds().size() > ads);
        // After a single tap, the text shows the first restart.
        assertEquals("人生重开 第1次", ((TextView) page.getChildAt(0)).getText().toString());
    }

    @Test
    public void callPhonePopupShowsCopiesAndDials() throws Exception {
        MainActivity main = open(MainActivity.class, startApp()).get();
        // the number the backend's config gave at the start
        String number = PreferenceStore.getAppConfigInfo(main).getPhoneNumber();
        // The popup's number and the dial URI are both compared against this value, so it must not
        // be null.
        assertNotNull(number);

        main.findViewById(R.id.ll_call_phone).performClick();
        idle();
        // The popup is found through the application's shadow, which records the latest popup
        // shown anywhere in the app.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(number, ((TextView) popup.getContentView().findViewById(R.id.tv_phone)).getText().toString());

        popup.getContentView().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also shows a toast, and its text is checked exactly as written.
        assertEquals("已将联系号码复制到粘贴板", ShadowToast.getTextOfLatestToast());

        popup.getContentView().findViewById(R.id.btn_call).performClick();
        // ACTION_DIAL carries the number in a tel: URI and opens the dialer without placing the
        // call.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    /**
     * EventBus fills this list through onBattery; it holds every reading posted while the test is
     * registered.
     */
    public final List<EB_BatteryInfo> batteryEvents = new ArrayList<>();

    @Subscribe
    public void onBattery(EB_BatteryInfo info) {
        batteryEvents.add(info);
    }

    @Test
    public void batteryReceiverPostsReadings() throws Exception {
        MainActivity main = open(MainActivity.class, startApp()).get();
        // Unregistering in finally keeps this test instance off the bus, which AppTestBase resets
        // only before each test.
        EventBus.getDefault().register(this);
        try {
            main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 100).putExtra("scale", 100)
                    .putExtra("voltage", 4200).putExtra("temperature", 310)
                    .putExtra("status", BatteryManager.BATTERY_STATUS_DISCHARGING));
            idle();
            // Only the last event is read, so any earlier posts do not affect the checks.
            EB_BatteryInfo full = batteryEvents.get(batteryEvents.size() - 1);
            assertEquals(100, full.currentLevel);
            assertEquals(4200, full.voltage);
            assertEquals(310, full.temperature);
            // isConnection is expected true here even though the status extra says discharging;
            // only the disconnect broadcast below clears it.
            assertTrue(full.isConnection);

            main.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
            idle();
            assertFalse(batteryEvents.get(batteryEvents.size() - 1).isConnection);
            // The activity keeps the very object that was posted, not a copy.
            assertSame(batteryEvents.get(batteryEvents.size() - 1), main.batteryInfo);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
