package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.HashMap;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: the per-network option
 * builders with their defaults.
 */
public class GMAdOptionUtil {

    public static GMAdSlotGDTOption.Builder getGMAdSlotGDTOption() {
        return new GMAdSlotGDTOption.Builder();
    }

    public static GMAdSlotBaiduOption.Builder getGMAdSlotBaiduOption() {
        return new GMAdSlotBaiduOption.Builder();
    }

    /** AdMob's native options; the stand-in has no AdMob, so an empty option map. */
    public static Object getAdmobNativeAdOptions() {
        return new HashMap<String, Object>();
    }
}
