package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: a rewarded video ad slot.
 * Its builder records each setting it is given in the slot (readable through getSettings()).
 */
public class GMAdSlotRewardVideo extends GMAdSlotBase {

    public static class Builder {
        private final GMAdSlotRewardVideo slot = new GMAdSlotRewardVideo();

        public Builder setMuted(boolean value) {
            slot.put("setMuted", value);
            return this;
        }

        public Builder setVolume(float value) {
            slot.put("setVolume", value);
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption value) {
            slot.put("setGMAdSlotGDTOption", value);
            return this;
        }

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption value) {
            slot.put("setGMAdSlotBaiduOption", value);
            return this;
        }

        public Builder setCustomData(Map<String, String> value) {
            slot.put("setCustomData", value);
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

        public Builder setUserID(String value) {
            slot.put("setUserID", value);
            return this;
        }

        public Builder setUseSurfaceView(boolean value) {
            slot.put("setUseSurfaceView", value);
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

        public GMAdSlotRewardVideo build() {
            return slot;
        }
    }
}
