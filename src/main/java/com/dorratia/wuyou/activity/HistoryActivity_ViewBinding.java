/*
 * Binds HistoryActivity's empty view and recycler view on top of the base activity's bindings, and
 * clears them in unbind.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.base.BaseActivity_ViewBinding;

public class HistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
    public HistoryActivity target;

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
        // The base binding runs first so the shared views are bound before these two.
        super(target, source);
        this.target = target;

        target.ll_empty = Utils.findRequiredViewAsType(source, 2131231793, "field 'll_empty'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        // A repeated unbind throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_empty = null;
        target.recyclerView = null;

        // Own fields are cleared before the base binding releases the shared ones.
        super.unbind();
    }
}
