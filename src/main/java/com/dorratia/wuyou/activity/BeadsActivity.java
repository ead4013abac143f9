/*
 * Shows a full-screen bead list that a swipe on it turns into a reward: a vertical swipe longer
 * than 20 pixels plays a floating label and passes the current reward level to RewardManager. A
 * horizontal strip of four skins sets both the bead image in the list adapter and that reward
 * level, from 5 for the first skin up to 8 for the fourth. Skins after the first open only for
 * members or when the app config value is 1; otherwise the tap starts BecomeVipActivity and no
 * skin changes. onCreate must bind the views before init runs, because init configures them.
 * onDestroy releases the reward manager, unregisters from EventBus and cancels the timer.
 */
package com.dorratia.wuyou.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.adapter.BeadsSkinAdapter;
import com.dorratia.wuyou.base.recyclerviewbase.BaseQuickAdapter;
import com.dorratia.wuyou.bean.EB_GoAli;

import app.lib.core.adapter.BeadsListAdapter;
import app.lib.core.manager.RewardManager;
import app.cleaner.DensityUtils;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BeadsActivity extends AppCompatActivity {
    @BindView(R.id.listView)
    public ListView listView;
    public BeadsListAdapter listAdapter;
    @BindView(R.id.tv_reward)
    public TextView tv_reward;
    /**
     * Amount handed to RewardManager.addReward on each rewarded swipe; the default of 5 matches
     * skin position 0 in selectSkin.
     */
    public int rewardLevel = 5;
    public RewardManager rewardManager;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public BeadsSkinAdapter skinAdapter;
    public Timer timer;
    /**
     * Each run posts an empty message with what 0 to handler, moving work from the timer thread to
     * the thread that created handler.
     */
    private TimerTask task = new TimerTask()
    {

        public void run()
        {
            handler.sendEmptyMessage(0);
        }

    };
    /**
     * A Handler built without a Looper argument binds to the looper of the creating thread, which
     * is the main thread for an activity field initialiser.
     */
    public Handler handler = new Handler()
    {

        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
        }

    };
    public ArrayList<Integer> skinIds = new ArrayList<>();
    /**
     * Holds the ACTION_DOWN Y coordinate, then is overwritten on ACTION_UP with the absolute
     * vertical travel, so it is reused for each gesture.
     */
    public float touchStartY = 0;
    /**
     * Skin position tapped just before this screen sent the user to the VIP screen.
     */
    public int pendingPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from Lollipop on; the layout flags let the content draw
        // under the now transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);

        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // 全屏设置，隐藏窗口所有装饰
        setContentView(R.layout.activity_beads);
        // Binding must follow setContentView so the ids resolve, and must come before init, which
        // reads listView, tv_reward and recyclerView.
        ButterKnife.bind(this);
        // Created before init so the first rewarded swipe already has a manager to add to.
        rewardManager = new RewardManager(this);
        // Paired with unregister in onDestroy; register needs the @Subscribe method below to
        // exist.
        EventBus.getDefault().register(this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardManager != null) {
            rewardManager.release();
        }
        EventBus.getDefault().unregister(this);
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Receives the flag BecomeVipActivity posts as true before starting an Alipay payment and as
     * false once the result arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EB_GoAli easyMessage) {
        boolean goAli = easyMessage.goAli;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the list each time the screen returns to the foreground, for example after
        // coming back from the VIP screen.
        if (listAdapter != null)
            listAdapter.notifyDataSetChanged();
    }

    public final void init() {
        tv_reward.setText("功德+"+ PreferenceStore.getRewardText(this));
        listAdapter = new BeadsListAdapter(this);
        // The selection set after this goes to Integer.MAX_VALUE / 2, which is 1073741823, so the
        // list can scroll a long way in both directions.
        listView.setAdapter(listAdapter);
        // 从超长列表的中间位置开始
        listView.setSelection(Integer.MAX_VALUE / 2);
        //设置触摸事件
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only down and up matter; move events fall through, so the distance is measured
                // from the start to the end of the gesture.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartY = (long) event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: down at 300 and up at 180 gives 120, which is over 20 and
                        // claims a reward; a tap from 300 to 310 gives 10 and claims nothing.
                        touchStartY = Math.abs(event.getY() - touchStartY);
                        if (touchStartY > 20) {
                            claimReward();
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so ListView still scrolls and
                // handles it as usual.
                return false;
            }
        });

        // The order here must match the positions in selectSkin: index 0 is the free skin and each
        // index maps to reward 5 + index.
        skinIds = new ArrayList<>(Arrays.asList(
                R.drawable.skin_bead_1,
                R.drawable.skin_bead_2,
                R.drawable.skin_bead_3,
                R.drawable.skin_bead_4
        ));
        skinAdapter = new BeadsSkinAdapter(skinIds);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(skinAdapter);
        skinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                // Position 0 is always allowed; the other positions need memberStatus "1" or a
                // config value of 1, otherwise the VIP screen opens and the current skin and
                // reward level stay as they are.
                if(position != 0 && !"1".equals(MyApplication.getUserInfo().getMemberStatus()) && 1 != PreferenceStore.getAppConfigInfo(BeadsActivity.this).getValue()) {
                    startActivity(new Intent(BeadsActivity.this, BecomeVipActivity.class));
                    pendingPosition = position;
                    return;
                }
                selectSkin(position);
            }

        });
    }

    public final void claimReward() {
        // 显示飘浮奖励
        playRewardAnimation();
        // The animation starts before the reward is added, so the label appears even though
        // addReward runs afterwards.
        rewardManager.addReward(rewardLevel);
    }

    /**
     * position indexes skinIds, so it must lie in 0 to 3; a larger value throws in get before the
     * switch is reached.
     */
    public final void selectSkin(int position) {
        listAdapter.setSkin(skinIds.get(position));
        switch(position) {
            case 0:
                rewardLevel = 5;
                break;
            case 1:
                rewardLevel = 6;
                break;
            case 2:
                rewardLevel = 7;
                break;
            case 3:
                rewardLevel = 8;
                break;
        }
        // Highlights the chosen cell after the list skin and reward level are updated.
        skinAdapter.setSelectedPosition(position);
    }

    public final void playRewardAnimation() {
        // 显示动画
        tv_reward.setVisibility(View.VISIBLE);
        // Moves the label from its layout place up by half the screen height; for a screen height
        // of 1920 the end offset is -960 pixels.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0,
                0,
                0,
                -(DensityUtils.getScreenHeight(this) / 2));// Y轴向上移动半个屏幕高度
        translateAnimation.setInterpolator(new LinearInterpolator());// 使用线性运动
        translateAnimation.setDuration(1800);// 持续1.8秒
        translateAnimation.setRepeatCount(0);// 只执行一次
        translateAnimation.setFillAfter(false);// 不保持动画结束时的状态
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束后清除动画并隐藏
                tv_reward.clearAnimation();
                // With fill-after off the view is already back in its layout place; hiding it
                // removes it until the next swipe makes it visible again.
                tv_reward.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        tv_reward.startAnimation(translateAnimation);// 开始移动动画
    }
}
