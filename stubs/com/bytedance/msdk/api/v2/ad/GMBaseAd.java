package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: what every ad has. No ad is
 * fetched: once the SDK has been initialized a load is ready at once; before that it fails.
 */
public abstract class GMBaseAd {
    protected final Activity activity;
    private final String adUnitId;
    private boolean ready = false;

    public GMBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    protected void load(GMAdSlotBase slot, GMAdLoadCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            callback.onAdLoadFail("GMMediationAdSdk is not initialized");
            return;
        }
        // The callback runs before loadAd returns here; the SDK answers later, after a network
        // fetch.
        ready = true;
        callback.onAdLoaded();
    }

    public boolean isReady() {
        return ready;
    }

    /** A loaded ad shows once. */
    protected boolean takeReady() {
        boolean wasReady = ready;
        ready = false;
        return wasReady;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void destroy() {
        ready = false;
    }
}
