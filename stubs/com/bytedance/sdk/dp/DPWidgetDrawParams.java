package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Stand-in for the pangrowth content SDK, which cannot be had here: the settings of a draw (video
 * feed) widget.
 */
public class DPWidgetDrawParams {
    public int mSearchLayoutTopMargin;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams liveAdCodeId(String codeId) {
        return this;
    }

    public DPWidgetDrawParams liveNativeAdCodeId(String codeId) {
        return this;
    }

    public DPWidgetDrawParams adOffset(int offset) {
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int type) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener closeListener) {
        return this;
    }

    /**
     * The listener is dropped here, so no IDPDrawListener event ever fires; the real params keep
     * it.
     */
    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }
}
