package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: a banner ad slot.
 */
public class GMAdSlotBanner extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotBanner> {
        public Builder() {
            super(new GMAdSlotBanner());
        }
    }
}
