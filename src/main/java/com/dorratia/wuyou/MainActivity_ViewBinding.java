/*
 * Binds MainActivity's annotated fields and click handlers to views found by id under source,
 * throwing if a required view is absent. Each clickable view gets a listener that forwards to the
 * matching MainActivity method and is stored in a field so unbind can detach it. unbind clears the
 * target's bound fields and all listeners and can be called only once.
 */
package com.dorratia.wuyou;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    public MainActivity target;

    public View homeView;

    public View categoryView;

    public View diyView;

    public View callPhoneView;

    public View mineView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, naming the field or method in its
        // message.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        view = Utils.findRequiredView(source, R.id.ll_home, "method 'clickHome'");
        homeView = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // processed, so a double tap does not switch tabs twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_category, "method 'clickCategory'");
        categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCategory(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_diy, "method 'clickDiy'");
        diyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDiy(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_call_phone, "method 'clickCallPhone'");
        callPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCallPhone(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine, "method 'clickMine'");
        mineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMine(p0);
            }
        });
        // Element order here defines the tab indices selectTab relies on; it must match the
        // textViews order.
        target.imageViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.img_home, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.img_category, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.img_diy, "field 'imageViews'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.img_mine, "field 'imageViews'", ImageView.class)
        );
        target.textViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_diy, "field 'textViews'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'textViews'", TextView.class)
        );
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind fails fast rather than dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.imageViews = null;
        target.textViews = null;

        // Listeners are removed so the views stop calling into the activity after unbind.
        homeView.setOnClickListener(null);
        homeView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
        diyView.setOnClickListener(null);
        diyView = null;
        callPhoneView.setOnClickListener(null);
        callPhoneView = null;
        mineView.setOnClickListener(null);
        mineView = null;
    }
}
