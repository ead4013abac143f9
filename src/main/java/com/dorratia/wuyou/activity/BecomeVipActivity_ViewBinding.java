/*
 * Binds BecomeVipActivity's recycler view, two pay icons and service label by view id, and routes
 * clicks from four views to the activity's single clickView method. The constructor fills the
 * activity fields and keeps each clickable view. unbind reverses the work, and the cleared target
 * marks that it has already run.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;

public class BecomeVipActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value means the bindings are already cleared.
     */
    public BecomeVipActivity target;

    /**
     * Each clickable view is kept here so unbind can detach its listener later.
     */
    public View backView;
    public View confirmView;
    public View wxPayView;
    public View aliPayView;

    @UiThread
    public BecomeVipActivity_ViewBinding(final BecomeVipActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the layout lacks the id or the view has another type,
        // and puts the description string into the error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.img_wxPay = Utils.findRequiredViewAsType(source, 2131231155, "field 'img_wxPay'", ImageView.class);

        target.img_aliPay = Utils.findRequiredViewAsType(source, 2131231108, "field 'img_aliPay'", ImageView.class);

        target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);

        // All four clickable views call the same clickView, so that method has to tell them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'clickView'");
        backView = view;
        // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession, so
        // one tap calls clickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        view = Utils.findRequiredView(source, 2131232509, "method 'clickView'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        view = Utils.findRequiredView(source, 2131231822, "method 'clickView'");
        wxPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        view = Utils.findRequiredView(source, 2131231783, "method 'clickView'");
        aliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BecomeVipActivity target = this.target;
        // The target is cleared first, so a second unbind call fails here instead of touching null
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.img_wxPay = null;
        target.img_aliPay = null;
        target.tv_service = null;

        // Detaching each listener drops the anonymous class's reference to the activity, and
        // nulling the field lets the view go as well.
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        wxPayView.setOnClickListener(null);
        wxPayView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
    }
}
