/*
 * Binds one required TextView into WithdrawRuleActivity. It implements Unbinder directly instead
 * of extending a base binding, so unbind has no parent to call.
 */
package com.dorratia.wuyou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.pangrowthsdk.R;

public class WithdrawRuleActivity_ViewBinding implements Unbinder {
    public WithdrawRuleActivity target;

    @UiThread
    public WithdrawRuleActivity_ViewBinding(WithdrawRuleActivity target, View source) {
        this.target = target;
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawRuleActivity withdrawRuleActivity = this.target;
        // target is nulled before the field, so any later unbind throws IllegalStateException
        // instead of silently succeeding.
        if (withdrawRuleActivity != null) {
            this.target = null;
            withdrawRuleActivity.tv_content = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
