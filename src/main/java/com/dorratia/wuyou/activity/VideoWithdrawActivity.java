/*
 * Runs a rewarded-video screen. It shows the user's sign money as an animated number and a
 * progress bar, a grid of reward records and a flipping list of other users' withdrawals. initView
 * loads all three and immediately plays a rewarded video. Each successful video calls the server
 * to claim a reward, shows a dialog, and then reloads the records and user info. The same
 * playRewardVideo entry is reached from the buttons, from each dialog's confirm action and from
 * the back-key dialog. remainingAdCount is shared across these paths and passed into every dialog.
 */
package com.dorratia.wuyou.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.pangrowthsdk.R;
import com.dorratia.wuyou.MyApplication;
import com.dorratia.wuyou.base.BaseActivity;
import com.dorratia.wuyou.bean.RewardRecordInfo;
import com.dorratia.wuyou.bean.SeeVideoResult;
import com.dorratia.wuyou.bean.UserInfo;
import com.dorratia.wuyou.bean.VideoRewardBarrageInfo;
import com.dorratia.wuyou.widget.MyCountNumberView;

import app.core.common.adapter.RecordAdapter;
import app.dialog.RewardDialog;
import app.dialog.SignMoneyDialog;
import app.dialog.SignProgressDialog;
import app.util.AdHelper;
import app.callback.AdCallback;
import app.listener.RewardListener;
import lib.core.app.net.AuthService;
import lib.core.app.net.callback.ApiCallback;
import app.util.JsonUtils;
import app.util.PreferenceStore;
import app.util.ToastHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoWithdrawActivity extends BaseActivity {

    @BindView(R.id.gv_records) GridView gv_records;

    @BindView(R.id.tv_money) MyCountNumberView tv_money;
    @BindView(R.id.tv_seeSubTime) TextView tv_seeSubTime;
    @BindView(R.id.tv_seeAd) TextView tv_seeAd;
    @BindView(R.id.tv_noRecordTip) TextView tv_noRecordTip;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.viewFlipper) ViewFlipper viewFlipper;
    @BindView(R.id.img_play1) ImageView img_play1;
    @BindView(R.id.img_play2) ImageView img_play2;

    /**
     * Both lists are cleared and refilled on each successful fetch; a failed fetch leaves them
     * unchanged.
     */
    private ArrayList<RewardRecordInfo> rewardRecords = new ArrayList<>();
    private ArrayList<VideoRewardBarrageInfo> barrageList = new ArrayList<>();
    /**
     * Seeded from the user's count for today, decremented on each claimed reward, and reset to the
     * server value by updateMoneyView.
     */
    private int remainingAdCount = 0;
    /**
     * Set false by the first ad result of either kind, so the fallback ad is shown at most once
     * per screen.
     */
    private boolean isFirstShowAd = true;
    private long lastClickTime = 0;

    private RecordAdapter recordAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_video_withdraw;
    }

    @Override
    public void initView() {
        recordAdapter = new RecordAdapter(this);
        gv_records.setAdapter(recordAdapter);
        // When the app config value is 1, the button text changes and both play icons are hidden.
        if (PreferenceStore.getAppConfigInfo(this).getValue() == 1) {
            tv_seeAd.setText("立即赚钱");
            img_play1.setVisibility(View.GONE);
            img_play2.setVisibility(View.GONE);
        }
        updateMoneyView();
        loadRewardRecords();
        loadBarrageList();
        loading = false;
        remainingAdCount = MyApplication.getUserInfo().getTodayCorrectAdCount();
        // A rewarded video starts as soon as the screen is set up, without a click.
        playRewardVideo();
    }

    private void updateMoneyView() {
        double shownMoney = 0;
        // The animation starts from the number already shown, or from 0 when the view is empty, so
        // a refresh counts up from the old value.
        if (!TextUtils.isEmpty(tv_money.getText().toString())) {
            shownMoney = Double.parseDouble(tv_money.getText().toString());
        }
        // "%1$01.2f" keeps two decimals: a signMoney of 1.5 is shown as 1.50.
        tv_money.animateNumber((float) shownMoney, (float) MyApplication.getUserInfo().getSignMoney(), "%1$01.2f");
        tv_seeSubTime.setVisibility(View.GONE);
        // Progress is signMoney times 100, rounded: 0.37 gives 37.
        progressBar.setProgress((int) Math.round(MyApplication.getUserInfo().getSignMoney() * 100));
        tv_seeSubTime.setText(MyApplication.getUserInfo().getTodayCorrectAdCount() + "");
        remainingAdCount = MyApplication.getUserInfo().getTodayCorrectAdCount();
    }

    private void loadBarrageList() {
        AuthService.fetchBarrageList(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                barrageList.clear();
                // The callback result is cast to JSONArray; views are built only when it holds at
                // least one entry.
                JSONArray jsonArray = (JSONArray) data;
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject object = jsonArray.getJSONObject(i);
                            if (object != null) {
                                // An element that throws JSONException or parses to null is
                                // skipped and the loop goes on with the next one.
                                VideoRewardBarrageInfo barrageInfo = JsonUtils.fromJson(object.toString(), VideoRewardBarrageInfo.class);
                                if (barrageInfo != null) {
                                    barrageList.add(barrageInfo);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    buildBarrageViews();
                }
            }

            @Override
            public void onFailure(String code, String errCode, String msg) {

            }
        });
    }

    /**
     * Inflates one row per barrage entry, built from the nickname, minutes since payment and
     * amount, and then starts cycling through the rows.
     */
    private void buildBarrageViews() {
        for (int i = 0; i < barrageList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_barrage_item, null);
            TextView textView = view.findViewById(R.id.textView);
            textView.setText("恭喜用户“" + barrageList.get(i).getNikeName() + "”" + barrageList.get(i).getPayTime() + "分钟前轻松提现了" + barrageList.get(i).getPayMoney() + "元");
            viewFlipper.addView(view);
        }
        viewFlipper.startFlipping();
    }

    /**
     * 加载 奖励金额 记录
     */
    private void loadRewardRecords() {
        AuthService.fetchRewardRecords(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                rewardRecords.clear();
                JSONArray jsonArray = (JSONArray) data;
                // A null or empty array shows the no-record tip and leaves the adapter without new
                // data.
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject object = jsonArray.getJSONObject(i);
                            if (object != null) {
                                RewardRecordInfo rewardRecordInfo = JsonUtils.fromJson(object.toString(), RewardRecordInfo.class);
                                if (rewardRecordInfo != null) {
                                    rewardRecords.add(rewardRecordInfo);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    tv_noRecordTip.setVisibility(View.GONE);
                    recordAdapter.setData(rewardRecords);
                } else {
                    tv_noRecordTip.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(String code, String errCode, String msg) {

            }
        });

    }
    /**
     * 请求更新用户信息
     */
    private void fetchUserInfo() {
        AuthService.fetchUserInfo(PreferenceStore.getUserId(this), new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                UserInfo userInfo = (UserInfo) data;
                //服务器端返回用户数据后，保存到应用内存
                MyApplication.setUserInfo(userInfo);
                updateMoneyView();
            }

            @Override
            public void onFailure(String code, String errCode, String msg) {

            }
        });
    }
    /**
     * 领取激励视频奖励
     */
    private void claimVideoReward() {
        AuthService.submitVideoReward(new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                // Decrementing before the dialog lets it show the count after this claim, for
                // example 5 becomes 4; fetchUserInfo then overwrites the count with the server's
                // value.
                remainingAdCount--;
                SeeVideoResult seeVideoResult = (SeeVideoResult) data;
                //成功时打开领取奖励成功弹窗
                openWithdrawDialog(seeVideoResult.getMoney());
                //重新加载奖励记录
                loadRewardRecords();
                //更新用户信息
                fetchUserInfo();
            }

            @Override
            public void onFailure(String code, String errCode, String msg) {

            }
        });
    }

    private boolean isClick = false;//表示是否进行点击
    /**
     * A call is blocked while a video is pending, and every call, blocked ones included, moves
     * lastClickTime. For example, a call at 0 ms starts a video and a call at 2000 ms is blocked,
     * so the lock lasts until 3000 ms pass after that last call or an ad callback clears isClick.
     */
    private void playRewardVideo() {
        //隔3秒之后可以重新进行点击
        if (System.currentTimeMillis() - lastClickTime > 3000L) {
            isClick = false;
        }
        lastClickTime = System.currentTimeMillis();
        if (isClick) {
            return;
        }
        isClick = true;
        AdHelper adHelper = new AdHelper(this);
        adHelper.showRewardVideo(new AdCallback() {
            @Override
            public void success() {
                // Claiming happens only on ad success; on the first result the fallback ad is
                // shown as well.
                claimVideoReward();
                isClick = false;
                if (isFirstShowAd) {
                    AdHelper chuanshanAd = new AdHelper(VideoWithdrawActivity.this);
                    chuanshanAd.showFallbackAd("YOUR_AD_CODE_ID");
                }
                isFirstShowAd = false;
            }

            @Override
            public void onFailed() {
                isClick = false;
                // A failure on the first result shows the fallback ad instead of the failure
                // toast; later failures only toast.
                if (isFirstShowAd) {
                    AdHelper chuanshanAd = new AdHelper(VideoWithdrawActivity.this);
                    chuanshanAd.showFallbackAd("YOUR_AD_CODE_ID");
                } else {
                    ToastHelper.showToast(VideoWithdrawActivity.this, "获取奖励失败！");
                }
                isFirstShowAd = false;
            }
        });
    }

    private void openWithdrawDialog(double money) {
        // Confirming in the dialog starts another video; cancelling does nothing.
        new SignMoneyDialog(VideoWithdrawActivity.this, money, remainingAdCount, new RewardListener() {
            @Override
            public void onConfirm() {
                playRewardVideo();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick({R.id.back, 2131232301, 2131232307, 2131232617, 2131232287})
    public void clickView(View view) {
        // The first two cases share one branch; it refuses when the user info's count for today is
        // 0, which is read from MyApplication and not from remainingAdCount.
        switch (view.getId()) {
            case 2131232287:
            case 2131232301:
                if (MyApplication.getUserInfo().getTodayCorrectAdCount() == 0) {
                    ToastHelper.showToast(this, "今天的奖励次数已用完，请明天再来哦~");
                    return;
                }
                playRewardVideo();
                break;
            case R.id.back:
                onBackPressed();
                break;
            case 2131232307:
                openRemainingCountDialog();
                break;
            case 2131232617:
                startActivity(new Intent(this, WithdrawRuleActivity.class));
                break;
        }
    }

    private void openRemainingCountDialog() {
        // Shows remainingAdCount; confirming starts another video.
        new SignProgressDialog(this, remainingAdCount, new RewardListener() {
            @Override
            public void onConfirm() {
                playRewardVideo();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the screen closes only when the dialog is cancelled; confirming
        // plays another video.
        new RewardDialog(this, remainingAdCount, new RewardListener() {
            @Override
            public void onConfirm() {
                playRewardVideo();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed straight to onBackPressed without passing through
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


}
