package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Stand-in for the pangrowth content SDK, which cannot be had here: the events of the draw (video
 * feed) widget. Every event is a no-op unless overridden.
 */
public abstract class IDPDrawListener {

    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPRefreshFinish() {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }
}
