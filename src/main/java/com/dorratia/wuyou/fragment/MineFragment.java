/*
 * Runs the account page. It fetches the user record from AuthService, stores it in MyApplication
 * and, while the views are still bound, shows the nickname or uuid, whether the logout button is
 * visible and the member state. One click handler sends each row to an activity, a web page type,
 * an EventBus event or a confirm dialog. Logout clears the local caches and token, signs in as a
 * visitor, stores the new token and channel, and then fetches the user again. Account deletion
 * runs logout only after the server call succeeds. The user is fetched again on view creation, on
 * resume and whenever the page is shown.
 */
package com.dorratia.wuyou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.R;
import com.dorratia.wuyou.activity.BecomeVipActivity;
import com.dorratia.wuyou.activity.SettingActivity;
import com.dorratia.wuyou.activity.SuggestionActivity;
import com.dorratia.wuyou.activity.WebViewActivity;
import com.dorratia.wuyou.bean.EB_ClickCallPhone;
import com.dorratia.wuyou.bean.LoginInfo;
import com.dorratia.wuyou.bean.MediaHisInfo;
import com.dorratia.wuyou.bean.UserInfo;

import app.adapter.VipTipsAdapter;
import lib.core.app.net.AuthService;
import lib.core.app.net.DataCacheManager;
import lib.core.app.net.FileCacheManager;
import lib.core.app.net.callback.ApiCallback;
import app.dialog.TwoButtonDialog;
import app.sdk.BannerAd;
import app.util.JsonUtils;
import app.util.MoneyUtils;
import app.util.PreferenceStore;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends Fragment {

    @BindView(R.id.rl_register)
    public RelativeLayout rl_register;
    @BindView(R.id.tv_loginOut)
    public TextView tv_loginOut;
    @BindView(R.id.gv_vipTips)
    public GridView gv_vipTips;
    @BindView(R.id.img_vipMarker)
    public ImageView img_vipMarker;
    @BindView(R.id.tv_nickname)
    public TextView tv_nickname;
    @BindView(R.id.img_head)
    public ImageView img_head;
    @BindView(R.id.tv_goVip)
    public TextView tv_goVip;
    public Unbinder binding;
    public boolean created = false;
    public VipTipsAdapter vipTipsAdapter;
    public BannerAd bannerAd;


    /**
     * These ids are routed here by MineFragment_ViewBinding, which also forwards tv_nickname
     * clicks; that id has no case below, so it falls through to default.
     */
    @OnClick({R.id.rl_suggestion, R.id.rl_agreement, R.id.rl_warranty, R.id.rl_call, R.id.iv_setting, R.id.tv_healthHelp, R.id.tv_goVip, R.id.tv_loginOut, R.id.rl_register})
    public void clickViews(View v) {
        switch (v.getId()) {
            case R.id.rl_register:
                // Account deletion deletes the account on the server first and switches to a
                // visitor session only if that succeeds.
                new TwoButtonDialog(getActivity(), "确定注销账号吗？", new TwoButtonDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        cancelAccount();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_goVip:
                startActivity(new Intent(getActivity(), BecomeVipActivity.class));
                break;
            case R.id.tv_loginOut:

                // Logout runs only after the user confirms; cancelling does nothing.
                new TwoButtonDialog(getActivity(), "确定退出登录吗？", new TwoButtonDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        logout();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
            case R.id.iv_setting:

                startActivity(new Intent(getActivity(), SettingActivity.class));

                break;
            case R.id.rl_warranty:
                // The warranty row and the agreement row share WebViewActivity and differ only in
                // the type passed: 1 here, 0 for the agreement row.
                WebViewActivity.startWithType(getActivity(), 1);
                break;
            case R.id.rl_suggestion:
                startActivity(new Intent(getActivity(), SuggestionActivity.class));

                break;
            case R.id.rl_agreement:
                WebViewActivity.startWithType(getActivity(), 0);
                break;
            case R.id.rl_call:
                // Only posts the request on the default EventBus; whichever registered subscriber
                // handles EB_ClickCallPhone carries out the call.
                EventBus.getDefault().post(new EB_ClickCallPhone(true));
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MediaHisInfo info) {
    }

    /**
     * The uuid is shown first and replaced by a non-empty nickname for non-visitors. The logout
     * button is hidden for visitors and shown for everyone else.
     */
    private void refreshProfile() {
        // Concatenating with an empty string turns the uuid into text whatever its type; for a
        // visitor this stays the shown name.
        tv_nickname.setText(""+ MyApplication.getUserInfo().getUuid());
        if(MyApplication.getUserInfo().isVisitor()){
            tv_loginOut.setVisibility(View.GONE);
        }else {
            tv_loginOut.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(MyApplication.getUserInfo().getNikeName())) {
                tv_nickname.setText(MyApplication.getUserInfo().getNikeName());
            }
        }

        // Comparing the literal to the status avoids a null dereference: a status of "1" shows the
        // marker, dims the button to 66% alpha and shows the opened label, while any other value,
        // null included, gives the full-alpha sign-up label.
        if ("1".equals(MyApplication.getUserInfo().getMemberStatus())) {
            img_vipMarker.setVisibility(View.VISIBLE);
            tv_goVip.setAlpha(0.66f);
            tv_goVip.setText("已开通");
        } else {
            img_vipMarker.setVisibility(View.GONE);
            tv_goVip.setAlpha(1.0f);
            tv_goVip.setText("点击开通");
        }

    }

    private void fetchUserInfo() {
        // The channel passed here is the userId that logout stores after a visitor login, so the
        // fetch follows whichever account was last signed in.
        AuthService.getUserInfo(MyApplication.getChannel(), new ApiCallback() {

            @Override
            public void onSuccess(Object obj) {
                // Assumes AuthService hands a UserInfo to onSuccess; any other type would throw
                // ClassCastException here.
                UserInfo userInfo = (UserInfo) obj;
                MyApplication.setUserInfo(userInfo);
                // The views are cleared once the page is destroyed; the user info is kept all the same.
                if (tv_nickname != null) {
                    refreshProfile();
                }
            }

            @Override
            public void onError(String errCode, String errMsg, String errData) {

            }
        });
    }

    private void logout() {
        // Caches and the stored token are cleared before the visitor login starts, so they stay
        // cleared even when the login fails and only the network toast is shown.
        DataCacheManager.getInstance().clear();
        FileCacheManager.getInstance().clear();
        PreferenceStore.setToken(getActivity(), null);
        AuthService.visitorLogin(new ApiCallback() {

            @Override
            public void onError(String errCode, String errMsg, String errData) {
                ToastHelper.showToast(getActivity(), "请先检查网络");
            }

            @Override
            public void onSuccess(Object obj) {
                String jsonStr = (String) obj;
                // A null response leaves the cleared token in place and skips the user fetch.
                if (jsonStr != null) {
                    LoginInfo loginInfo = JsonUtils.fromJson(jsonStr, LoginInfo.class);
                    // The application instance is used as context, so storing the token does not
                    // depend on the fragment still being attached when the response arrives.
                    PreferenceStore.setToken(MyApplication.getInstance(), loginInfo.getAuthorization());
                    // The channel must be set before fetchUserInfo, which reads it to ask for the
                    // new visitor's record.
                    MyApplication.setChannel(loginInfo.getUserId());
                    fetchUserInfo();

                }
            }
        });
    }

    private void cancelAccount() {
        AuthService.deleteAccount(new ApiCallback() {

            @Override
            public void onError(String errCode, String errMsg, String errData) {
                // Shows the server's error message and keeps the current session; nothing is
                // cleared on failure.
                ToastHelper.showToast(getActivity(), errMsg);
            }

            @Override
            public void onSuccess(Object obj) {
                logout();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_mine, null);
        binding = ButterKnife.bind(this, view);
        created = true;
        EventBus.getDefault().register(this);
        // The first fetch starts as soon as the views are bound; onResume starts another when the
        // fragment resumes.
        fetchUserInfo();
        // The tips grid is filled once from MoneyUtils and does not change with the fetched user.
        vipTipsAdapter = new VipTipsAdapter(getActivity(), MoneyUtils.getVipTips());
        gv_vipTips.setAdapter(vipTipsAdapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, which is what the pending fetch callback checks before
        // it refreshes the profile.
        binding.unbind();
        EventBus.getDefault().unregister(this);
        // bannerAd is destroyed only if it was set.
        if(bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        System.out.println("isCreate=====" + created + "hidden===========" + hidden);
        if (created && hidden) {

        } else if (created && !hidden) {
            // Refetches each time the page is shown again after being hidden, so changes made on
            // other pages, such as becoming a member, appear.
            fetchUserInfo();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        fetchUserInfo();
    }
}
