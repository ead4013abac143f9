package com.bytedance.msdk.api.v2.slot;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: the base of the ad slots. A
 * slot keeps every setting its builder was given, by setter name.
 */
public class GMAdSlotBase {
    private final Map<String, Object> settings = new HashMap<>();

    public Map<String, Object> getSettings() {
        return settings;
    }

    protected void put(String name, Object value) {
        settings.put(name, value);
    }
}
