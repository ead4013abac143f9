/*
 * Runs WeChat sign-in: a tap on the login button, accepted only once the agreement checkbox is
 * selected, sends an OAuth request through the app-wide WeChat API object. The authorization code
 * comes back as an EB_WxLoginCode event, which the activity receives because it registers with
 * EventBus in onCreate and unregisters in onDestroy. That code goes to AuthService.login with type
 * 0. On success the cached data is cleared, the returned token and user id are stored and the
 * activity closes; on error the server message is shown as a toast.
 */
package com.dorratia.wuyou.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.bean.EB_WxLoginCode;
import com.dorratia.wuyou.bean.LoginInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import lib.core.app.net.DataCacheManager;
import lib.core.app.net.AuthService;
import lib.core.app.net.callback.ApiCallback;
import app.util.PreferenceStore;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginWxActivity extends AppCompatActivity {
    @BindView(R.id.img_check)
    public ImageView img_check;

    @OnClick({R.id.img_back, R.id.btn_login, R.id.useragreement, R.id.privacypolicy, R.id.img_check})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.img_check:
                // The checkbox state lives only in the view's selected flag; each tap flips it,
                // and the login case reads that same flag.
                img_check.setSelected(!img_check.isSelected());
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_login:
                // Returning here means no authorization request is sent until the agreements are
                // accepted.
                if (!img_check.isSelected()) {
                    ToastHelper.showToast(this, "请先勾选同意《用户协议》和《隐私政策》");
                    return;
                }
                sendWxAuthRequest();
                break;
            case R.id.useragreement:
                // The integer picks which document WebViewActivity shows: 0 for the user agreement
                // link, 1 for the privacy policy link.
                WebViewActivity.startWithType(this, 0);
                break;
            case R.id.privacypolicy:
                WebViewActivity.startWithType(this, 1);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout flags let the content draw behind the status bar, which is made transparent;
        // setStatusBarColor needs API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // The layout must be set before ButterKnife.bind, which looks up img_check and the
        // clickable views inside it.
        setContentView(R.layout.activity_loginwx);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_WxLoginCode msg) {
        System.out.println("得到微信授权code");
        loginWithCode(0, msg.code);
    }

    /**
     * 发起微信授权登录请求
     */
    public final void sendWxAuthRequest() {
        long timestamp = System.currentTimeMillis();
        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state is the millisecond clock value turned into a string, so each request carries a
        // different value.
        req.state = "" + timestamp;
        MyApplication.wxApi.sendReq(req);
    }
    /**
     * 根据code登录
     *
     * @param type 登录类型
     * @param code 授权码
     */
    public final void loginWithCode(int type, String code) {
        AuthService.login(type, code, new ApiCallback() {
            @Override
            public void onError(String code, String message, String result) {
                ToastHelper.showToast(LoginWxActivity.this, message + "");
            }

            @Override
            public void onSuccess(Object data) {
                LoginInfo loginInfo = (LoginInfo) data;
                // Cached user data is cleared before the new token is saved, so nothing from an
                // earlier session stays under the new login.
                DataCacheManager.getInstance().clear();//清空用户数据
                PreferenceStore.setToken(MyApplication.getInstance(), loginInfo.getAuthorization()); //保存Token
                MyApplication.setChannel(loginInfo.getUserId());
                System.out.println("bean:" + loginInfo.getUserId());
                ToastHelper.showToast(LoginWxActivity.this, "登录成功！");
                finish();
            }
        });
    }

}
