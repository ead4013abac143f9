package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: a full-screen video ad slot.
 */
public class GMAdSlotFullVideo extends GMAdSlotBase {

    public static class Builder extends GMAdSlotBase.Builder<GMAdSlotFullVideo> {
        public Builder() {
            super(new GMAdSlotFullVideo());
        }
    }
}
