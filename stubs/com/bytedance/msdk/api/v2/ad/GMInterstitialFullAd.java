package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;

import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: an interstitial. Showing a
 * loaded one shows nothing and reports at once that it was shown and closed.
 */
public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMAdLoadCallback callback) {
        load(slot, callback);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (listener == null) {
            return;
        }
        if (!takeReady()) {
            listener.onInterstitialFullShowFail("ad not ready");
            return;
        }
        listener.onInterstitialFullShow();
        listener.onInterstitialFullClosed();
    }
}
