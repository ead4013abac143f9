/*
 * Walks the VIP purchase screen and WeChat login end to end under Robolectric, with every payment
 * answering unpaid so the user stays a non-member. WeChat answers arrive by opening the app's next
 * started intent as WXPayEntryActivity. Alipay answers on a pay thread, so those checks poll with
 * waitFor. Assertions read ShadowToast's latest text and its count, so the order of steps within a
 * test matters.
 */
package com.dorratia.wuyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.wuyou.HomeTestBase;
import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.R;
import com.dorratia.wuyou.bean.MyAppServerConfigInfo;
import com.dorratia.wuyou.wxapi.WXEntryActivity;
import com.dorratia.wuyou.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;

/** Membership: buying VIP (WeChat and Alipay answer unpaid), the retention offer, and WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class MemberVipTest extends HomeTestBase {

    @Test
    public void unpaidWeChatAndAlipayOrdersLeaveANonMember() throws Exception {
        startApp();
        Application app = RuntimeEnvironment.getApplication();
        BecomeVipActivity vip = open(BecomeVipActivity.class, new Intent(app, BecomeVipActivity.class)).get();
        RecyclerView packages = vip.findViewById(R.id.recyclerView);
        assertEquals(3, packages.getAdapter().getItemCount());
        // A RecyclerView creates no view holders until it is measured and laid out, so it is sized
        // to 720×400 by hand; otherwise findViewHolderForAdapterPosition would return null.
        packages.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        packages.layout(0, 0, 720, 400);
        // Tapping the second package moves the adapter's selection to 1.
        packages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, vip.vipAdapter.getSelectedPosition());

        // WeChat: the order goes to the WeChat app, whose answer (unpaid) comes back through WXPayEntryActivity
        click(vip.findViewById(R.id.ll_wxPay));
        // Clicking ll_wxPay marks the WeChat image as selected.
        assertTrue(vip.img_wxPay.isSelected());
        click(vip.findViewById(R.id.tv_commit));
        // The order leaves as an intent started on the application. Opening that intent as
        // WXPayEntryActivity delivers the unpaid answer, which shows as the 支付失败 toast.
        open(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // Alipay: PayTask answers unpaid on the pay thread
        click(vip.findViewById(R.id.ll_aliPay));
        assertTrue(vip.img_aliPay.isSelected());
        click(vip.findViewById(R.id.tv_commit));
        // The Alipay answer comes from another thread, so the test waits until a second toast has
        // been shown.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // After two failed payments the screen stays open and memberStatus is not "1".
        assertFalse(vip.isFinishing());
        assertNotEquals("1", MyApplication.getUserInfo().getMemberStatus());
    }

    @Test
    public void backOffersTheFirstPackageAndTheAgreementLinkOpensIt() throws Exception {
        startApp();
        Application app = RuntimeEnvironment.getApplication();
        // The stored config is edited and written back with autoPay "0" before the screen opens,
        // and the back offer below is checked with that setting.
        MyAppServerConfigInfo config = PreferenceStore.getAppConfigInfo(app);
        config.setAutoPay("0");
        PreferenceStore.setAppConfigInfo(app, config);
        BecomeVipActivity vip = open(BecomeVipActivity.class, new Intent(app, BecomeVipActivity.class)).get();

        Spanned service = (Spanned) vip.tv_service.getText();
        // The agreement link is the first ClickableSpan in tv_service, and its span covers exactly
        // 《会员协议》.
        ClickableSpan[] links = service.getSpans(0, service.length(), ClickableSpan.class);
        assertEquals("《会员协议》", service.subSequence(service.getSpanStart(links[0]), service.getSpanEnd(links[0])).toString());
        // Clicking the span starts WebViewActivity with type 3, which SettingsPagesTest shows is
        // the membership agreement page.
        links[0].onClick(vip.tv_service);
        Intent agreement = shadowOf(vip).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(3, agreement.getIntExtra("type", -1));

        // back offers the first package; taking it orders it (Alipay, unpaid), refusing it leaves
        vip.vipAdapter.setSelectedPosition(2);
        click(vip.findViewById(R.id.img_back));
        // iv_confirm takes the offer: it selects package 0 and orders it through Alipay, whose
        // unpaid answer arrives later.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        assertEquals(0, vip.vipAdapter.getSelectedPosition());
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vip.isFinishing());
        click(vip.findViewById(R.id.img_back));
        // iv_close refuses the offer, and the screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void weChatLoginNeedsConsentThenStoresTheSession() throws Exception {
        startApp();
        Application app = RuntimeEnvironment.getApplication();
        // The visitor token and id are captured before login so the test can check that both are
        // replaced.
        String visitorToken = PreferenceStore.getToken(app);
        String visitorId = PreferenceStore.getUserId(app);
        BecomeVipActivity vip = open(BecomeVipActivity.class, new Intent(app, BecomeVipActivity.class)).get();
        // The VIP screen is opened first and stays behind the login screen, so it also receives
        // the login.
        LoginWxActivity login = open(LoginWxActivity.class, new Intent(app, LoginWxActivity.class)).get();

        // Before img_check is ticked, login only shows the consent toast and starts nothing.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请先勾选同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        click(login.findViewById(R.id.img_check));
        click(login.findViewById(R.id.btn_login));
        // The login intent, opened as WXEntryActivity, completes the sign-in. idle then runs the
        // follow-up work that stores the new session and finishes the login screen.
        open(WXEntryActivity.class, shadowOf(app).getNextStartedActivity());
        idle();
        assertTrue(login.isFinishing());
        assertNotEquals(visitorToken, PreferenceStore.getToken(app));
        assertNotEquals(visitorId, PreferenceStore.getUserId(app));
        // After login the channel equals the new user id.
        assertEquals(PreferenceStore.getUserId(app), MyApplication.getChannel());
        // the VIP screen behind takes the same login: it reloads the user by id and, still no member, orders again
        // (its answer reuses the one toast, so the login toast may already read 支付失败)
        assertFalse(MyApplication.getUserInfo().isVisitor());
        // The VIP screen's repeat order answers through the same toast, so the test waits for 支付失败
        // rather than reading the toast once.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vip.isFinishing());
    }
}
