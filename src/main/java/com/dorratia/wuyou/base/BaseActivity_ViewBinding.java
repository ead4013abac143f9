/*
 * Wires BaseActivity's title bar into the view tree on binding and undoes it on unbind. Either the
 * title view or the back button may be missing, so each is looked up without failing and only
 * views that are present are touched.
 */
package com.dorratia.wuyou.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratia.wuyou.R;

/**
 * Binds the optional title bar: the title text and the back button's click. Layouts without them
 * bind nothing here.
 */
public class BaseActivity_ViewBinding implements Unbinder {
    public BaseActivity target;

    /**
     * Holds the back button while its listener is set, so unbind can clear it; null when the
     * layout has none.
     */
    public View view2131231110;

    @UiThread
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;

        View view;
        // Null when the layout has no tv_title, matching the @Nullable field.
        target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = source.findViewById(R.id.img_back);
        if (view != null) {
            view2131231110 = view;
            // DebouncingOnClickListener drops quick repeat taps, so a burst of taps does not call
            // clickBack over and over.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.clickBack(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;

        if (view2131231110 != null) {
            // Removing the listener drops its hold on the target.
            view2131231110.setOnClickListener(null);
            view2131231110 = null;
        }
    }
}
