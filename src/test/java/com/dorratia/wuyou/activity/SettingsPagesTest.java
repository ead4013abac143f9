/*
 * Checks two simple pages built directly with Robolectric.buildActivity, without starting the app.
 * The contact page shows and copies the phone number from the stored app config. WebViewActivity
 * turns its type extra into a title and a fixed page, and for other types loads the url extra. The
 * config is written to preferences before the contact page is built.
 */
package com.dorratia.wuyou.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.dorratia.wuyou.HomeTestBase;
import com.dorratia.wuyou.R;
import com.dorratia.wuyou.bean.MyAppServerConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PreferenceStore;

/** ContactUsActivity (nothing starts it) and WebViewActivity's pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest extends HomeTestBase {

    @Test
    public void contactUsShowsAndCopiesTheConfiguredNumber() {
        Context app = RuntimeEnvironment.getApplication();
        // The stored config is edited and written back, so the page shows a known number.
        MyAppServerConfigInfo config = PreferenceStore.getAppConfigInfo(app);
        config.setPhoneNumber("4008001234");
        PreferenceStore.setAppConfigInfo(app, config);
        ContactUsActivity page = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        assertEquals("联系客服", page.getTitle().toString());
        assertEquals("4008001234", page.tv_contactNo.getText().toString());

        // Copying puts the number in the clipboard's primary clip and confirms with a toast.
        click(page.findViewById(R.id.rl_contact_copy));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4008001234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将联系号码复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }

    /**
     * setup runs the activity up to resume, so the page's url has been handed to the WebView by
     * the time its shadow is read.
     */
    private static WebViewActivity page(Intent intent) {
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void eachTypeLoadsItsPageAndOtherTypesTheUrl() {
        // A bare Activity serves as the host, so the intent startWithType starts can be read from
        // its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Each row holds a type, the expected title and the expected url. Types 0, 1 and 3 have
        // fixed pages, and type 2 is checked separately below.
        String[][] pages = {{"0", "用户协议", "https://docs.example/qingli/yhxy.html?appName=无忧&appTheme=示例工作室"},
                {"1", "隐私政策", "https://docs.example/qingli/ysxy.html?appName=无忧&appTheme=示例工作室"},
                {"3", "会员协议", "https://docs.example/qingli/hyxy.html"}};
        for (String[] expected : pages) {
            // The page is built from the intent startWithType started, then its title and last
            // loaded url are checked.
            WebViewActivity.startWithType(host, Integer.parseInt(expected[0]));
            WebViewActivity page = page(shadowOf(host).getNextStartedActivity());
            assertEquals(expected[1], page.getTitle().toString());
            assertEquals(expected[2], shadowOf(page.webView).getLastLoadedUrl());
        }
        // For type 2 the url extra is loaded exactly as given.
        WebViewActivity other = page(new Intent(host, WebViewActivity.class)
                .putExtra("type", 2).putExtra("url", "https://docs.example/help.html"));
        assertEquals("https://docs.example/help.html", shadowOf(other.webView).getLastLoadedUrl());
    }
}
