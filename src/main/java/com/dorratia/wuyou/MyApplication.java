/*
 * Holds process-wide state (the user, the channel id, the resumed activity) and starts third-party
 * SDKs only once privacy agreement is stored. onCreate registers ActivityLifecycleTracker and a
 * broadcast receiver, and starts the SDKs at once if agreement was given in an earlier run.
 * Otherwise the tracker shows a privacy dialog on the first splash screen and starts them on
 * confirm. The tracker sets returnedFromBackground when the last resumed activity stops, so the
 * next resume can relaunch the splash screen. getUserInfo and getChannel read from PreferenceStore
 * when the static copy is null (or, for the channel, empty), and both setters write both copies.
 */
package com.dorratia.wuyou;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.dorratia.wuyou.activity.HomeSplashActivity;
import com.dorratia.wuyou.bean.BaiduTokenResult;
import com.dorratia.wuyou.bean.MyAppServerConfigInfo;
import com.dorratia.wuyou.bean.UserInfo;
import com.dorratia.wuyou.utils.RomUtils;
import com.svkj.lib_track.AdChannel;
import com.svkj.lib_track.TrackManager;
import com.talnodex.cleanapp.ui.CleanCompleteActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import lib.app.base.ad.AdContextHolder;
import app.util.AdHelper;
import lib.app.base.ad.AdModule;
import lib.app.base.ad.AdSdkInitializer;
import app.dialog.PrivacyDialog;
import app.callback.AdCallback;
import app.listener.RewardListener;
import lib.app.base.util.AppManager;
import app.util.MoneyUtils;
import app.util.PreferenceStore;
import lib.kit.core.boot.Bootstrap;

import java.util.HashMap;

public class MyApplication extends MultiDexApplication {
    public static String extraData = "";
    public static HashMap<String, Boolean> boolCache = new HashMap<>();
    /**
     * Filled lazily by getUserInfo and written through by setUserInfo.
     */
    public static UserInfo userInfo;
    public static MyApplication instance;
    /**
     * The activity resumed last, cleared when that same activity pauses; ShowInnerReceiver reads
     * it.
     */
    public Activity currentActivity;
    public static String channel;
    public static BaiduTokenResult baiduToken;
    public ShowInnerReceiver showInnerReceiver;
    public static IWXAPI wxApi;
    /**
     * Moving to another activity does not set this flag, because the new activity resumes and
     * takes over currentActivityName before the old one stops.
     */
    public static boolean returnedFromBackground = false;

    // ActivityLifecycleCallbacks
    public class ActivityLifecycleTracker implements ActivityLifecycleCallbacks {
        /**
         * Limits the startup check to the first activity created; it is reset on privacy cancel so
         * the next launch in this process asks again.
         */
        public boolean firstActivityHandled = false;
        /**
         * True when that first activity was recreated from saved state; the value is only printed.
         */
        public boolean isWarmStart = false;
        public String currentActivityName; // 用于跟踪当前 Activity 的名字

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            returnedFromBackground = false;
            if (firstActivityHandled) {
                // 只处理第一个创建的 Activity
                return;
            }
            firstActivityHandled = true;
            // 检查是否为热启动
            isWarmStart = savedInstanceState != null;

            if (isWarmStart) {
                System.out.println("MyApplication==========热启动");
            } else {
                System.out.println("MyApplication==========冷启动");
            }
            // The dialog appears only when the first activity is the splash screen and no
            // agreement is stored. Confirm starts the SDKs and continues the splash; cancel closes
            // it.
            if (activity instanceof HomeSplashActivity){
               if (!PreferenceStore.isAgreed(activity)){

                   new PrivacyDialog(activity, new RewardListener() {
                       @Override
                       public void onConfirm() {

                           // 统一初始化
                           initSdksStatic(MyApplication.this);

                           ((HomeSplashActivity) activity).continueLaunch();

                       }

                       @Override
                       public void onCancel() {

                           // Reset so that a new splash launch in the same process runs the check
                           // and shows the dialog again.
                           firstActivityHandled = false;
                           activity.finish();

                       }
                   });
               }
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
            // onActivityStopped compares against this name to detect that the app went to the
            // background.
            currentActivityName = activity.getLocalClassName();
            System.out.println("MyApplication=========="+"onActivityResumed"+activity.getLocalClassName());
            if (returnedFromBackground){
                // 处理从后台回到前台的逻辑
                if (GMMediationAdSdk.configLoadSuccess()){
                    // Relaunching the splash needs the mediation SDK config loaded and a stored
                    // config value other than 1.
                    MyAppServerConfigInfo appServerConfig = PreferenceStore.getAppConfigInfo(activity);
                    if (appServerConfig!=null && 1 != (appServerConfig.getValue())) {
                        HomeSplashActivity.launch(activity,true);
                    }
                }

                // Cleared whether or not the splash was launched, so one return triggers at most
                // one relaunch.
                returnedFromBackground = false;
                System.out.println("MyApplication=========="+"从后台到前台");
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            System.out.println("MyApplication=========="+"onActivityPaused");
            // Clears only when the pausing activity is the one stored, so a late pause of an older
            // activity leaves the newer reference in place.
            if (currentActivity == activity) {
                currentActivity = null;
            }
            if (returnedFromBackground){
                returnedFromBackground = false;


            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            System.out.println("MyApplication=========="+"onActivityStopped"+activity.getLocalClassName());
            // A match means no other activity took the foreground after this one, so the app went
            // to the background. Stops of activities that were already replaced do not match.
            if (activity.getLocalClassName().equals(currentActivityName)) {
                returnedFromBackground = true;
            }

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

            // MoneyUtils state is keyed by the activity's local class name and dropped when that
            // activity is destroyed.
            MoneyUtils.clearState(activity.getLocalClassName());

        }

    }

    /**
     * Throws if called before onCreate has stored the instance.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Not yet initialized");
        }
        return instance;
    }

    public static void setChannel(String id) {
        channel = id;
        PreferenceStore.setUserId(instance, id);
    }
    public static String getChannel(){
        // Falls back to the stored user id when the static value is null or empty, and caches it.
        if (TextUtils.isEmpty(channel)) {
            channel = PreferenceStore.getUserId(instance);
        }

        return channel;
    }
    public static void setUserInfo(UserInfo userInfo) {
        MyApplication.userInfo = userInfo;
        PreferenceStore.setUserInfo(instance, userInfo);
    }

    public static UserInfo getUserInfo() {
        if (null == userInfo){
            userInfo = PreferenceStore.getUserInfo(MyApplication.instance);
        }
        return userInfo;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A second onCreate in the process would overwrite the static instance, so it fails
        // instead.
        if (instance != null) {
            throw new IllegalStateException("Not a singleton");
        }
        instance = this;

        // From Android P, processes cannot share a WebView data directory, so each non-main
        // process gets a suffix named after it, set before any WebView use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        AppManager.getInstance().init(this);

        // Registered before any activity exists, so the tracker sees the first one created.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker()); // 注册监听器

        // Starts the SDKs here only for users who agreed in an earlier run; first-time users start
        // them through the privacy dialog.
        if (PreferenceStore.isAgreed(this)){
            // 已同意隐私协议
            initThirdPartySdks();

        }

        registerShowInnerReceiver();
    }

    public static void initSdksStatic(MyApplication instance) {
        instance.initThirdPartySdks();
    }

    /**
     * Starts the ad SDK, then AdModule and AdContextHolder. The latter two run right away without
     * waiting for the callback, whose two branches are empty.
     */
    public final void initAdSdks() {

        AdSdkInitializer.init(this, new AdCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void success() {


            }
        });

        AdModule.init(this);

        AdContextHolder.init(getApplicationContext());

    }

