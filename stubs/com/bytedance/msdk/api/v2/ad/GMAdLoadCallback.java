package com.bytedance.msdk.api.v2.ad;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: the answer to an ad load.
 */
public interface GMAdLoadCallback {
    void onAdLoaded();

    void onAdLoadFail(String message);
}
