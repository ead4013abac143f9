package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;

import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: an interstitial. Showing a
 * loaded one shows nothing and reports at once that it was shown and closed. It records the ad
 * units it has shown.
 */
public class GMInterstitialFullAd extends GMBaseAd {
    /**
     * A test record the SDK lacks; never cleared.
     */
    private static final List<String> shownAdUnitIds = new ArrayList<>();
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
        // No listener: nothing shows and the ad stays ready, unlike the SDK.
        if (listener == null) {
            return;
        }
        if (!takeReady()) {
            listener.onInterstitialFullShowFail("ad not ready");
            return;
        }
        shownAdUnitIds.add(getAdUnitId());
        listener.onInterstitialFullShow();
        listener.onInterstitialFullClosed();
    }

    public static List<String> getShownAdUnitIds() {
        return shownAdUnitIds;
    }
}
