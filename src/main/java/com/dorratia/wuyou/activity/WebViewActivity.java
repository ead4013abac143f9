/*
 * Shows a web page inside the app, chosen by an integer "type" extra that startWithType puts in
 * the launch intent. initViews configures the WebView and keeps link navigation inside it. It then
 * picks a title and a page from the type: 0, 1 and 3 load fixed agreement pages, and any other
 * value loads the page named by the "url" extra.
 */
package com.dorratia.wuyou.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dorratia.wuyou.base.BaseActivity;
import com.umeng.R;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webView)
    public WebView webView;
    public int type = 0;

    /**
     * Only the type is passed, so a caller that needs the "url" branch must build its own intent
     * with that extra.
     */
    public static void startWithType(Context context, int type) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("type", type));
    }

    @Override
    public int getLayoutId() {
        return 2131427374;
    }

    @Override
    public void initViews() {
        this.baseFlag = false;
        this.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setBlockNetworkImage(false);
        this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // keep every navigation inside this WebView
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true stops the system from handing it to
                // another app.
                view.loadUrl(url);
                return true;
            }
        });
        // With no extras, nothing is loaded and type stays 0. Types 0 and 1 pass the app name from
        // resources as a query parameter.
        if (getIntent().getExtras() != null) {
            this.type = getIntent().getExtras().getInt("type");
            if (type == 0) {
                setTitleText("用户协议");
                this.webView.loadUrl("https://docs.example/qingli/yhxy.html?appName=" + getResources().getString(com.qq.e.R.string.app_name) + "&appTheme=示例工作室");
            } else if (type == 1) {
                setTitleText("隐私政策");
                this.webView.loadUrl("https://docs.example/qingli/ysxy.html?appName=" + getResources().getString(com.qq.e.R.string.app_name) + "&appTheme=示例工作室");
            } else if (type != 3) {
                this.webView.loadUrl(getIntent().getExtras().getString("url"));
            } else {
                setTitleText("会员协议");
                this.webView.loadUrl("https://docs.example/qingli/hyxy.html");
            }
        }
    }
}
