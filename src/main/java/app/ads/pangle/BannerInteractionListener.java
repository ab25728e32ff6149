/*
 * Receives the interaction events of a banner loaded through BannerLoadListener. A successful
 * render is reported as the banner success event against the owner's activity, a click is logged
 * with its type code, and show and render-failure events do nothing.
 */
package app.ads.pangle;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.BaseAdManager;

/**
 * Interaction handler for banners. The view is placed by IndexedTask case 5, which then renders it.
 */
public final class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerLoadListener owner;

    public BannerInteractionListener(BannerLoadListener bannerLoadListener) {
        this.owner = bannerLoadListener;
    }

    @Override
    public void onAdShow(View view, int i) {

    }

    @Override
    public void onAdClicked(View view, int i) {
        LogUtils.d(i);
    }

    @Override
    public void onRenderFail(View view, String str, int i) {

    }

    @Override
    public void onRenderSuccess(View view, float f, float f2) {
        // Success is reported only once rendering has finished, not when the ad loads.
        BaseAdManager.reportAdEvent(owner.activity, "ID_AD_Banner", "success");
    }
}
