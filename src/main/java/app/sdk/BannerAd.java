/*
 * Holds at most one GroMore banner per activity: show destroys the previous banner, loads a new
 * one at 640 by 100 and, once it has loaded, makes its view the container's only child; destroy
 * frees it.
 */
package app.sdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.GMAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.GMBannerAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/**
 * A banner in a container, through GroMore. Callers keep members from it.
 */
public class BannerAd {
    public Activity activity;
    public GMBannerAd bannerAd;

    public BannerAd(Activity activity) {
        this.activity = activity;
    }

    public void show(final FrameLayout container, String adId) {
        destroy();
        bannerAd = new GMBannerAd(activity, adId);
        final GMBannerAd ad = bannerAd;
        ad.loadAd(new GMAdSlotBanner.Builder().setImageAdSize(640, 100).build(), new GMAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                if (ad.getBannerView() != null) {
                    // Emptying the container first keeps a reload from stacking banners.
                    container.removeAllViews();
                    container.addView(ad.getBannerView());
                }
            }

            @Override
            public void onAdLoadFail(String message) {
                // A failed load leaves the container as it was.
                System.out.println("banner load failed: " + message);
            }
        });
    }

    public void destroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
            // Clearing the field lets destroy run twice and lets show start clean.
            bannerAd = null;
        }
    }
}
