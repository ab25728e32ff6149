/*
 * Handles a reward video request from either manager. The loaded ad gets a RewardAdInteraction,
 * and the cached ad is shown on the stored activity and reported as a success. A load error
 * reports an error and finishes the stat callback at once. All reports use the fixed name
 * ID_AD_Rewarded.
 */
package app.ads.pangle;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.BaseAdManager;

import stark.common.basic.event.IEventStat;

public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final BaseAdManager manager;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public RewardVideoLoadListener(BaseAdManager pangleAdManager, Activity activity, IEventStat.IStatEventCallback callback) {
        this.manager = pangleAdManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onRewardVideoAdLoad: " + ad);
        // Attaching the listener on load puts it in place before the cached callback shows the ad.
        ad.setRewardAdInteractionListener(new RewardAdInteraction(this));
    }

    @Override
    public void onError(int i, String str) {
        BaseAdManager.reportAdEvent(activity, "ID_AD_Rewarded", "error");
        // On error this is the only point where the callback is finished, because no ad will close
        // to finish it.
        BaseAdManager.finishStatEvent(callback);
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onError: " + i + ", " + str);
    }

    @Override
    public void onRewardVideoCached() {
        LogUtils.d("BDADManager:", "RewardVideoAdListener --> onRewardVideoCached: ");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        // This overload, which receives the ad, shows it; the overload with no arguments only
        // logs.
        ad.showRewardVideoAd(activity);
        BaseAdManager.reportAdEvent(activity, "ID_AD_Rewarded", "success");
    }
}
