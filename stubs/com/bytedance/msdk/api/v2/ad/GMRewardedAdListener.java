package com.bytedance.msdk.api.v2.ad;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: the events of a shown rewarded
 * video.
 */
public interface GMRewardedAdListener {
    void onRewardedAdShow();

    void onRewardedAdShowFail(String message);

    void onRewardVerify(boolean rewardVerify);

    void onRewardedAdClosed();
}
