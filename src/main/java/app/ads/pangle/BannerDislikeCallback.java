/*
 * Handles the dislike dialog for a banner loaded through BannerLoadListener: showing and
 * cancelling do nothing, and selecting any reason empties that listener's container.
 */
package app.ads.pangle;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ads.BaseAdManager;

/**
 * Dislike handler for banners. Any chosen reason removes the banner.
 */
public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerLoadListener owner;

    public BannerDislikeCallback(BannerLoadListener bannerLoadListener) {
        owner = bannerLoadListener;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onSelected(int i, String str, boolean z) {
        // The reason index, text and flag are ignored; the tests check that the container has no
        // children afterwards.
        BaseAdManager.clearContainer(owner.container);
    }
}
