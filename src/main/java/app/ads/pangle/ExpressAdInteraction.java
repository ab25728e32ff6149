/*
 * Puts a rendered feed express ad into the owning listener's container and reports success. Clicks
 * are only logged, and a render failure is ignored.
 */
package app.ads.pangle;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.BaseAdManager;

public final class ExpressAdInteraction implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final FeedAdLoadListener owner;

    public ExpressAdInteraction(FeedAdLoadListener feedAdLoadListener) {
        this.owner = feedAdLoadListener;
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
        ViewGroup container = owner.container;
        // The view enters the layout only here, after FeedAdLoadListener's render() succeeds;
        // clearing first leaves the container with this single ad view.
        BaseAdManager.clearContainer(container);
        container.addView(view);
        // Success is reported under ID_AD_Express when rendering succeeds, not when the ad loads.
        BaseAdManager.reportAdEvent(owner.activity, "ID_AD_Express", "success");
    }
}
