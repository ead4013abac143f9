package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: the Baidu network's slot
 * options (only the defaults are used).
 */
public class GMAdSlotBaiduOption {

    public static class Builder {

        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
