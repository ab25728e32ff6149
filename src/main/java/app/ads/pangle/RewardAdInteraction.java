/*
 * Reacts to playback of a reward video that is already showing. Completing the video grants the
 * reward through the stat callback, and closing the ad finishes that callback. The other events
 * are only logged, and onRewardArrived does nothing, so the reward given here depends only on
 * onVideoComplete and not on the verify result.
 */
package app.ads.pangle;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ads.BaseAdManager;

import stark.common.basic.event.IEventStat;

public final class RewardAdInteraction implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoLoadListener owner;

    public RewardAdInteraction(RewardVideoLoadListener rewardVideoLoadListener) {
        this.owner = rewardVideoLoadListener;
    }

    @Override
    public void onAdShow() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdShow: ");
    }

    @Override
    public void onAdVideoBarClick() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdVideoBarClick: ");
    }

    @Override
    public void onAdClose() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdClose: ");
        // Close finishes the callback whether or not onVideoComplete ran before it.
        BaseAdManager.finishStatEvent(owner.callback);
    }

    @Override
    public void onVideoComplete() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onVideoComplete: ");
        IEventStat.IStatEventCallback callback = owner.callback;
        // Only callers that passed an IStatEventRewardCallback get onStatRewardCb(1). A plain
        // IStatEventCallback hears only about the close, and a null callback fails the instanceof
        // test and is skipped.
        if (callback instanceof IEventStat.IStatEventRewardCallback) {
            ((IEventStat.IStatEventRewardCallback) callback).onStatRewardCb(1);
        }
    }

    @Override
    public void onVideoError() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onVideoError: ");
    }

    @Override
    public void onRewardArrived(boolean z, int i, Bundle bundle) {

    }

    @Override
    public void onSkippedVideo() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onSkippedVideo: ");
    }

    @Override
    public void onRewardVerify(boolean z, int i, String str, int i2, String str2) {
        // The verify result is only logged; a failed verification with an error code and message
        // does not change what the callback receives.
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onRewardVerify: verify:" + z + " amount:" + i + " name:" + str + " errorCode:" + i2 + " errorMsg:" + str2);
    }
}
