/*
 * Tests MenuActivity's seven-tile grid, the red packet withdrawal and the VIP panel. Each test
 * starts from startApp() so a visitor session exists. tap() clicks a grid item through the
 * adapter's own view and returns, and consumes, the intent the menu started; name() turns that
 * intent into a class name, or null.
 */
package com.dorratia.wuyou;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.dorratia.wuyou.activity.BecomeVipActivity;
import com.dorratia.wuyou.activity.BlockActivity;
import com.dorratia.wuyou.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import lib.core.app.net.AuthService;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest extends HomeTestBase {

    private static MenuActivity openMenu() throws Exception {
        startApp();
        // A new explicit intent opens the menu directly, not one started by the app.
        return open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)).get();
    }

    private static Intent tap(MenuActivity menu, int position) {
        GridView grid = menu.gv_menu;
        // The adapter builds the item view from a null convertView, and the position doubles as
        // the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
        // This returns null when the tile started no activity.
        return shadowOf(menu).getNextStartedActivity();
    }

    private static String name(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirScreensBehindTheMemberGate() throws Exception {
        MenuActivity menu = openMenu();
        // Seven tiles means positions 0 to 6.
        assertEquals(7, menu.gv_menu.getAdapter().getCount());
        Intent block = tap(menu, 0);
        assertEquals(BlockActivity.class.getName(), name(block));
        assertEquals(0, block.getIntExtra("type", -1));
        // a visitor is no member: the wooden fish's siblings and the beads open the membership page
        for (int position = 1; position <= 4; position++) {
            assertEquals(BecomeVipActivity.class.getName(), name(tap(menu, position)));
            // pendingPosition follows the gated tile just tapped; for example, it is 3 after
            // tapping position 3.
            assertEquals(position, menu.pendingPosition);
        }
        assertEquals(SettingActivity.class.getName(), name(tap(menu, 5)));
    }

    @Test
    public void redPacketWithdrawsTheBalanceThroughAlipay() throws Exception {
        MenuActivity menu = openMenu();
        // nothing earned yet: the backend refuses and the tile stays
        tap(menu, 6);
        // The refusal arrives from a worker thread through the main looper, so waitFor polls the
        // latest toast.
        waitFor(() -> "暂无可提现的余额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, menu.gv_menu.getAdapter().getCount());

        // earn a balance, as a rewarded video does
        AuthService.submitVideoReward(null);
        idle();
        tap(menu, 6);
        waitFor(() -> "提现成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A successful withdrawal removes the red packet tile, leaving 6.
        assertEquals(6, menu.gv_menu.getAdapter().getCount());
    }

    @Test
    public void vipPanelOpensAndClosesAndBannerShows() throws Exception {
        MenuActivity menu = openMenu();
        // Before any tap, the frame holds exactly one child, the banner.
        assertEquals(1, menu.frameLayout.getChildCount());
        menu.img_vip.performClick();
        assertEquals(BecomeVipActivity.class.getName(), started(menu));

        // the close button picks by the clock: the membership page or sliding the panel
        boolean slid = false;
        // The outcome depends on the clock, so the test retries up to 50 times, 1 ms apart, until
        // a click starts nothing, which means the panel slid.
        for (int i = 0; i < 50 && !slid; i++) {
            menu.vip_close.performClick();
            String next = started(menu);
            if (next == null) {
                slid = true;
            } else {
                assertEquals(BecomeVipActivity.class.getName(), next);
                Thread.sleep(1);
            }
        }
        assertTrue(slid);
        // Idling 300 ms of looper time lets the slide finish before isMenuOpen is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertTrue(menu.isMenuOpen);
        // A second slide moves the panel back to closed.
        menu.slideVipPanel();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertFalse(menu.isMenuOpen);
    }
}
