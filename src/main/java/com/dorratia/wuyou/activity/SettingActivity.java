/*
 * Runs the settings and profile page. On start it reads stored preferences and the app-wide user
 * info into its views, and every tap goes to one click handler that switches mode, flips the
 * reward label, opens other screens, copies the contact number or starts an account action. The
 * auto-mode choice and the reward value are written to PreferenceStore at once. The push switch
 * lives only in its view until onPause saves it. Logout and account deletion are chained network
 * calls: deletion leads to logout, logout signs in as a visitor and then fetches user info, which
 * redraws the avatar, member marker and account rows.
 */
package com.dorratia.wuyou.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.R;
import com.dorratia.wuyou.base.BaseActivity;
import com.dorratia.wuyou.bean.LoginInfo;
import com.dorratia.wuyou.bean.UserInfo;

import app.util.AdHelper;
import app.sdk.BannerAd;
import app.dialog.TwoButtonDialog;
import app.callback.AdCallback;
import lib.core.app.net.AuthService;
import lib.core.app.net.DataCacheManager;
import lib.core.app.net.FileCacheManager;
import lib.core.app.net.callback.ApiCallback;
import app.util.ImageLoaderHelper;
import app.util.JsonUtils;
import app.util.PreferenceStore;
import app.util.ToastHelper;

