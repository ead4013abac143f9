package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;

import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: a rewarded video. Showing a
 * loaded one shows nothing and reports at once that it was shown, its reward verified, and closed.
 */
public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMAdLoadCallback callback) {
        load(slot, callback);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (listener == null) {
            return;
        }
        if (!takeReady()) {
            listener.onRewardedAdShowFail("ad not ready");
            return;
        }
        listener.onRewardedAdShow();
        // Always verified here; the SDK reports this after the user meets the reward condition.
        listener.onRewardVerify(true);
        listener.onRewardedAdClosed();
    }
}
