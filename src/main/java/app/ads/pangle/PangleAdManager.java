/*
 * Starts the ad SDK without mediation and requests banner, native express, full-screen,
 * interstitial and reward ads through it. initWithCallback has to run before any load, because
 * each load asks TTAdSdk.getAdManager() for a TTAdNative bound to the activity. Every slot comes
 * from newSlotBuilder, so the orientation field shapes all requests, and BannerLoadListener
 * applies slideIntervalTime to each loaded banner. Results go to the same listeners GMAdManager
 * uses, except for banners, which go to BannerLoadListener. In testMode each request uses a fixed
 * test id instead of the passed one.
 */
package app.ads.pangle;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ads.BaseAdManager;
import flc.ast.AdInitCallback;
import app.ads.gromore.GMCustomController;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.appconfig.AppConfigManager$ADConfig;

public final class PangleAdManager extends BaseAdManager {

    /**
     * Read by newSlotBuilder on every request; AdConfigHolder sets it to 1 on its shared instance.
     */
    public int orientation;
    /**
     * Applied to each loaded banner by BannerLoadListener; the AdConfigHolder instance has 20000.
     */
    public int slideIntervalTime;

    @Override
    public final void init(Context context, AppConfigManager$ADConfig adConfig) {
        // Same path as initWithCallback, with a null callback passed along to notifyInitResult.
        initWithCallback(context, adConfig, null);
    }

    @Override
    public final void initWithCallback(Context context, AppConfigManager$ADConfig config, AdInitCallback initCallback) {
        DeviceCheckUtil.init();
        adConfig = config;
        // As in GMAdManager, review mode skips init and start and reports success straight away.
        if (isReviewing()) {
            notifyInitResult(initCallback, true);
            return;
        }
        String str = "BDADManager:";
        String idApp = config.idApp();
        AppConfigHelper appConfig = AppConfigHelper.getInstance();
        // Logs false as the mediation flag, matching useMediation(false) below.
        LogUtils.d(str, idApp, Boolean.FALSE, "6.8.1.1");

        // Same builder as GMAdManager but without mediation and without directDownloadNetworkType,
        // and with 1 passed to GMCustomController where GMAdManager passes 0.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(testMode ? "CSJ_TEST_APP_ID" : idApp)
                .useMediation(false)
                .allowShowNotify(true)
                .debug(testMode)
                .supportMultiProcess(false)
                .customController(new GMCustomController(appConfig, 1))
                .build());

        // SdkInitCallback turns the SDK's success or fail into true or false for initCallback.
        TTAdSdk.start(new SdkInitCallback(this, initCallback));
    }

    @Override
    public final void loadBannerAd(Activity activity, String s, ViewGroup v, float f1, float f2) {
        TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(activity);
        String str = s;

        // The image size is truncated to whole pixels, e.g. 320.7 becomes 320. The express view
        // size gets f1 and f2 after passing through SizeUtils.px2dp.
        AdSlot build = newSlotBuilder(testMode ? "CSJ_TEST_BANNER_ID" : str)
                .setAdCount(1)
                .setImageAcceptedSize((int) f1, (int) f2)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(f1), SizeUtils.px2dp(f2))
                .build();

        // BannerLoadListener reads slideIntervalTime from this manager when the banner arrives.
        adManager.loadBannerExpressAd(build, new BannerLoadListener(this, v, activity));
    }

    @Override
    public final void loadExpressAd(Activity activity, String s, ViewGroup v, float f1, float f2, IEventStat.IStatEventCallback callback) {
        TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(activity);

        // No ad count is set here, unlike loadBannerAd; FeedAdLoadListener uses only the first ad
        // returned. At a density of 2.0, a width of 640 px becomes an express width of 320 dp,
        // while the image width stays 640.
        AdSlot build = newSlotBuilder(testMode ? "CSJ_TEST_EXPRESS_ID" : s)
                .setImageAcceptedSize((int) f1, (int) f2)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(f1), SizeUtils.px2dp(f2))
                .build();

        LogUtils.d(build.getCodeId(), f1, f2);
        // Uses loadNativeExpressAd where GMAdManager uses loadFeedAd; the listener again gets the
        // caller's s, not the test id.
        adManager.loadNativeExpressAd(build, new FeedAdLoadListener(this, s, f1, f2, v, activity, callback));
    }

    @Override
    public final void loadFullVideoAd(Activity activity, String s, IEventStat.IStatEventCallback callback) {
        // Reassigning s makes both the log and the slot use the test id.
        if (testMode) {
            s = "CSJ_TEST_FULL_VIDEO_ID";
        }

        LogUtils.d(s, "ID_AD_FullVideo");
        // Reports go out under the fixed name ID_AD_FullVideo, not under the code id.
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadFullScreenVideoAd(newSlotBuilder(s).build(),
                        new FullScreenAdLoadListener(this, callback, activity, "ID_AD_FullVideo"));
    }

    @Override
    public final void loadInterstitialAd(Activity activity, String s, IEventStat.IStatEventCallback callback) {
        if (testMode) {
            s = "CSJ_TEST_INTERSTITIAL_ID";
        }

        LogUtils.d(s, "ID_AD_Interstitial");

        // Interstitials share the full-screen video loader and listener with loadFullVideoAd and
        // differ only in the name ID_AD_Interstitial.
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadFullScreenVideoAd(newSlotBuilder(s).build(),
                        new FullScreenAdLoadListener(this, callback, activity, "ID_AD_Interstitial"));
    }

    @Override
    public final void loadRewardAd(Activity activity, String s, IEventStat.IStatEventCallback callback) {
        // RewardVideoLoadListener shows the ad once it is cached and passes callback on to the
        // reward interaction.
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadRewardVideoAd(newSlotBuilder(testMode ? "CSJ_TEST_REWARD_ID" : s).build(),
                        new RewardVideoLoadListener(this, activity, callback));
    }

    /**
     * Returns a builder, so callers can add sizes or a count before build(); orientation is read
     * on each call.
     */
    public final AdSlot.Builder newSlotBuilder(String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.PRELOAD);
    }
}
