package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Stand-in for the pangrowth content SDK, which cannot be had here: the settings of a draw (video
 * feed) widget, kept in public fields.
 */
public class DPWidgetDrawParams {
    public String mLiveAdCodeId;
    public String mLiveNativeAdCodeId;
    public int mAdOffset;
    public int mDrawChannelType;
    public boolean mHideClose;
    public View.OnClickListener mCloseListener;
    public IDPDrawListener mListener;
    public int mSearchLayoutTopMargin;
    public boolean mHideFollow;
    public boolean mHideChannelName;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams liveAdCodeId(String codeId) {
        mLiveAdCodeId = codeId;
        return this;
    }

    public DPWidgetDrawParams liveNativeAdCodeId(String codeId) {
        mLiveNativeAdCodeId = codeId;
        return this;
    }

    public DPWidgetDrawParams adOffset(int offset) {
        mAdOffset = offset;
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int type) {
        mDrawChannelType = type;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener closeListener) {
        mHideClose = hide;
        mCloseListener = closeListener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        mHideFollow = hide;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        mHideChannelName = hide;
        return this;
    }
}
