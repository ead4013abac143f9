/*
 * Binds MyCollectActivity's ll_empty and recyclerView after the base class binds its own views. In
 * unbind it nulls those two fields before handing back to the base unbind.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.base.BaseActivity_ViewBinding;

public class MyCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MyCollectActivity target;

    @UiThread
    public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
        // super must run first so the base activity's bindings are in place before these fields
        // are set.
        super(target, source);

        this.target = target;

        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyCollectActivity target = this.target;
        // A second unbind call throws here, before super.unbind can run twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            
            target.ll_empty = null;
            target.recyclerView = null;
            
            super.unbind();
        }
    }
}
