/*
 * Handles a banner load from PangleAdManager. On error it empties the container and reports an
 * error event. An empty result reports ad_null. On success it wires listeners onto the first ad
 * and posts the remaining work to the UI thread. The interaction and dislike callbacks receive
 * this listener, so they reach the same container and activity.
 */
package app.ads.pangle;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.BaseAdManager;
import tasks.IndexedTask;

import stark.common.basic.utils.LogUtil;

public final class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final PangleAdManager pangleAdManager;
    public final ViewGroup container;
    public final Activity activity;

    public BannerLoadListener(PangleAdManager pangleAdManager, ViewGroup viewGroup, Activity activity) {
        this.pangleAdManager = pangleAdManager;
        this.container = viewGroup;
        this.activity = activity;
    }

    @Override
    public void onError(int i, String str) {
        // Clearing here removes any banner left over from an earlier load.
        container.removeAllViews();
        BaseAdManager.reportAdEvent(activity, "ID_AD_Banner", "error");
        LogUtil.eTag("BDADManager:", i, str);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null list and an empty list are handled the same way; a null first element leads to no
        // report at all.
        if (list == null || list.isEmpty()) {
            BaseAdManager.reportAdEvent(activity, "ID_AD_Banner", "ad_null");
        } else {
            TTNativeExpressAd ad = list.get(0);
            if (ad != null) {
                // The interval comes from the manager at load time, so a value changed after the
                // request still applies.
                ad.setSlideIntervalTime(pangleAdManager.slideIntervalTime);
                ad.setExpressInteractionListener(new BannerInteractionListener(this));
                ad.setDislikeCallback(activity, new BannerDislikeCallback(this));
                // IndexedTask with index 5 gets this listener and the ad, and runOnUiThread makes
                // it run on the main thread; what 5 selects is decided inside IndexedTask.
                activity.runOnUiThread(new IndexedTask(5, this, ad));
            }
        }
    }
}
