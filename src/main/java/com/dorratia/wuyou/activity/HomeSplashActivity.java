/*
 * Launch screen that decides when to leave for MainActivity. A cold start runs continueLaunch once
 * the agreement is known: it records the agreement, gets a session by visitor login unless a token
 * is stored, fetches the app config, then shows the splash ad. Each success and error path moves
 * on to the next step, so a network failure delays the launch but does not stop it. goNext is the
 * single exit and always finishes the activity.
 */
package com.dorratia.wuyou.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.dorratia.wuyou.MainActivity;
import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.R;
import com.dorratia.wuyou.bean.LoginInfo;
import com.dorratia.wuyou.bean.MyAppServerConfigInfo;
import com.dorratia.wuyou.bean.UserInfo;

import app.callback.AdCallback;
import app.util.AdHelper;
import app.util.JsonUtils;
import app.util.PreferenceStore;
import lib.core.app.net.AuthService;
import lib.core.app.net.callback.ApiCallback;

/**
 * Launcher and splash. A cold start waits for the privacy agreement (MyApplication puts the dialog
 * over it and calls continueLaunch on agree), makes sure a session and the app config exist, shows
 * the splash ad and opens MainActivity. A hot start (back from the background) only shows the ad.
 */
public class HomeSplashActivity extends AppCompatActivity {
    public static final String EXTRA_HOT_START = "hotStart";
    public boolean hotStart;

    /**
     * With hotStart true, only the ad is shown and the screen then closes back to the caller.
     */
    public static void launch(Activity from, boolean hotStart) {
        // Back to a splash, the splash goes on: no second one over it.
        if (from instanceof HomeSplashActivity) {
            return;
        }
        from.startActivity(new Intent(from, HomeSplashActivity.class).putExtra(EXTRA_HOT_START, hotStart));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_splash);
        // A missing extra means a cold start.
        hotStart = getIntent().getBooleanExtra(EXTRA_HOT_START, false);
        if (hotStart) {
            showSplashAd();
        } else if (PreferenceStore.isAgreed(this)) {
            // Without the agreement the screen stays idle until continueLaunch is called.
            continueLaunch();
        }
    }

    public void continueLaunch() {
        // Stored first, so the next cold start goes straight on.
        PreferenceStore.setAgreed(this, true);
        // A stored token skips the login and user-info calls.
        if (!TextUtils.isEmpty(PreferenceStore.getToken(this))) {
            fetchAppConfig();
            return;
        }
        AuthService.visitorLogin(new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                LoginInfo loginInfo = JsonUtils.fromJson((String) obj, LoginInfo.class);
                PreferenceStore.setToken(MyApplication.getInstance(), loginInfo.getAuthorization());
                // The user id becomes the channel, which getUserInfo is then asked about.
                MyApplication.setChannel(loginInfo.getUserId());
                AuthService.getUserInfo(MyApplication.getChannel(), new ApiCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        MyApplication.setUserInfo((UserInfo) obj);
                        fetchAppConfig();
                    }

                    @Override
                    public void onError(String errCode, String errMsg, String errData) {
                        // The user info is not needed to launch, so the config step runs either
                        // way.
                        fetchAppConfig();
                    }
                });
            }

            @Override
            public void onError(String errCode, String errMsg, String errData) {
                fetchAppConfig();
            }
        });
    }

    private void fetchAppConfig() {
        AuthService.getAppConfig(new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                PreferenceStore.setAppConfigInfo(HomeSplashActivity.this, (MyAppServerConfigInfo) obj);
                // Ads are preloaded only once a config has been fetched and stored.
                AdHelper.preloadAds(HomeSplashActivity.this, 0);
                showSplashAd();
            }

            @Override
            public void onError(String errCode, String errMsg, String errData) {
                // On error, the ad decision uses whatever config an earlier launch stored.
                showSplashAd();
            }
        });
    }

    private void showSplashAd() {
        // No ad when the config forbids the splash ad or GroMore's config has not loaded, and the
        // launch goes on at once.
        if (!PreferenceStore.getAppConfigInfo(this).canShowScreenAD() || !GMMediationAdSdk.configLoadSuccess()) {
            goNext();
            return;
        }
        // AdHelper gives members no ad and goes straight on.
        new AdHelper(this).showAd(new AdCallback() {
            @Override
            public void success() {
                goNext();
            }

            // A failure also arrives through fail, so this one override covers it.
            @Override
            public void fail() {
                goNext();
            }
        });
    }

    private void goNext() {
        if (!hotStart) {
            // A hot start only closes the splash to show the screen that launched it. A cold start
            // opens MainActivity first, and finishing keeps back from returning to the splash.
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
