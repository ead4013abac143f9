/*
 * Binds the page's WebView into WebViewActivity after the base binding has run, and clears it
 * again on unbind.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorratia.wuyou.base.BaseActivity_ViewBinding;
import com.umeng.R;

public class WebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
    public WebViewActivity target;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
        super(target, source);
        this.target = target;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity webViewActivity = this.target;
        // A second unbind finds target already null and throws. The field is cleared before the
        // base class releases its own bindings.
        if (webViewActivity != null) {
            this.target = null;
            webViewActivity.webView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
