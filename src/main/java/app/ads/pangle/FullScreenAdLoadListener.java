/*
 * Drives a single full-screen or interstitial request: the loaded ad gets a
 * FullScreenAdInteraction, and the ad is shown from the cached callback that carries it. codeId
 * holds the event name passed by the manager, such as ID_AD_FullVideo, rather than the slot's code
 * id. That name is used for both the success and the error reports.
 */
package app.ads.pangle;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.BaseAdManager;

import stark.common.basic.event.IEventStat;

public final class FullScreenAdLoadListener implements TTAdNative.FullScreenVideoAdListener {
    public final BaseAdManager manager;
    public final IEventStat.IStatEventCallback callback;
    public final Activity activity;
    public final String codeId;

    public FullScreenAdLoadListener(BaseAdManager pangleAdManager, IEventStat.IStatEventCallback callback, Activity activity, String str) {
        this.manager = pangleAdManager;
        this.callback = callback;
        this.activity = activity;
        this.codeId = str;
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // On load only the interaction listener is attached; showing waits for the cache callback.
        ad.setFullScreenVideoAdInteractionListener(new FullScreenAdInteraction(this));
    }

    @Override
    public void onFullScreenVideoCached() {
        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }

    /**
     * This overload, which receives the ad, is the one that shows it; the overload with no
     * arguments only logs.
     */
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // A null ad is neither shown nor reported.
        if (ad != null) {
            ad.showFullScreenVideoAd(activity);

            BaseAdManager.reportAdEvent(activity, codeId, "success");
        }
        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }

    @Override
    public void onError(int i, String str) {
        // On error the callback is finished straight away, because no ad will close to finish it.
        BaseAdManager.finishStatEvent(callback);

        BaseAdManager.reportAdEvent(activity, codeId, "error");

        LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onError: " + i + ", " + str);
    }
}
