/*
 * Shows a grid of menu entries and sends each tap to a screen, to the membership page, or into an
 * Alipay authorization flow, with a banner ad and a sliding membership bar around the grid.
 * onCreate binds the views, registers for EventBus events, trims the last entry when the stored
 * user or app config says so, and wires the grid. onResume rebuilds the banner and refreshes the
 * views that depend on membership. The last entry's path runs requestAuthInfo, then
 * startAlipayAuth on a worker thread, then payHandler on the main thread, then withdraw, which
 * removes that entry again on success. Gated entries record the tapped index in pendingPosition
 * before the membership page opens.
 */
package com.dorratia.wuyou;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.dorratia.wuyou.activity.BeadsActivity;
import com.dorratia.wuyou.activity.BecomeVipActivity;
import com.dorratia.wuyou.activity.BlockActivity;
import com.dorratia.wuyou.activity.SettingActivity;
import com.dorratia.wuyou.bean.EB_BackToFront;
import com.dorratia.wuyou.bean.EB_GoAli;
import com.dorratia.wuyou.bean.HomeMenuBean;
import com.dorratia.wuyou.bean.PayResult;

import app.util.AdHelper;
import app.sdk.BannerAd;
import lib.app.base.adapter.MenuAdapter;
import lib.core.app.net.AuthService;
import lib.core.app.net.callback.ApiCallback;
import app.cleaner.DensityUtils;
import app.util.PreferenceStore;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuActivity extends AppCompatActivity {

    @BindView(R.id.gv_menu)
    public GridView gv_menu;

    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;

    @BindView(R.id.img_vip)
    public ImageView img_vip;

    @BindView(R.id.rl_vip)
    public RelativeLayout rl_vip;

    @BindView(R.id.vip_close)
    public View vip_close;

    /**
     * Created in onCreate after the list is trimmed; onResume checks it for null before using it.
     */
    public MenuAdapter adapter;
    /**
     * Current banner; refreshBannerAd replaces it on every resume and onDestroy releases it. It
     * stays null while the user is a member.
     */
    public BannerAd bannerAd;
    /**
     * Grid index of the last gated entry tapped before the membership page was opened.
     */
    public int pendingPosition;

    /**
     * Grid order matters: the click switch maps indexes 0 to 6 onto these entries. Every removal
     * takes the last element, so the red-packet entry must stay last.
     */
    public ArrayList<HomeMenuBean> menuItems = new ArrayList<>(Arrays.asList(
            new HomeMenuBean(R.drawable.icon_menu_01,"电子木鱼"),
            new HomeMenuBean(R.drawable.icon_god_buddha,"邀请佛祖陪笑"),
            new HomeMenuBean(R.drawable.icon_menu_04,"电子小猫"),
            new HomeMenuBean(R.drawable.icon_menu_15,"放生核废料"),
            new HomeMenuBean(R.drawable.icon_menu_03,"电子佛珠"),
            new HomeMenuBean(R.drawable.icon_menu_09,"设置"),
            new HomeMenuBean(R.drawable.icon_menu_10,"召唤支付宝红包")
    ));

    /**
     * Records which way the bar slid last. It flips only when an animation ends, so a second slide
     * started mid-animation still uses the old value.
     */
    public boolean isMenuOpen = false;

    /**
     * The generated view binding wires this through a debouncing listener.
     */
    @OnClick(R.id.img_vip)
    public void clickVip(View view){
        startActivity(new Intent(this, BecomeVipActivity.class));
    }

    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what == 1 is handled, which is the code startAlipayAuth sets; msg.obj must
                // then be the map that authV2 returned.
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String authCode = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    System.out.println("支付宝绑定返回："+resultStatus);
                    // Only a result status of "9000" goes on to withdrawal; any other status is
                    // printed above and dropped.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        String string = payResult.getResult();
                        // The result is an &-separated key=value string. Each segment that
                        // contains auth_code anywhere is passed to withdraw.
                        String[] strings = string.split("&");
                        if (strings!=null && strings.length>0){
                            for (int i = 0; i < strings.length; i++) {
                                if (strings[i].indexOf("auth_code")!=-1){
                                    // 去掉 "auth_code=" 前缀
                                    String auth_code = strings[i].substring(10);
                                    // For the segment auth_code=abc, substring(10) yields abc,
                                    // which is the value sent to the server.
                                    withdraw(auth_code);
                                }
                            }
                        }

                    }

                }
            }
        }
    };

    /**
     * authV2 is a blocking call, so it runs on a new thread and returns its map through payHandler
     * instead of touching views from the worker.
     */
    public final void startAlipayAuth(String authInfo) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                //构造AuthTask 对象
                AuthTask authTask = new AuthTask(MenuActivity.this);
                //调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Sends the code to the server. On success it drops the last menu entry, the red-packet one
     * while it is still present, and hands the list to the adapter. On error it shows only the
     * reason string.
     */
    public final void withdraw(String auth_code) {
        AuthService.withdraw(auth_code, new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                menuItems.remove(menuItems.size()-1);
                adapter.setData(menuItems);
                ToastHelper.showToast(MenuActivity.this,"提现成功！");
            }

            @Override
            public void onError(String errorType, String errorReason, String errorDesc) {
                ToastHelper.showToast(MenuActivity.this,""+errorReason);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 21 the layout draws under a transparent status bar; setStatusBarColor does not
        // exist below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_menu);

        // Must follow setContentView so the views it looks up exist; the code below uses the bound
        // fields.
        ButterKnife.bind(this);

        // Paired with unregister in onDestroy; the @Subscribe methods below receive events only
        // while registered.
        EventBus.getDefault().register(this);

        // Stores acceptance of the privacy agreement, which MyApplication reads at process start
        // to decide whether to start its SDKs immediately.
        PreferenceStore.setAgreed(this,true);

        // Hides the red-packet entry when the user has already withdrawn or the config flag is
        // nonzero. This must run before the adapter is built, and with the entry gone, index 6
        // never reaches the switch.
        if (MyApplication.getUserInfo().getAlipayDrawout()!=0 || PreferenceStore.getAppConfigInfo(this).getShowAliBounced()!=0){
            menuItems.remove(menuItems.size()-1);
        }

        adapter = new MenuAdapter(this,menuItems);
        gv_menu.setAdapter(adapter);

        gv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cases are indexes into menuItems, so reordering that list changes what each tap
                // opens.
                switch (position) {
                    case 0:
                        BlockActivity.launch(MenuActivity.this,position);
                        break;
                    case 1:
                    case 2:
                    case 3:

                        // Entries 1 to 3 open only when the member status is "1" or the config
                        // value is 1. Otherwise the tap is recorded and the membership page opens
                        // instead.
                        if (!"1".equals(MyApplication.getUserInfo().getMemberStatus()) && 1 != PreferenceStore.getAppConfigInfo(MenuActivity.this).getValue()){
                            pendingPosition = position;
                            startActivity(new Intent(MenuActivity.this, BecomeVipActivity.class));
                            return;
                        }

                        // BlockActivity receives the index, which is 0 to 3 here.
                        BlockActivity.launch(MenuActivity.this,position);
                        break;
                    case 4:

                        // The same membership gate as above, leading to the beads screen.
                        if (!"1".equals(MyApplication.getUserInfo().getMemberStatus()) && 1 != PreferenceStore.getAppConfigInfo(MenuActivity.this).getValue()){
                            pendingPosition = position;
                            startActivity(new Intent(MenuActivity.this, BecomeVipActivity.class));
                            return;
                        }

                        startActivity(new Intent(MenuActivity.this, BeadsActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(MenuActivity.this, SettingActivity.class));
                        break;
                    case 6:
                        // Reachable only while the red-packet entry is still in the list.
                        requestAuthInfo();
                        break;
                }
            }

        });

        // Requested on every creation of this activity, before the close listener is set.
        new AdHelper(this).showInterstitial("YOUR_INTERSTITIAL_AD_ID");

        vip_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 随机：打开会员页或收起会员栏
                long time = System.currentTimeMillis();
                // The parity of the current millisecond picks the action, so a tap on close opens
                // the membership page roughly half the time and otherwise slides the bar.
                if (time%2==0){
                    startActivity(new Intent(MenuActivity.this, BecomeVipActivity.class));
                }else {
                    slideVipPanel();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // Can be null when the user is a member, because refreshBannerAd then leaves no banner.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_GoAli msg) {

        boolean goAli = msg.goAli;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_BackToFront msg) {

        if (msg!=null){
            System.out.println("后台切换到前台展示插屏======");
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilding on each resume means a membership bought on another screen removes the banner
        // when the user returns here.
        refreshBannerAd();

        // Redraws the grid only when the user is a member.
        if (adapter!=null && "1".equals(MyApplication.getUserInfo().getMemberStatus())){
            adapter.notifyDataSetChanged();
        }

        // Hides the membership button when membership ends more than two years from now.
        // 1000L*3600*24*365*2 is 63,072,000,000 ms, and the L suffix keeps the product from
        // overflowing int.
        if (MyApplication.getUserInfo()!=null && MyApplication.getUserInfo().getMemberEnd() > System.currentTimeMillis()+1000L*3600*24*365*2){
            img_vip.setVisibility(View.GONE);
        }

    }

    /**
     * Slides rl_vip by 90 dp. When open, it moves from 0 to -90 dp to the left; otherwise it moves
     * from -90 dp back to 0. fillAfter holds the end position after the 200 ms run. Only the
     * drawing moves; the view's layout position stays put.
     */
    public final void slideVipPanel() {
        TranslateAnimation translateAnimation = new TranslateAnimation(isMenuOpen ? 0
                : -DensityUtils.dp2px(this,90), isMenuOpen ? -DensityUtils.dp2px(this,90) : 0,
                0, 0);
        translateAnimation.setInterpolator(new LinearInterpolator());

        translateAnimation.setRepeatCount(0);
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);
        rl_vip.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Flipping here, not at start, means the direction of the next call depends on the
                // last slide that finished.
                if (isMenuOpen) {
                    isMenuOpen = false;
                } else {
                    isMenuOpen = true;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Destroys any previous banner first. It then either clears the container for members or
     * creates a fresh banner and shows it in frameLayout.
     */
    public final void refreshBannerAd() {

        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

        if ("1".equals(MyApplication.getUserInfo().getMemberStatus())) {
            frameLayout.removeAllViews();
            return;
        }

        bannerAd = new BannerAd(this);

        bannerAd.show(frameLayout,"YOUR_BANNER_AD_ID");

    }


    /**
     * Fetches the auth string from the server and passes it to startAlipayAuth. onError does
     * nothing, so a failed fetch shows nothing to the user.
     */
    public final void requestAuthInfo() {
        AuthService.getAuthInfo(new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                String authInfo = (String) obj;
                startAlipayAuth(authInfo);
            }

            @Override
            public void onError(String errorType, String errorReason, String errorDesc) {

            }
        });
    }

}
