package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: an interstitial ad slot.
 * Its builder records each setting it is given in the slot (readable through getSettings()).
 */
public class GMAdSlotInterstitialFull extends GMAdSlotBase {

    public static class Builder {
        private final GMAdSlotInterstitialFull slot = new GMAdSlotInterstitialFull();

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption value) {
            slot.put("setGMAdSlotBaiduOption", value);
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption value) {
            slot.put("setGMAdSlotGDTOption", value);
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.put("setImageAdSize", new int[]{width, height});
            return this;
        }

        public Builder setVolume(float value) {
            slot.put("setVolume", value);
            return this;
        }

        public Builder setUserID(String value) {
            slot.put("setUserID", value);
            return this;
        }

        public Builder setRewardName(String value) {
            slot.put("setRewardName", value);
            return this;
        }

        public Builder setRewardAmount(int value) {
            slot.put("setRewardAmount", value);
            return this;
        }

        public Builder setOrientation(int value) {
            slot.put("setOrientation", value);
            return this;
        }

        public Builder setBidNotify(boolean value) {
            slot.put("setBidNotify", value);
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return slot;
        }
    }
}
