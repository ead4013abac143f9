/*
 * Static text page: BaseActivity sets activity_withdraw_rule and binds tv_content before initView
 * runs, so the field is ready when the rule text is set.
 */
package com.dorratia.wuyou.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.dorratia.wuyou.R;
import com.dorratia.wuyou.base.BaseActivity;

/**
 * Shows the rules of the video reward and withdrawal page.
 */
public class WithdrawRuleActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    public TextView tv_content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_rule;
    }

    @Override
    public void initView() {
        tv_content.setText(R.string.withdraw_rule);
    }
}