    public final void initAppLog() {
        InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", String.valueOf(RomUtils.getChannel()));
        config.setUriConfig(0);

        // 终端数据加密压缩
        AppLog.setEncryptAndCompress(true);

        // 设置调试模式
        config.setLogEnable(true);
        // Prints each log line, plus the throwable's message when one is present.
        config.setLogger(new ILogger() {
            @Override
            public void log(String s, Throwable throwable) {
                System.out.println("APPLog上报========s" + s);
                if (throwable!=null) {
                    System.out.println("APPLog上报========throwable:" + throwable.getMessage());
                }
            }
        });

        config.setAutoStart(true);

        AppLog.init(this, config);

    }

    /**
     * Reached from onCreate when agreement is already stored, or from the privacy dialog's
     * confirm. preInitUmeng runs before UMConfigure.init; AppLog, the ad SDKs, MMKV and Bootstrap
     * follow in that order.
     */
    public final void initThirdPartySdks() {

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 将应用的appId注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // 设置预初始化
        this.preInitUmeng();

        // 友盟
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY");

        UMConfigure.setLogEnabled(true);
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

        TrackManager.getInstance().setDebugMode(true);
        TrackManager.getInstance().init(this, AdChannel.XIAOMI);

        initAppLog();

        this.initAdSdks();

        MMKV.initialize(this);

        Bootstrap.init(this);

    }

    /**
     * Reads UMENG_APPKEY from the manifest meta-data. If the package info or its meta-data bundle
     * is missing, preInit is skipped; NameNotFoundException is only printed.
     */
    public final void preInitUmeng() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (appInfo != null) {
            Bundle bundle = appInfo.metaData;
            if (bundle != null) {
                UMConfigure.preInit(this, bundle.getString("UMENG_APPKEY"), "xiaomi");
            }
        }
    }

    public class ShowInnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Must match the action added to the filter in registerShowInnerReceiver.
            if ("SEND_SHOW_INNER_AD".equals(intent.getAction())) {
                // The interstitial is shown only while CleanCompleteActivity is in the foreground.
                if (currentActivity instanceof CleanCompleteActivity && !currentActivity.isDestroyed()){
                    System.out.println("加载插屏===========CleanCompleteActivity");
                    new AdHelper(currentActivity).showInterstitial("YOUR_INTERSTITIAL_AD_ID");
                }
            }
        }
    }

    /**
     * Unregisters any earlier receiver first, so repeated calls do not leave two registered.
     */
    public final void registerShowInnerReceiver(){
        if (showInnerReceiver != null) {
            unregisterReceiver(showInnerReceiver);
        }

        showInnerReceiver = new ShowInnerReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("SEND_SHOW_INNER_AD");
        // From Android 14 (targetSdk 34) a receiver of the app's own broadcast must say it is not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED, a flag available from API 33, keeps broadcasts from other
            // apps from reaching this receiver.
            registerReceiver(showInnerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(showInnerReceiver, filter);
        }
    }

    @Override
    public void onTerminate() {
        // The platform calls onTerminate only in emulated process environments, not on production
        // devices.
        super.onTerminate();

        if (showInnerReceiver!=null) {
            unregisterReceiver(showInnerReceiver);
        }
    }

}
