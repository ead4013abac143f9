package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: an interstitial ad slot.
 */
public class GMAdSlotInterstitialFull extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotInterstitialFull> {
        public Builder() {
            super(new GMAdSlotInterstitialFull());
        }
    }
}
