/*
 * Hosts a four-tab screen plus a phone popup, switching tab fragments inside one container and
 * requesting an ad on startup, on each switch, on each tab selection and when a
 * background-to-foreground event arrives. A battery broadcast receiver turns system battery and
 * power intents into EB_BatteryInfo objects that are cached in batteryInfo and posted on EventBus.
 * EventBus events and the permission result route into the same click handlers the tab bar uses,
 * so all navigation goes through switchFragment and selectTab. A Handler parses a payment-bind
 * result and passes the extracted auth code to authorize, which calls the bind service and shows a
 * dialog or toast.
 */
package com.dorratia.wuyou;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.bean.EB_BackToFront;
import com.dorratia.wuyou.bean.EB_BatteryInfo;
import com.dorratia.wuyou.bean.EB_ClickCallPhone;
import com.dorratia.wuyou.bean.EB_GoLucky;
import com.dorratia.wuyou.bean.PayResult;
import com.dorratia.wuyou.fragment.DiyFragment;
import com.dorratia.wuyou.fragment.MineFragment;
import com.svkj.lib_restart.fragment.RestartMainFragmentRestart;
import com.talnodex.cleanapp.ui.CleanHomeFragment;

import app.util.AdHelper;
import app.callback.AdCallback;
import lib.core.app.net.AuthService;
import lib.core.app.net.callback.ApiCallback;
import app.dialog.ChoiceDialog;
import app.dialog.PhonePopup;
import app.util.PreferenceStore;
import app.util.ToastHelper;
import app.state.AppLifecycleMonitor;
import app.state.AppLifecycleListener;
import app.state.RefreshEvent;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in onCreate before any transaction, so switchFragment must not run before onCreate.
     */
    public FragmentManager fragmentManager;
    public BatteryReceiver batteryReceiver;
    /**
     * Latest reading built by BatteryReceiver; replaced on every broadcast.
     */
    public EB_BatteryInfo batteryInfo;

    @BindView(R.id.rootView)
    public View rootView;//用于弹出popWindow显示
    /**
     * List order is the tab index used by selectTab: 0 home, 1 category, 2 diy, 3 mine.
     */
    @BindViews({R.id.img_home, R.id.img_category, R.id.img_diy, R.id.img_mine})
    public List<ImageView> imageViews;
    /**
     * Same order and size as imageViews; selectTab indexes both lists with one loop counter.
     */
    @BindViews({R.id.tv_home, R.id.tv_category, R.id.tv_diy, R.id.tv_mine})
    public List<TextView> textViews;

    /**
     * The fragment currently shown in fl_container; switchFragment hides it and compares against
     * it to skip re-selecting the same tab.
     */
    public Fragment currentFragment;
    /**
     * Tab fragments are created on first use and kept, so switching back shows the existing
     * instance instead of adding a new one.
     */
    public CleanHomeFragment cleanHomeFragment;
    public RestartMainFragmentRestart restartFragment;
    public DiyFragment diyFragment;
    public MineFragment mineFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //透明状态栏，内容延伸到状态栏下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Registration here is matched by the unregister in onDestroy; without it the subscriber
        // methods below would never be called.
        EventBus.getDefault().register(this);
        registerBatteryReceiver();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        cleanHomeFragment = new CleanHomeFragment();
        Bundle bundle = new Bundle();
        // Holds whatever batteryInfo is at this moment; later readings reach the fragment through
        // EventBus posts from BatteryReceiver.
        bundle.putSerializable("data", batteryInfo);
        cleanHomeFragment.setArguments(bundle);

        fragmentTransaction.add(R.id.fl_container, cleanHomeFragment, cleanHomeFragment.getClass().getSimpleName()).commit();
        // Must be set before any switchFragment call, since switchFragment hides this fragment.
        currentFragment = cleanHomeFragment;
        selectTab(0);
        //设置监听
        AppLifecycleMonitor.Companion.getInstance().setListener(new AppLifecycleListener() {
            @Override
            public void onFragmentShown(@NonNull Fragment fragment) {
                System.out.println("人生重开================="+fragment.getClass().getSimpleName());
                new AdHelper(fragment.getContext()).showAdByCode("YOUR_AD_CODE_ID");
            }

            // Always returns true; both branches end by posting RefreshEvent, either at once or
            // after the ad callback reports success or failure.
            @Override
            public boolean onIntercept() {
                // && binds tighter than ||, so this reads: config value 1, or (a user exists and
                // member status is "1" and membership has not yet ended).
                if (1 == PreferenceStore.getAppConfigInfo(MainActivity.this).getValue()
                        || MyApplication.getUserInfo() != null
                        && "1".equals(MyApplication.getUserInfo().getMemberStatus())
                        && System.currentTimeMillis() < MyApplication.getUserInfo().getMemberEnd()) {
                    EventBus.getDefault().post(new RefreshEvent());
                } else {
                    new AdHelper(MainActivity.this).showAdWithCallback(new AdCallback() {
                        @Override
                        public void fail() {
                            EventBus.getDefault().post(new RefreshEvent());
                        }

                        @Override
                        public void success() {
                            EventBus.getDefault().post(new RefreshEvent());
                        }
                    });
                }
                return true;
            }
        });
        new AdHelper(this).showAdByCode("YOUR_AD_CODE_ID");
        if(MyApplication.getUserInfo() != null && MyApplication.getUserInfo().getAlipayDrawout()==0 && PreferenceStore.getAppConfigInfo(this).getShowAliBounced()==0){
            showAliBounced();
        }
        PreferenceStore.setAgreed(this,true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (batteryReceiver!=null)
            unregisterReceiver(batteryReceiver);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_GoLucky event) {
        clickCategory(null);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is handled, and only the first grant result is checked; on a grant
        // it opens the diy tab exactly as clickDiy does.
        if (requestCode == 101) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户授权同意
                        if (diyFragment == null) {
                            diyFragment = new DiyFragment();
                        }
                        switchFragment(currentFragment, diyFragment);
                        selectTab(2);
                    }
                }
        }
    }

    //注册电池信息广播接收者
    public final void registerBatteryReceiver() {
        // Instance is kept so onDestroy can unregister it.
        batteryReceiver = new BatteryReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, filter);
    }

    /**
     * Inner class so it can write the activity's batteryInfo field; runs on the main thread for
     * receivers registered this way.
     */
    public class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // For power connect and disconnect only action and isConnection are set; level,
            // voltage and temperature keep their defaults.
            EB_BatteryInfo bi = new EB_BatteryInfo();
            bi.action = action;
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                Log.d("battery", "receive the battery's change,action is:" + action);

                int currentLevel = intent.getIntExtra("level", 0);
                Log.d("battery", "the battery level is:" + currentLevel);

                int maxLevel = intent.getIntExtra("scale", 0);
                // Integer arithmetic before the float conversion, so the fraction is dropped:
                // level 57 with scale 100 gives 57.0, level 1 with scale 3 gives 33.0.
                float percent = currentLevel * 100 / maxLevel;

                int voltage = intent.getIntExtra("voltage", 0);

                int temperature = intent.getIntExtra("temperature", 0);

                int status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_DISCHARGING);
                boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;

                //充电方式
                int type = intent.getIntExtra("plugged", BatteryManager.BATTERY_PLUGGED_USB);
                System.out.println("充电方式:" + type);

                bi.currentLevel = currentLevel;
                bi.maxLevel = maxLevel;
                bi.temperature = temperature;
                bi.voltage = voltage;
                // Treated as connected while charging or when full, so a full battery on a charger
                // that reports a non-charging status still counts as connected.
                bi.isConnection = isCharging || percent >= 100;
            } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                Log.d("battery", "the usb is connected");
                bi.isConnection = true;
            } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                Log.d("battery", "the usb is disconnected");
                bi.isConnection = false;
            }
            // Cached before posting so subscribers reading batteryInfo see the same object they
            // receive.
            batteryInfo = bi;
            EventBus.getDefault().post(bi);
        }
    }

    /**
     * Does nothing when to is already current. Otherwise hides from and adds to on its first use,
     * or shows it if already added. commitAllowingStateLoss lets this run from callbacks that may
     * arrive after state is saved.
     */
    public final void switchFragment(Fragment from, Fragment to) {
        if (currentFragment != to) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {
                // 隐藏当前的fragment，add下一个到Activity中
                transaction.hide(from).add(R.id.fl_container, to, to.getClass().getSimpleName()).commitAllowingStateLoss();
            } else {
                // 隐藏当前的fragment，显示下一个
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
            currentFragment = to;
            // Combined with the call in selectTab, a tab change triggers two ad requests.
            new AdHelper(this).showAdByCode("YOUR_AD_CODE_ID");
        }
    }

    @OnClick(R.id.ll_home)
    public void clickHome(View view) {
        if (cleanHomeFragment == null) {
            cleanHomeFragment = new CleanHomeFragment();
        }
        switchFragment(currentFragment, cleanHomeFragment);
        selectTab(0);
    }

    @OnClick(R.id.ll_category)
    public void clickCategory(View view) {
        if (restartFragment == null) {
            restartFragment = new RestartMainFragmentRestart();
        }
        switchFragment(currentFragment, restartFragment);
        selectTab(1);
    }
    @OnClick(R.id.ll_diy)
    public void clickDiy(View view) {
        if (diyFragment == null) {
            diyFragment = new DiyFragment();
        }
        switchFragment(currentFragment, diyFragment);
        selectTab(2);
    }

    @OnClick(R.id.ll_mine)
    public void clickMine(View view) {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        switchFragment(currentFragment, mineFragment);
        selectTab(3);
    }
    @OnClick(R.id.ll_call_phone)
    public void clickCallPhone(View view) {
        // Anchored to rootView; also opened by the EB_ClickCallPhone subscriber with a null view.
        new PhonePopup(MainActivity.this, rootView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_ClickCallPhone event) {
        clickCallPhone(null);
    }

    //app从后台切换到前台时展示广告
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_BackToFront event) {
        // Shows the ad only for a non-null event.
        if(event!=null){
            System.out.println("后台切换到前台展示插屏======");
            new AdHelper(this).showAdByCode("YOUR_AD_CODE_ID");
        }
    }


    /**
     * tab选择
     */
    public final void selectTab(int select) {
        new AdHelper(this).showAdByCode("YOUR_AD_CODE_ID");
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setSelected(i == select);
            textViews.get(i).setSelected(i == select);
        }
    }

    /**
     * Handles only what == 1, whose obj must be a Map<String, String> that PayResult can read.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    System.out.println("支付宝绑定返回：" + payResult.toString());
                    // Only this status is parsed; any other status is just logged.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 从返回结果中取出 auth_code
                        String[] split = payResult.getResult().split("&");
                        if(split==null || split.length<=0){
                            return;
                        }
                        // Calls handleAuthCode once for every part containing auth_code, dropping
                        // that part's first ten characters.
                        for(int i=0;i<split.length;i++){
                            String part = split[i];
                            if(part.indexOf("auth_code")!=-1){
                                part = part.substring(10);
                                handleAuthCode(MainActivity.this, part);
                            }
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Static bridge so the anonymous Handler can reach the instance method via its captured
     * activity.
     */
    public static void handleAuthCode(MainActivity activity, String authCode){
        activity.authorize(authCode);
    }

    public final void authorize(String authCode) {
        AuthService.bindAlipay(authCode, new ApiCallback() {
            @Override
            public void onSuccess(Object msg) {
                // A successful bind shows a choice dialog; confirming requests an ad and
                // cancelling does nothing.
                new ChoiceDialog(MainActivity.this, new ChoiceDialog.ChoiceListener() {
                    @Override
                    public void onConfirm() {
                        new AdHelper(MainActivity.this).showAd();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

            @Override
            public void onFail(String code, String msg, String data) {
                // The empty-string concatenation turns a null message into the text "null" instead
                // of passing null.
                ToastHelper.showToast(MainActivity.this, "" + msg);
            }
        });
    }

    public final void showAliBounced(){

    }

}
