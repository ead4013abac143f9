/*
 * Runs a tap screen in one of four modes chosen by the "type" extra. Tapping the main image plays
 * a rising reward label and passes the current stage number to BlockPresenter. init picks the skin
 * list, start image, stage and label for the mode, and picking a skin changes the image and, in
 * some modes, the stage. Skins past the first are gated: a non-member is sent to
 * BecomeVipActivity, and on return a reward ad can unlock the pending skin. In auto mode a
 * once-a-second Timer fakes taps through a main-thread Handler.
 */
package com.dorratia.wuyou.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.adapter.BlockSkinAdapter;
import com.dorratia.wuyou.base.recyclerviewbase.BaseQuickAdapter;
import com.dorratia.wuyou.bean.EB_GoAli;

import app.util.AdHelper;
import app.cleaner.DensityUtils;
import app.callback.AdCallback;
import app.lib.core.presenter.BlockPresenter;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BlockActivity extends AppCompatActivity {

    //    ========================== view =============================

    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(2131231124)
    public ImageView img_content;
    @BindView(2131231154)
    public ImageView img_wood;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(2131232308)
    public RelativeLayout rl_wood;
    @BindView(2131232615)
    public TextView tv_reward;
    @BindView(2131232629)
    public TextView tv_skin;
    @BindView(2131231111)
    public ImageView img_bang;

    /**
     * Image ids for the current mode, set by init. Skin clicks index into this list, so a position
     * must stay below its size.
     */
    public ArrayList<Integer> skinIds;

    //    ======================== variable ============================
    public BlockSkinAdapter skinAdapter;
    /**
     * Created only when auto mode is on, and null otherwise. onDestroy cancels it.
     */
    public Timer timer;
    public BlockPresenter presenter;

    /**
     * Mode 0 taps the wood view. Modes 1 to 3 hide it and tap img_content. Read from the intent in
     * onCreate before init runs.
     */
    public int blockType = 0;
    /**
     * Passed to presenter.handleTap on every tap. init sets it, and applyWoodSkin and
     * applyBonusSkin change it.
     */
    public int stage = 0;

    // Fires once a second in auto mode to simulate a tap on the current item
    public TimerTask tickTask = new TimerTask() {
        @Override
        public void run() {
            // Timer calls run() on its own background thread, so the tap is posted to the handler
            // instead of touching views here.
            getAutoHandler(BlockActivity.this).sendEmptyMessage(0);
        }
    };

    /**
     * A no-argument Handler binds to the looper of the thread that creates it. This field is set
     * while the activity is built on the main thread, so handleMessage runs on the UI thread.
     */
    public Handler autoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // performClick goes through the bound click listener into clickView, the same path a
            // real tap takes.
            if (blockType == 0) img_wood.performClick();
            else img_content.performClick();
        }
    };


    @OnClick({
            2131231110,
            2131231124,
            2131231154})
    public void clickView(View v) {
        // The back button closes the screen. Both tap images lead to claimReward.
        switch (v.getId()) {
            case R.id.img_back:
                BlockActivity.this.onBackPressed();
                break;
            case 2131231124:
            case 2131231154:
                claimReward();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void init() {
        // Each mode sets its skin list, starting image, stage and reward label. Only modes 0 to 3
        // are set up.
        switch (blockType) {
            case 0:
                skinIds = new ArrayList<>(Arrays.asList(
                        2131166162,
                        2131166163,
                        2131166164,
                        2131166165,
                        2131166166
                ));
                img_wood.setImageResource(2131166168);
                // Stage 0 matches what applyWoodSkin gives index 0.
                stage = 0;

                tv_content.setText("敲击增加功德");
                tv_reward.setText("功德+" + PreferenceStore.getRewardText(this));
                break;
            case 1:
                skinIds = new ArrayList<>(Arrays.asList(
                        2131165975,
                        2131165976,
                        2131165977,
                        2131165978));
                // Modes 1 to 3 hide the wood container and use img_content as the tap target.
                rl_wood.setVisibility(View.GONE);
                img_content.setImageResource(2131166018);
                stage = 13;

                tv_content.setText("敲击佛祖陪你笑");
                tv_reward.setText("功德+" + PreferenceStore.getRewardText(this));
                break;
            case 2:
                skinIds = new ArrayList<>(Arrays.asList(
                        2131165962,
                        2131165963,
                        2131165964,
                        2131165965));
                rl_wood.setVisibility(View.GONE);
                stage = 11;
                img_content.setImageResource(2131165966);

                tv_content.setText("敲击小猫吸走霉运");
                tv_reward.setText("霉运-" + PreferenceStore.getRewardText(this));
                break;
            case 3:
                skinIds = new ArrayList<>(Arrays.asList(
                        2131166157,
                        2131166158,
                        2131166159,
                        2131166160));
                rl_wood.setVisibility(View.GONE);
                // Stage 10 matches what applyBonusSkin sets for index 0, whose image is also the
                // one set here.
                stage = 10;
                img_content.setImageResource(2131165956);

                tv_content.setText("敲击放生核废料");
                tv_reward.setText("成就+" + PreferenceStore.getRewardText(this));
                break;
        }

        skinAdapter = new BlockSkinAdapter(skinIds);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The skins scroll as one horizontal strip.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(skinAdapter);

        skinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skins other than the first one need membership (unless unlocked by config)
                if (position != 0 && !"1".equals(MyApplication.getUserInfo().getMemberStatus()) && 1 != PreferenceStore.getAppConfigInfo(BlockActivity.this).getValue()) {
                    // Position 0 is always free. The gated index is remembered so onResume can
                    // offer a reward ad after BecomeVipActivity closes.
                    startActivity(new Intent(BlockActivity.this, BecomeVipActivity.class));
                    pendingIndex = position;
                } else {
                    // Mode 0 changes the wood image and stage, modes 1 and 2 change only the
                    // image, and any other mode uses the bonus image list.
                    switch (blockType) {
                        case 0:
                            selectWoodSkin(BlockActivity.this, position);
                            break;
                        case 1:
                        case 2:
                            selectContentSkin(BlockActivity.this, position);
                            break;
                        default:
                            selectBonusSkin(BlockActivity.this, position);
                            break;
                    }
                }
            }
        });

        if (PreferenceStore.isAutoStatus(this)) {
            timer = new Timer();
            // A delay of 0 fires the first fake tap at once, then one every 1000 ms.
            timer.schedule(tickTask, 0, 1000);
        }
    }

    /**
     * A value of -1 means no skin is waiting. It is set by a gated skin click and reset after the
     * reward ad either succeeds or fails.
     */
    public int pendingIndex = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and up the layout draws under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
        setContentView(2131427376);
        // Must follow setContentView so the views exist. init and the AdHelper calls below use the
        // bound fields.
        ButterKnife.bind(this);
        // Registers for EB_GoAli events. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        presenter = new BlockPresenter(this);

        AdHelper.addClickScale(img_content);
        AdHelper.addClickScaleRotate(img_wood, img_bang);

        // getInt returns 0 for a missing key, so the screen falls back to mode 0.
        if (getIntent().getExtras() != null)
            blockType = getIntent().getExtras().getInt("type");
        init();
        AdHelper adHelper = new AdHelper(this);
        // Preloads a reward ad for the unlock flow in onResume.
        adHelper.preloadRewardAd("YOUR_REWARD_AD_ID");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.release();
        EventBus.getDefault().unregister(this);

        // Cancelling stops the tick task from posting taps after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Set from EB_GoAli events. While true, onResume skips the reward ad.
     */
    public boolean returnedFromAli = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_GoAli event) {
        // ThreadMode.MAIN delivers on the UI thread, the same thread onResume reads the flag on.
        returnedFromAli = event.goAli;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds the skin items each time the screen comes back.
        if (skinAdapter != null) skinAdapter.notifyDataSetChanged();
        // Example: a non-member taps skin 2, so pendingIndex becomes 2 and BecomeVipActivity
        // opens. On return, still without membership, a reward ad is shown. Success applies skin
        // 2, and failure drops it.
        if (pendingIndex > 0 && !"1".equals(MyApplication.getUserInfo().getMemberStatus())) {
            if (returnedFromAli)
                return;
            AdHelper adHelper = new AdHelper(this);
            adHelper.showRewardAd(new AdCallback() {
                @Override
                public void success() {
                    switch (blockType) {
                        case 0:
                            selectWoodSkin(BlockActivity.this, pendingIndex);
                            break;
                        case 1:
                        case 2:
                            selectContentSkin(BlockActivity.this, pendingIndex);
                            break;
                        case 3:
                            selectBonusSkin(BlockActivity.this, pendingIndex);
                            break;
                    }
                    // Cleared so the next resume does not show the ad again.
                    pendingIndex = -1;
                }

                @Override
                public void onFail() {
                    pendingIndex = -1;
                }
            });
        }
    }

    public final void claimReward() {
        animateRewardText();
        // The stage is read at tap time, so a skin change alters what later taps report.
        presenter.handleTap(stage);
    }

    public final void applyWoodSkin(int index) {
        // Index 0 uses a fixed image instead of skinIds.get(0). For indexes 0 to 4 the stage
        // equals the index, and any other index keeps the previous stage.
        if (index == 0) img_wood.setImageResource(2131166168);
        else img_wood.setImageResource(skinIds.get(index));

        switch (index) {
            case 0:
                stage = 0;
                break;
            case 1:
                stage = 1;
                break;
            case 2:
                stage = 2;
                break;
            case 3:
                stage = 3;
                break;
            case 4:
                stage = 4;
                break;
        }
        skinAdapter.setSelectedPosition(index);
    }

    public static void selectWoodSkin(BlockActivity activity, int index) {
        activity.applyWoodSkin(index);
    }

    public final void applyContentSkin(int index) {
        // The stage does not change here, so modes 1 and 2 keep the value from init.
        img_content.setImageResource(skinIds.get(index));
        skinAdapter.setSelectedPosition(index);
    }

    public static void selectContentSkin(BlockActivity activity, int index) {
        activity.applyContentSkin(index);
    }

    public final void applyBonusSkin(int index) {
        // The bonus images are separate from skinIds. An index above 3 makes get throw
        // IndexOutOfBoundsException.
        ArrayList<Integer> ids = new ArrayList<>(Arrays.asList(
                2131165956,
                2131166154,
                2131166155,
                2131166156));
        img_content.setImageResource(ids.get(index));
        // Example: index 2 sets stage 15, which later taps pass to the presenter.
        switch (index) {
            case 0:
                stage = 10;
                break;
            case 1:
                stage = 14;
                break;
            case 2:
                stage = 15;
                break;
            case 3:
                stage = 16;
                break;
        }
        skinAdapter.setSelectedPosition(index);
    }

    public static void selectBonusSkin(BlockActivity activity, int index) {
        activity.applyBonusSkin(index);
    }

    public final void animateRewardText() {
        tv_reward.setVisibility(View.VISIBLE);

        // Moves the label from its own spot to 160 dp above it, converted to pixels. Both x values
        // are 0, so it rises straight up.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE,
                0, Animation.RELATIVE_TO_SELF,
                0, Animation.ABSOLUTE,
                0, Animation.ABSOLUTE,
                -DensityUtils.dip2px(this, 160f));

        translateAnimation.setInterpolator(new LinearInterpolator());

        translateAnimation.setDuration(800);
        translateAnimation.setRepeatCount(0);
        // fillAfter keeps the label raised after the 800 ms run. Each tap starts a new animation
        // from the original spot.
        translateAnimation.setFillAfter(true);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        tv_reward.startAnimation(translateAnimation);
    }

    public static void launch(Context context, int type) {
        // The "type" extra becomes blockType in onCreate. Only values 0 to 3 are set up by init.
        context.startActivity(new Intent(context, BlockActivity.class)
                .putExtra("type", type));
    }

    /**
     * Static accessor that tickTask uses to reach the handler.
     */
    public static Handler getAutoHandler(BlockActivity activity) {
        return activity.autoHandler;
    }
}
