/*
 * When the user picks a dislike reason on a feed ad, empties that ad's container and finishes its
 * stat callback. Show and cancel do nothing.
 */
package app.ads.pangle;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ads.BaseAdManager;

public final class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final FeedAdLoadListener owner;

    public DislikeListener(FeedAdLoadListener feedAdLoadListener) {
        owner = feedAdLoadListener;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSelected(int i, String str, boolean z) {
        // The container and callback are the ones held by the FeedAdLoadListener that registered
        // this callback.
        BaseAdManager.clearContainer(owner.container);
        BaseAdManager.finishStatEvent(owner.callback);
    }
}
