/*
 * Starts the ad SDK with mediation turned on and requests banner, feed, full-screen, interstitial
 * and reward ads through it. initWithCallback has to run first: it stores the config and calls
 * TTAdSdk.init and then TTAdSdk.start. Every load method after that asks TTAdSdk.getAdManager()
 * for a TTAdNative bound to the given activity. Each slot is built through newSlotBuilder, so all
 * requests share the orientation field, deep-link support and the preload type. Each result goes
 * to a listener that holds this manager, the activity and any stat callback, and in testMode every
 * request swaps the passed code id for a fixed test id.
 */
package app.ads.gromore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.BaseAdManager;
import app.ads.pangle.FeedAdLoadListener;
import app.ads.pangle.FullScreenAdLoadListener;
import app.ads.pangle.RewardVideoLoadListener;
import app.ads.pangle.SdkInitCallback;
import flc.ast.AdInitCallback;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.appconfig.AppConfigManager$ADConfig;

public final class GMAdManager extends BaseAdManager {

    public TTNativeExpressAd bannerAd;
    /**
     * Read by newSlotBuilder on every request; nothing in this class assigns it, so it stays 0
     * unless a caller sets it.
     */
    public int orientation;

    @Override
    public final void init(Context context, AppConfigManager$ADConfig adConfig) {
        // Same path as initWithCallback, with a null callback passed along to notifyInitResult.
        initWithCallback(context, adConfig, null);
    }

    @Override
    public final void initWithCallback(Context context, AppConfigManager$ADConfig config, AdInitCallback initCallback) {
        // Device checks and storing the config run before the review check, so adConfig is set
        // even when the SDK start is skipped.
        DeviceCheckUtil.init();
        adConfig = config;
        // While isReviewing() is true, TTAdSdk is neither initialised nor started, and the caller
        // is told at once that init succeeded.
        if (isReviewing()) {
            notifyInitResult(initCallback, true);
            return;
        }
        String str = "GMADManager:";
        String idApp = config.idApp();
        AppConfigHelper appConfig = AppConfigHelper.getInstance();
        // Logs the tag, the app id from the config (not the test id), true for mediation and a
        // fixed string before init.
        LogUtils.d(str, idApp, Boolean.TRUE, "6.8.1.1");

        // Test mode swaps in the test ids
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(testMode ? "GM_TEST_APP_ID" : idApp)
                .useMediation(true)
                .allowShowNotify(true)
                .debug(testMode)
                .directDownloadNetworkType(null)
                .supportMultiProcess(false)
                .customController(new GMCustomController(appConfig, 0))
                .build());

        // start follows init; SdkInitCallback turns the SDK's success or fail into true or false
        // for initCallback.
        TTAdSdk.start(new SdkInitCallback(this, initCallback));
    }

    @Override
    public final void loadBannerAd(Activity activity, String s, ViewGroup v, float f1, float f2) {
        TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(activity);

        // The sizes are cast to int, so fractions are dropped: 320.7 by 50.2 is requested as 320
        // by 50.
        AdSlot build = newSlotBuilder(testMode ? "GM_TEST_BANNER_ID" : s)
                .setImageAcceptedSize((int) f1, (int) f2)
                .build();

        LogUtils.d(build.getCodeId(), f1, f2);

        // GMBannerLoadListener gets the result together with the container v and the activity.
        adManager.loadBannerExpressAd(build, new GMBannerLoadListener(this, v, activity));
    }

    @Override
    public final void loadExpressAd(Activity activity, String s, ViewGroup v, float f1, float f2, IEventStat.IStatEventCallback callback) {
        TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(activity);
        // One ad is requested, and FeedAdLoadListener uses only the first entry of the returned
        // list.
        AdSlot build = newSlotBuilder(testMode ? "GM_TEST_EXPRESS_ID" : s)
                .setAdCount(1)
                .setImageAcceptedSize((int) f1, (int) f2)
                .build();

        LogUtils.d(build.getCodeId(), f1, f2);

        // The listener is given the caller's s rather than the test id, so its error log shows the
        // caller's code id even in test mode.
        adManager.loadFeedAd(build, new FeedAdLoadListener(this, s, f1, f2, v, activity, callback));
    }

    @Override
    public final void loadFullVideoAd(Activity activity, String s, IEventStat.IStatEventCallback callback) {
        // Reassigning s makes both the log and the slot use the test id.
        if (testMode) {
            s = "GM_TEST_FULL_VIDEO_ID";
        }
        LogUtils.d(s, "ID_AD_FullVideo");

        // FullScreenAdLoadListener shows the ad once it is cached and reports under the fixed name
        // ID_AD_FullVideo, not under the code id.
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadFullScreenVideoAd(newSlotBuilder(s).build(),
                        new FullScreenAdLoadListener(this, callback, activity, "ID_AD_FullVideo"));
    }

    @Override
    public final void loadInterstitialAd(Activity activity, String s, IEventStat.IStatEventCallback callback) {
        if (testMode) {
            s = "GM_TEST_INTERSTITIAL_ID";
        }
        LogUtils.d(s, "ID_AD_Interstitial");

        // Interstitials use the same full-screen video loader and listener as loadFullVideoAd and
        // differ only in the event name ID_AD_Interstitial.
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadFullScreenVideoAd(newSlotBuilder(s).build(),
                        new FullScreenAdLoadListener(this, callback, activity, "ID_AD_Interstitial"));
    }

    @Override
    public final void loadRewardAd(Activity activity, String s, IEventStat.IStatEventCallback callback) {
        // RewardVideoLoadListener shows the ad once it is cached and passes callback on to the
        // reward interaction.
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadRewardVideoAd(newSlotBuilder(testMode ? "GM_TEST_REWARD_ID" : s).build(),
                        new RewardVideoLoadListener(this, activity, callback));
    }

    /**
     * Returns a builder rather than a slot, so callers can add a size or a count before build().
     * orientation is read on each call, so changing it affects only later requests.
     */
    public final AdSlot.Builder newSlotBuilder(String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.PRELOAD);
    }
}
