package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBase;

import java.util.List;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: one slot and its ad unit ids
 * to preload.
 */
public class GMPreloadRequestInfo {
    /**
     * Keeps neither argument, unlike the SDK.
     */
    public GMPreloadRequestInfo(GMAdSlotBase adSlot, List<String> primeRitList) {
    }
}
