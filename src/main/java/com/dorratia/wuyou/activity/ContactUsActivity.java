/*
 * Shows the contact number from the app config and copies it to the clipboard, with a toast, when
 * the contact row is tapped.
 */
package com.dorratia.wuyou.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorratia.wuyou.base.BaseActivity;

import app.util.PreferenceStore;
import app.util.ToastHelper;

public class ContactUsActivity extends BaseActivity {
    //    ======================= view ==================
    @BindView(2131232511)
    public TextView tv_contactNo;
    @BindView(2131232281)
    public RelativeLayout rl_contact;

    @Override
    public int getLayoutId() {
        return 2131427359;
    }

    @Override
    public void initView() {
        setPageTitle("联系客服");
        // Appending "" turns the config value into a String whatever its type. The click handler
        // reads it again, so both always use the current config.
        tv_contactNo.setText(PreferenceStore.getAppConfigInfo(this).getPhoneNumber() + "");

        rl_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", PreferenceStore.getAppConfigInfo(ContactUsActivity.this).getPhoneNumber() + ""));
                ToastHelper.showToast(ContactUsActivity.this, "已将联系号码复制到粘贴板");
            }
        });
    }
}
