/*
 * Connects LoginWxActivity to its layout. The constructor looks up five views in the source view,
 * stores img_check in the activity's field, and gives each view a debouncing click listener that
 * forwards to clickView. The views are kept in fields so that unbind can detach every listener and
 * release the activity. unbind may run only once; a second call throws IllegalStateException.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;

public class LoginWxActivity_ViewBinding implements Unbinder {
    public LoginWxActivity target;

    public View imgCheckView;
    public View imgBackView;
    public View btnLoginView;
    public View userAgreementView;
    public View privacyPolicyView;

    @UiThread
    public LoginWxActivity_ViewBinding(final LoginWxActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout; the string only names the
        // field and method in that error message.
        View view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'clickView'");
        target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
        imgCheckView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so rapid taps reach clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The other four views are only click targets, so they are found but not cast or stored in
        // the activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'clickView'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'clickView'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.useragreement, "method 'clickView'");
        userAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacypolicy, "method 'clickView'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginWxActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes a repeat call hit the exception above.
            this.target = null;
            
            target.img_check = null;
            
            // Clearing each listener drops the anonymous listener that holds the activity, and
            // nulling the fields stops this object from holding the views.
            imgCheckView.setOnClickListener(null);
            imgCheckView = null;
            imgBackView.setOnClickListener(null);
            imgBackView = null;
            btnLoginView.setOnClickListener(null);
            btnLoginView = null;
            userAgreementView.setOnClickListener(null);
            userAgreementView = null;
            privacyPolicyView.setOnClickListener(null);
            privacyPolicyView = null;
        }
    }
}
