/*
 * Binds BlockActivity's views by id and wires three clickable views (content image, wood image and
 * back button) to its clickView method. unbind clears the fields and listeners and, as the null
 * target shows, may run only once.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;

public class BlockActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which blocks a second call.
     */
    public BlockActivity target;

    public View contentView;
    public View woodView;
    public View backView;

    @UiThread
    public BlockActivity_ViewBinding(final BlockActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // One lookup serves both the field and the click listener. castView throws if the view is
        // not an ImageView.
        view = Utils.findRequiredView(source, 2131231124, "field 'img_content' and method 'clickView'");
        target.img_content = Utils.castView(view, 2131231124, "field 'img_content'", ImageView.class);
        contentView = view;
        // ButterKnife's debouncing listener drops extra clicks in quick succession, which matters
        // for a screen built around repeated tapping.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        view = Utils.findRequiredView(source, 2131231154, "field 'img_wood' and method 'clickView'");
        target.img_wood = Utils.castView(view, 2131231154, "field 'img_wood'", ImageView.class);
        woodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.rl_wood = Utils.findRequiredViewAsType(source, 2131232308, "field 'rl_wood'", RelativeLayout.class);
        target.tv_reward = Utils.findRequiredViewAsType(source, 2131232615, "field 'tv_reward'", TextView.class);
        target.tv_skin = Utils.findRequiredViewAsType(source, 2131232629, "field 'tv_skin'", TextView.class);
        target.img_bang = Utils.findRequiredViewAsType(source, 2131231111, "field 'img_bang'", ImageView.class);

        // The back button gets only a listener and no field. clickView tells it apart by id.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'clickView'");
        backView = view;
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
        BlockActivity target = this.target;
        // The target is cleared first, so a repeated unbind throws instead of working on null
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.img_content = null;
        target.tv_content = null;
        target.img_wood = null;
        target.rl_wood = null;
        target.tv_reward = null;
        target.tv_skin = null;
        target.img_bang = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        contentView.setOnClickListener(null);
        contentView = null;
        woodView.setOnClickListener(null);
        woodView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
