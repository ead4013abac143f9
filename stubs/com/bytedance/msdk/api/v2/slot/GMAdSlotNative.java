package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: a native (feed) ad slot.
 * Its builder records each setting it is given in the slot (readable through getSettings()).
 */
public class GMAdSlotNative extends GMAdSlotBase {

    public static class Builder {
        private final GMAdSlotNative slot = new GMAdSlotNative();

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption value) {
            slot.put("setGMAdSlotBaiduOption", value);
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption value) {
            slot.put("setGMAdSlotGDTOption", value);
            return this;
        }

        public Builder setAdmobNativeAdOptions(Object value) {
            slot.put("setAdmobNativeAdOptions", value);
            return this;
        }

        public Builder setAdStyleType(int value) {
            slot.put("setAdStyleType", value);
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.put("setImageAdSize", new int[]{width, height});
            return this;
        }

        public Builder setAdCount(int value) {
            slot.put("setAdCount", value);
            return this;
        }

        public Builder setBidNotify(boolean value) {
            slot.put("setBidNotify", value);
            return this;
        }

        public GMAdSlotNative build() {
            return slot;
        }
    }
}
