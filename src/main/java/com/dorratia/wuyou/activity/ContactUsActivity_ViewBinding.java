/*
 * Binds the two contact views on top of the base activity's bindings, and undoes both in unbind.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorratia.wuyou.base.BaseActivity_ViewBinding;

public class ContactUsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ContactUsActivity target;

    @UiThread
    public ContactUsActivity_ViewBinding(ContactUsActivity target, View source) {
        // The base binding runs first so the shared views are bound before this class adds its
        // own.
        super(target, source);
        this.target = target;

        target.tv_contactNo = Utils.findRequiredViewAsType(source, 2131232511, "field 'tv_contactNo'", TextView.class);
        target.rl_contact = Utils.findRequiredViewAsType(source, 2131232281, "field 'rl_contact'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ContactUsActivity target = this.target;
        // A second unbind throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_contactNo = null;
        target.rl_contact = null;

        // Own fields are cleared first, then the base binding releases the shared ones.
        super.unbind();
    }
}
