package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: a splash ad slot.
 * Its builder records each setting it is given in the slot (readable through getSettings()).
 */
public class GMAdSlotSplash extends GMAdSlotBase {

    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            slot.put("setImageAdSize", new int[]{width, height});
            return this;
        }

        public Builder setSplashPreLoad(boolean value) {
            slot.put("setSplashPreLoad", value);
            return this;
        }

        public Builder setMuted(boolean value) {
            slot.put("setMuted", value);
            return this;
        }

        public Builder setVolume(float value) {
            slot.put("setVolume", value);
            return this;
        }

        public Builder setTimeOut(int value) {
            slot.put("setTimeOut", value);
            return this;
        }

        public Builder setSplashButtonType(int value) {
            slot.put("setSplashButtonType", value);
            return this;
        }

        public Builder setDownloadType(int value) {
            slot.put("setDownloadType", value);
            return this;
        }

        public Builder setSplashShakeButton(boolean value) {
            slot.put("setSplashShakeButton", value);
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
