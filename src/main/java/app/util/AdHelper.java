/*
 * Wraps the ad mediation SDK for the app. Static helpers give views a press-scale touch effect,
 * forward analytics events to AppLog, report ad shows to AuthService and preload ad slots chosen
 * by a type code. An instance holds a Context and shows interstitial or reward ads. Each public
 * show method funnels into showInterstitialAd or showReward, which check for an Activity,
 * membership and the stored app config from PreferenceStore before loading. The ad is shown only
 * from its load callback, and the outcome reaches the AdCallback through reportSuccess or
 * reportFailure, both of which ignore a null callback.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.applog.AppLog;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPreloadRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.dorratia.wuyou.MyApplication;

import lib.core.app.net.AuthService;
import app.cleaner.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bytedance.msdk.api.v2.ad.GMAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.GMRewardedAdListener;
import com.dorratia.wuyou.bean.UserInfo;

import app.callback.AdCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static members need no instance; the instance methods use context both as the Activity an ad
 * appears in and to read the stored config.
 */
public class AdHelper {

    /**
     * Replaces any touch listener already set on target. The view shrinks to 90% on ACTION_DOWN
     * and returns to full size on ACTION_UP, or ACTION_CANCEL when a scrolling parent takes the
     * press over.
     */
    public static void addClickScale(final View target){
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        System.out.println("addClickScale_ACTION_DOWN");
                        // Scaling uses the view's pivot, which is its centre unless set elsewhere,
                        // so the view shrinks in place.
                        target.setScaleX(0.9f);
                        target.setScaleY(0.9f);
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        System.out.println("addClickScale_ACTION_UP");
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                        break;
                    }
                }
                // Returning false leaves the event to the view's own onTouchEvent, so clicks still
                // fire; it is that handler claiming ACTION_DOWN, as a clickable view does, that
                // makes ACTION_UP reach this listener and restore the scale.
                return false;
            }
        });
    }

    /**
     * Scales target the same way as addClickScale, and tilts rotateTarget to -43 degrees while
     * pressed. On release (or cancel) the rotation is set to 0, not to whatever it was before.
     */
    public static void addClickScaleRotate(final View target, final View rotateTarget){
        target.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN: {
                        System.out.println("addClickScale_ACTION_DOWN");
                        target.setScaleX(0.9f);
                        target.setScaleY(0.9f);
                        rotateTarget.setRotation(-43f);
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        System.out.println("addClickScale_ACTION_UP");
                        rotateTarget.setRotation(0f);
                        target.setScaleX(1f);
                        target.setScaleY(1f);
                        break;
                    }
                }
                // Not consuming the event here also keeps target's click handling, as in
                // addClickScale.
                return false;
            }
        });
    }

    /**
     * A null ad returns before anything is reported. Only type 0 reaches AuthService.reportAdShow
     * with unitId; the other fields of ad are read and the price and rit id are only printed.
     */
    public static void reportEcpm(View parent, GMAdEcpmInfo ad, int unitId, int type){
        if(ad == null){
            return;
        }
        String platformName = ad.getAdNetworkPlatformName();
        String adId = ad.getAdNetworkPlatformId();
        String ritId = ad.getAdNetworkRitId();
        String ecpmLevel = ad.getPreEcpm();
        // A null or empty pre-eCPM gives 0; a non-empty string that is not a number makes
        // parseDouble throw, and then nothing is reported.
        double price = TextUtils.isEmpty(ecpmLevel) ? 0 : Double.parseDouble(ecpmLevel);//gromore上报价格

        System.out.println("上报+++++++++adId = " + ritId);
        System.out.println("上报+++++++++money = " + price);

        if(type == 0){//广告平台展示
            AuthService.reportAdShow(unitId);
        }
    }

    /**
     * A null map sends no event at all rather than an empty one. An entry whose put throws
     * JSONException, for example a NaN or infinite number, is skipped and the rest still go to
     * AppLog.onEventV3.
     */
    public static void trackEvent(String event, HashMap<String,Object> map){
        if (map != null) {
            JSONObject jsonObject = new JSONObject();
            for (String key : map.keySet()) {
                try {
                    jsonObject.put(key, map.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            AppLog.onEventV3(event, jsonObject);
        }
    }

    /**
     * Builds every slot request on each call, then chooses by type: 0 preloads splash, reward,
     * interstitial and native; 1 splash; 2 interstitial; 3 reward; 4 native; any other value
     * passes an empty list.
     */
    public static void preloadAds(final Activity activity, int type){
        //step1:创建广告加载对象
        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(DensityUtils.getScreenWidth(activity), DensityUtils.getScreenHeight(activity)) //开屏广告图片尺寸
                .setSplashPreLoad(true) //开启开屏广告加载优化
                .setMuted(false) //是否静音
                .setVolume(1.0f)//音量
                .setTimeOut(3000) //开屏广告超时时间
                .setSplashButtonType(1) //开屏广告摇一摇icon的样式
                .setDownloadType(1) //开屏广告点击下载类广告的下载弹窗样式
                .setSplashShakeButton(true) //设置开屏摇一摇
                .build();

        // Each preload request pairs one slot with a list of ad unit ids, here one id per slot.
        List<String> admobSplash = new ArrayList<>();
        admobSplash.add("YOUR_SPLASH_AD_UNIT_ID");

        GMPreloadRequestInfo splashRequestInfo = new GMPreloadRequestInfo(gmAdSlotSplash, admobSplash);
        // These per-network strings go into the reward slot only; the full-video slot gets its own
        // map with just a gdt entry.
        Map<String,String> customMap = new HashMap<>();
        //各平台自定义参数
        customMap.put("pangle","pangle media_extra");
        customMap.put("gdt","gdt custom data");
        customMap.put("ks", "ks custom data");
        customMap.put("sigmob","sigmob custom data");
        customMap.put("mintegral", "mintegral custom data");
        customMap.put("baidu","baidu custom data");
        customMap.put("gromoreExtra","gromore serverside verify extra data");


        // The channel from MyApplication, when non-empty, becomes the user id of the reward and
        // full-video slots; "user456" otherwise. The interstitial slot computes the same value
        // inline.
        String userId = "user456"; // 用户id
        if (!TextUtils.isEmpty(MyApplication.getChannel())){
            userId = MyApplication.getChannel();
        }
        GMAdSlotRewardVideo gmAdSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0.0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customMap)
                .setRewardName("金币")  //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(userId)//用户id
                .setUseSurfaceView(false)
                .setOrientation(1) //竖屏
                .setBidNotify(true)  //开启竞败通知回调
                .build();
        List<String> admobReward = new ArrayList<>();
        admobReward.add("YOUR_REWARD_VIDEO_AD_UNIT_ID");

        GMPreloadRequestInfo rewardRequestInfo = new GMPreloadRequestInfo(gmAdSlotRewardVideo, admobReward);

        Map<String,String> fullVideoCustomMap = new HashMap<>();
        fullVideoCustomMap.put("gdt","gdt custom data");

        GMAdSlotFullVideo gmAdSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID(userId)
                .setOrientation(1) //竖屏
                .setRewardName("金币")
                .setRewardAmount(3)
                .setCustomData(fullVideoCustomMap)
                .setBidNotify(true)
                .build();
        List<String> admobFullVideo = new ArrayList<>();
        admobFullVideo.add("YOUR_FULL_VIDEO_AD_UNIT_ID");

        GMPreloadRequestInfo fullVideoRequestInfo = new GMPreloadRequestInfo(gmAdSlotFullVideo, admobFullVideo);

        GMAdSlotInterstitialFull gmAdSlotInterstitialFull = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setUserID(!TextUtils.isEmpty(MyApplication.getChannel()) ? MyApplication.getChannel(): "user456")
                .setRewardName("金币")
                .setRewardAmount(3)
                .setOrientation(2) //横屏
                .setBidNotify(true)
                .build();
        List<String> admobInterstitial = new ArrayList<>();
        admobInterstitial.add("YOUR_INTERSTITIAL_AD_UNIT_ID");

        GMPreloadRequestInfo interstitialRequestInfo = new GMPreloadRequestInfo(gmAdSlotInterstitialFull, admobInterstitial);

        // Logo area for the native slot's GDT option: full screen width in pixels, 340 dp high,
        // anchored top-right.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) DensityUtils.getWidthPixels(MyApplication.getInstance()), DensityUtils.dp2px(activity,340f), Gravity.RIGHT | Gravity.TOP);//设置Logo布局参数
        GMAdSlotGDTOption.Builder gdtOptionBuilder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(layoutParams);
        GMAdSlotNative gmAdSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtOptionBuilder.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(1)
                .setImageAdSize((int) DensityUtils.getWidthPixels(MyApplication.getInstance()), 340)
                .setAdCount(3)
                .setBidNotify(true)
                .build();
        List<String> admobNative = new ArrayList<>();
        admobNative.add("YOUR_NATIVE_AD_UNIT_ID");

        GMPreloadRequestInfo nativeInfo = new GMPreloadRequestInfo(gmAdSlotNative, admobNative);


        List<GMPreloadRequestInfo> loadRequestInfos = new ArrayList<>();
        if (type == 0) {
            loadRequestInfos.add(splashRequestInfo);
            loadRequestInfos.add(rewardRequestInfo);
            loadRequestInfos.add(interstitialRequestInfo);
            loadRequestInfos.add(nativeInfo);
        } else if (type == 1) {
            loadRequestInfos.add(splashRequestInfo);
        } else if (type == 2) {
            loadRequestInfos.add(interstitialRequestInfo);
        } else if (type == 3) {
            loadRequestInfos.add(rewardRequestInfo);
        } else if (type == 4) {
            loadRequestInfos.add(nativeInfo);
        }


        GMMediationAdSdk.preload(activity, loadRequestInfos, 2, 2);
    }

    // Ad units of the shows that are given none (placeholders, like the others in the code).
    public static final String INTERSTITIAL_AD_ID = "YOUR_INTERSTITIAL_AD_ID";
    public static final String REWARD_AD_ID = "YOUR_REWARD_AD_ID";

    /**
     * Shows and preloads need this to be an Activity; with any other Context every show fails at
     * once and preloadRewardAd does nothing.
     */
    public Context context;

    public AdHelper(Context context) {
        this.context = context;
    }

    /**
     * Without a callback the outcome of the show is not reported anywhere.
     */
    public void showAd() {
        showInterstitialAd(INTERSTITIAL_AD_ID, null);
    }

    public void showAd(AdCallback callback) {
        showInterstitialAd(INTERSTITIAL_AD_ID, callback);
    }

    /**
     * Same path as showAd(AdCallback), with the default interstitial unit.
     */
    public void showAdWithCallback(AdCallback callback) {
        showInterstitialAd(INTERSTITIAL_AD_ID, callback);
    }

    /**
     * codeId selects the interstitial unit; the result is not reported.
     */
    public void showAdByCode(String codeId) {
        showInterstitialAd(codeId, null);
    }

    public void showInterstitial(String adId) {
        showInterstitialAd(adId, null);
    }

    /**
     * Same path as showAdByCode: an interstitial for codeId with no callback.
     */
    public void showFallbackAd(String codeId) {
        showInterstitialAd(codeId, null);
    }

    /**
     * Both reward entry points use REWARD_AD_ID; the callback hears the result only after the
     * video closes or fails.
     */
    public void showRewardAd(AdCallback callback) {
        showReward(REWARD_AD_ID, callback);
    }

    public void showRewardVideo(AdCallback callback) {
        showReward(REWARD_AD_ID, callback);
    }

    /**
     * Preloads a reward video for codeId, unless the config turns video ads off.
     */
    public void preloadRewardAd(String codeId) {
        // The Activity check runs first so the cast below cannot fail; the request uses
        // rewardSlot(), the same settings showReward loads with.
        if (!(context instanceof Activity) || !PreferenceStore.getAppConfigInfo(context).canShowVideoAD()) {
            return;
        }
        List<String> codeIds = new ArrayList<>();
        codeIds.add(codeId);
        List<GMPreloadRequestInfo> requestInfos = new ArrayList<>();
        requestInfos.add(new GMPreloadRequestInfo(rewardSlot(), codeIds));
        GMMediationAdSdk.preload((Activity) context, requestInfos, 1, 1);
    }

    /**
     * Members, and a config that turns interstitials off (or all ads, value != 0), get no ad: the
     * callback hears success, as after a closed ad. Without an Activity, or when the ad does not
     * load or show, it hears failure.
     */
    private void showInterstitialAd(String adId, final AdCallback callback) {
        // Checked before membership and config so the cast to Activity below always holds.
        if (!(context instanceof Activity)) {
            reportFailure(callback);
            return;
        }
        // Both cases skip loading entirely, so nothing is fetched for members.
        if (isMember() || !PreferenceStore.getAppConfigInfo(context).canShowInnerAD()) {
            reportSuccess(callback);
            return;
        }
        final Activity activity = (Activity) context;
        // A new ad object per call, so separate shows share no listener or load state.
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(activity, adId);
        // The listener is set before loadAd so show failures and the close are caught;
        // onInterstitialFullShow reports nothing, so success comes only on close.
        ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
            }

            @Override
            public void onInterstitialFullShowFail(String message) {
                reportFailure(callback);
            }

            @Override
            public void onInterstitialFullClosed() {
                reportSuccess(callback);
            }
        });
        // The load slot is built here, not taken from preloadAds, and sets only the user id and
        // orientation.
        ad.loadAd(new GMAdSlotInterstitialFull.Builder()
                .setUserID(userId())
                .setOrientation(1)
                .build(), new GMAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // Showing from onAdLoaded ties each show to its own load; a failed load goes to
                // reportFailure instead.
                ad.showAd(activity);
            }

            @Override
            public void onAdLoadFail(String message) {
                reportFailure(callback);
            }
        });
    }

    /**
     * A reward needs a watched video: success only when the video closes with its reward verified.
     * When the config turns video ads off, or without an Activity, it fails.
     */
    private void showReward(String adId, final AdCallback callback) {
        // Unlike showInterstitialAd there is no membership check, so members also have to watch
        // the video to get a reward.
        if (!(context instanceof Activity) || !PreferenceStore.getAppConfigInfo(context).canShowVideoAD()) {
            reportFailure(callback);
            return;
        }
        final Activity activity = (Activity) context;
        final GMRewardAd ad = new GMRewardAd(activity, adId);
        // A one-element array lets the anonymous listener write the result; starting at false
        // makes a close with no onRewardVerify count as failure.
        final boolean[] verified = {false};
        ad.setRewardAdListener(new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
            }

            @Override
            public void onRewardedAdShowFail(String message) {
                reportFailure(callback);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
                // The latest verify call wins: a later false overwrites an earlier true.
                verified[0] = rewardVerify;
            }

            @Override
            public void onRewardedAdClosed() {
                // The result is decided at close, not at verify, so the callback runs once the
                // user is back from the video.
                if (verified[0]) {
                    reportSuccess(callback);
                } else {
                    reportFailure(callback);
                }
            }
        });
        // rewardSlot() gives the same reward name, amount, user id and orientation as the preload
        // in preloadRewardAd.
        ad.loadAd(rewardSlot(), new GMAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                ad.showRewardAd(activity);
            }

            @Override
            public void onAdLoadFail(String message) {
                reportFailure(callback);
            }
        });
    }

    /**
     * Shared by preload and show so both request an identical reward slot: 3 of "金币", the user
     * from userId(), orientation 1.
     */
    private static GMAdSlotRewardVideo rewardSlot() {
        return new GMAdSlotRewardVideo.Builder()
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId())
                .setOrientation(1)
                .build();
    }

    /**
     * Channel from MyApplication when non-empty, else the fixed "user456"; preloadAds applies the
     * same rule inline.
     */
    private static String userId() {
        return !TextUtils.isEmpty(MyApplication.getChannel()) ? MyApplication.getChannel() : "user456";
    }

    /** A member: status "1" and membership not yet ended. */
    private static boolean isMember() {
        // getMemberEnd is compared with currentTimeMillis, so it is read as epoch milliseconds: an
        // end one second ahead of now still counts, an end equal to now does not. No user info
        // means not a member.
        UserInfo userInfo = MyApplication.getUserInfo();
        return userInfo != null && "1".equals(userInfo.getMemberStatus())
                && System.currentTimeMillis() < userInfo.getMemberEnd();
    }

    /**
     * A null callback means the caller does not want the result.
     */
    private static void reportSuccess(AdCallback callback) {
        if (callback != null) {
            callback.success();
        }
    }

    // Callers override one of the four failure names.
    private static void reportFailure(AdCallback callback) {
        // All four run in turn, so a caller that overrides several of them hears one failure
        // several times.
        if (callback != null) {
            callback.fail();
            callback.onFail();
            callback.onFailed();
            callback.onFailure();
        }
    }
}
