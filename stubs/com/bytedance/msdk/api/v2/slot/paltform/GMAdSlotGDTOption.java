package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: the Tencent (GDT) network's
 * slot options. The package name keeps the SDK's own spelling.
 */
public class GMAdSlotGDTOption {
    public static class Builder {
        private final GMAdSlotGDTOption option = new GMAdSlotGDTOption();

        /**
         * Ignored here; the SDK positions the GDT logo with it.
         */
        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) {
            return this;
        }

        public GMAdSlotGDTOption build() {
            return option;
        }
    }
}
