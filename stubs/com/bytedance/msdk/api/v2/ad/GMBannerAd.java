package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/**
 * Stand-in for the GroMore mediation SDK, which cannot be had here: a banner. A loaded banner's
 * view is an empty frame: it shows nothing.
 */
public class GMBannerAd extends GMBaseAd {
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotBanner slot, GMAdLoadCallback callback) {
        // Made before the load check, so a failed load still holds a frame that getBannerView
        // hides.
        bannerView = new FrameLayout(activity);
        load(slot, callback);
    }

    /** The banner's view once loaded, else null. */
    public View getBannerView() {
        return isReady() ? bannerView : null;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        bannerView = null;
    }
}
