package com.bytedance.msdk.api.v2.ad;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: the events of a shown
 * interstitial.
 */
public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();

    void onInterstitialFullShowFail(String message);

    void onInterstitialFullClosed();
}
