/*
 * Logs each playback event of a full-screen video ad under the BDADManager: tag. When the ad
 * closes, it also finishes the stat callback held by the FullScreenAdLoadListener that created it.
 */
package app.ads.pangle;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ads.BaseAdManager;

public final class FullScreenAdInteraction implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenAdLoadListener owner;

    public FullScreenAdInteraction(FullScreenAdLoadListener fullScreenAdLoadListener) {
        owner = fullScreenAdLoadListener;
    }

    @Override
    public void onAdShow() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdClose");

        // Only close finishes the callback; completing or skipping the video does not, so the
        // caller hears back once, when the ad is closed.
        BaseAdManager.finishStatEvent(owner.callback);
    }

    @Override
    public void onVideoComplete() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        Log.d("BDADManager:", "FullScreenVideoAdListener --> onSkippedVideo");
    }
}
