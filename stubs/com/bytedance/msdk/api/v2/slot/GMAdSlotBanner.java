package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: a banner ad slot.
 * Its builder records each setting it is given in the slot (readable through getSettings()).
 */
public class GMAdSlotBanner extends GMAdSlotBase {

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setImageAdSize(int width, int height) {
            slot.put("setImageAdSize", new int[]{width, height});
            return this;
        }

        public Builder setUserID(String value) {
            slot.put("setUserID", value);
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
