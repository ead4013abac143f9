/*
 * Every setter ignores its argument and returns the same builder, so build() returns the unchanged
 * slot passed to the constructor, unlike the GroMore SDK, whose builders store each setting in the
 * slot they build.
 */
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: the base of the ad slots. The
 * stand-in ads show nothing, so a slot's settings change nothing: the builders take each setting
 * the app gives and build the slot.
 */
public class GMAdSlotBase {

    public static class Builder<S extends GMAdSlotBase> {
        private final S slot;

        protected Builder(S slot) {
            this.slot = slot;
        }

        public Builder<S> setImageAdSize(int width, int height) {
            return this;
        }

        public Builder<S> setAdCount(int value) {
            return this;
        }

        public Builder<S> setAdStyleType(int value) {
            return this;
        }

        public Builder<S> setAdmobNativeAdOptions(Object value) {
            return this;
        }

        public Builder<S> setBidNotify(boolean value) {
            return this;
        }

        public Builder<S> setCustomData(Map<String, String> value) {
            return this;
        }

        public Builder<S> setDownloadType(int value) {
            return this;
        }

        public Builder<S> setGMAdSlotBaiduOption(GMAdSlotBaiduOption value) {
            return this;
        }

        public Builder<S> setGMAdSlotGDTOption(GMAdSlotGDTOption value) {
            return this;
        }

        public Builder<S> setMuted(boolean value) {
            return this;
        }

        public Builder<S> setOrientation(int value) {
            return this;
        }

        public Builder<S> setRewardAmount(int value) {
            return this;
        }

        public Builder<S> setRewardName(String value) {
            return this;
        }

        public Builder<S> setSplashButtonType(int value) {
            return this;
        }

        public Builder<S> setSplashPreLoad(boolean value) {
            return this;
        }

        public Builder<S> setSplashShakeButton(boolean value) {
            return this;
        }

        public Builder<S> setTimeOut(int value) {
            return this;
        }

        public Builder<S> setUseSurfaceView(boolean value) {
            return this;
        }

        public Builder<S> setUserID(String value) {
            return this;
        }

        public Builder<S> setVolume(float value) {
            return this;
        }

        public S build() {
            return slot;
        }
    }
}
