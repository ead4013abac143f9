package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: a native (feed) ad slot.
 */
public class GMAdSlotNative extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotNative> {
        public Builder() {
            super(new GMAdSlotNative());
        }
    }
}