/**
 * 功能：个人主页
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.img_vipMarker)
    public ImageView img_vipMarker;
    @BindView(R.id.tv_auto)
    public TextView tv_auto;
    @BindView(R.id.tv_hand)
    public TextView tv_hand;
    @BindView(R.id.tv_setText)
    public TextView tv_setText;
    @BindView(R.id.tv_contactNo)
    public TextView tv_contactNo;
    @BindView(R.id.img_switch)
    public ImageView img_switch;
    /**
     * Holds the banner ad; emptied instead when the user is a member.
     */
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    @BindView(R.id.rl_loginOut)
    public RelativeLayout rl_loginOut;
    @BindView(R.id.rl_register)
    public RelativeLayout rl_register;
    /**
     * The live banner, or null when none is shown; replaced on each resume and destroyed with the
     * page.
     */
    public BannerAd bannerAd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * Keeps tv_auto and tv_hand as an exclusive pair and saves the choice; manual mode is applied
     * at once, with no ad.
     */
    public final void switchAutoMode(boolean autoMode) {
        if (autoMode) {
            // switching to auto mode goes through an ad first; it is applied whether the ad succeeds or not
            new AdHelper(this).showAd(new AdCallback() {
                @Override
                public void success() {
                    tv_auto.setSelected(true);
                    tv_hand.setSelected(false);
                    PreferenceStore.setAutoStatus(SettingActivity.this,true);
                }

                @Override
                public void onFail() {
                    tv_auto.setSelected(true);
                    tv_hand.setSelected(false);
                    PreferenceStore.setAutoStatus(SettingActivity.this,true);
                }
            });
        } else {
            tv_auto.setSelected(false);
            tv_hand.setSelected(true);
            PreferenceStore.setAutoStatus(SettingActivity.this,false);
        }
    }

    /**
     * After an ad, whichever way it ends, stores "1" if the stored value is "100" and "100" for
     * any other value. The label then shows the opposite of what was stored: storing "1" shows
     * 功德+100 and storing "100" shows 功德+1.
     */
    public final void toggleMeritValue() {
        new AdHelper(this).showAd(new AdCallback() {
            @Override
            public void success() {
                if ("100".equals(PreferenceStore.getRewardText(SettingActivity.this))) {
                    PreferenceStore.setRewardText(SettingActivity.this, "1");
                    tv_setText.setText("功德+100");
                } else {
                    PreferenceStore.setRewardText(SettingActivity.this, "100");
                    tv_setText.setText("功德+1");
                }
            }

            // Same as success, so a failed ad never blocks the toggle.
            @Override
            public void onFail() {
                if ("100".equals(PreferenceStore.getRewardText(SettingActivity.this))) {
                    PreferenceStore.setRewardText(SettingActivity.this, "1");
                    tv_setText.setText("功德+100");
                } else {
                    PreferenceStore.setRewardText(SettingActivity.this, "100");
                    tv_setText.setText("功德+1");
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitleText("个人主页");
        // Exactly one of the two mode tabs starts selected.
        boolean autoStatus = PreferenceStore.isAutoStatus(this);
        tv_auto.setSelected(autoStatus);
        tv_hand.setSelected(!autoStatus);

        // the label shows the value the next tap switches to
        if ("100".equals(PreferenceStore.getRewardText(SettingActivity.this))) {
            tv_setText.setText("功德+1");
        } else {
            tv_setText.setText("功德+100");
        }
        // With no stored contact number, the layout's own text stays.
        if (!TextUtils.isEmpty(PreferenceStore.getAppConfigInfo(this).getPhoneNumber())) {
            tv_contactNo.setText(PreferenceStore.getAppConfigInfo(this).getPhoneNumber());
        }

        // A config value of 1 hides the member marker outright; refreshUserInfoView still sets its
        // selected state.
        if (1 == PreferenceStore.getAppConfigInfo(this).getValue()) {
            img_vipMarker.setVisibility(View.GONE);
        }
        // Read here and written back only in onPause.
        img_switch.setSelected(PreferenceStore.isPushEnabled(this));
        refreshUserInfoView();
    }

    /**
     * Single entry point for all eleven bound click targets; the switch picks the action by view
     * id.
     */
    @OnClick({R.id.img_back, R.id.tv_auto, R.id.tv_hand, R.id.tv_setText, R.id.rl_suggestion, R.id.rl_protocol,
            R.id.rl_privacy, R.id.rl_contact_copy, R.id.rl_switch, R.id.rl_register, R.id.rl_loginOut})
    public void clickViews(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_auto:
                switchAutoMode(true);
                break;
            case R.id.tv_hand:
                switchAutoMode(false);
                break;
            case R.id.tv_setText:
                toggleMeritValue();
                break;
            case R.id.rl_suggestion:
                Intent intent = new Intent(this, SuggestionActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_protocol:
                WebViewActivity.startWithType(this, 0);
                break;
            case R.id.rl_privacy:
                WebViewActivity.startWithType(this, 1);
                break;
            // Copies whatever tv_contactNo shows, either the stored number or the layout's text.
            case R.id.rl_contact_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", tv_contactNo.getText().toString() + "");
                clipboard.setPrimaryClip(clipData);
                ToastHelper.showToast(this, "已将联系方式复制到粘贴板");
                break;
            // Only flips the view; onPause persists it.
            case R.id.rl_switch:
                img_switch.setSelected(!img_switch.isSelected());
                break;
            // Deletion and logout both wait for confirmation in a two-button dialog; cancel does
            // nothing.
            case R.id.rl_register:
                new TwoButtonDialog(this, "确定注销账号吗？", new TwoButtonDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        cancelAccount();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.rl_loginOut:
                new TwoButtonDialog(this, "确定退出登录吗？", new TwoButtonDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        logout();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * Saves the push switch each time the page leaves the foreground, so any way out keeps the
     * last toggle.
     */
    @Override
    public void onPause() {
        super.onPause();
        PreferenceStore.setPushEnabled(this, img_switch.isSelected());
    }

    /**
     * Rebuilding here picks up a membership change made while the page was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshBannerAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /**
     * The old banner is destroyed first, so at most one is alive. A new one is shown only for
     * non-members.
     */
    public final void refreshBannerAd() {
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

        // members see no banner
        if ("1".equals(MyApplication.getUserInfo().getMemberStatus())) {
            frameLayout.removeAllViews();
            return;
        }
        bannerAd = new BannerAd(this);
        bannerAd.show(frameLayout, "102206965");
    }

    /**
     * Draws the avatar, member marker and account rows from MyApplication's user info; called from
     * initView and after fetchUserInfo succeeds.
     */
    public final void refreshUserInfoView() {
        // A visitor or a missing icon path gets the fixed default image instead of a remote load.
        if (!TextUtils.isEmpty(MyApplication.getUserInfo().getIconPath()) && !MyApplication.getUserInfo().isVisitor()) {
            ImageLoaderHelper.loadImage(this, MyApplication.getUserInfo().getIconPath(), img_head);
        } else {
            img_head.setImageResource(2131166645);
        }

        // Selected means member status "1", the same test refreshBannerAd uses.
        img_vipMarker.setSelected("1".equals(MyApplication.getUserInfo().getMemberStatus()));
        // Visitors get neither the logout row nor the deletion row.
        if (MyApplication.getUserInfo().isVisitor()) {
            rl_loginOut.setVisibility(View.GONE);
            rl_register.setVisibility(View.GONE);
        } else {
            rl_loginOut.setVisibility(View.VISIBLE);
            rl_register.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads user info for the current channel and stores it app-wide; a failure keeps the previous
     * info and shows nothing.
     */
    public final void fetchUserInfo() {
        AuthService.getUserInfo(MyApplication.getChannel(), new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                MyApplication.setUserInfo((UserInfo) data);
                // The views are cleared once the page is destroyed; the user info is kept all the same.
                if (img_head != null) {
                    refreshUserInfoView();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, String tips) {
            }
        });
    }

    // clears local data and signs in again as a visitor
    public final void logout() {
        DataCacheManager.getInstance().clear();
        FileCacheManager.getInstance().clear();
        PreferenceStore.setToken(this, null);
        AuthService.visitorLogin(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                String result = (String) data;
                // A null result ends the chain with no token saved and no user info fetched.
                if (result != null) {
                    LoginInfo loginInfo = JsonUtils.fromJson(result, LoginInfo.class);
                    // The new token and user id are stored before fetchUserInfo, which reads the
                    // channel set here.
                    PreferenceStore.setToken(MyApplication.getInstance(), loginInfo.getAuthorization());
                    MyApplication.setChannel(loginInfo.getUserId());
                    fetchUserInfo();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, String tips) {
                // The token stays cleared and only a toast is shown.
                ToastHelper.showToast(SettingActivity.this, "请先检查网络");
            }
        });
    }

    /**
     * Deletes the account on the server and, only on success, runs the logout path; a failure
     * shows the server's message and keeps the session.
     */
    public final void cancelAccount() {
        AuthService.deleteAccount(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                logout();
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, String tips) {
                ToastHelper.showToast(SettingActivity.this, errorMessage);
            }
        });
    }

}
