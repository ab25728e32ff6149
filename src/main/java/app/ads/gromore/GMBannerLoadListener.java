/*
 * Receives the result of a mediated banner request for one container. An error empties the
 * container and is logged, and an empty or null result is reported as ad_null. A loaded ad is
 * stored on the manager and handed to IndexedTask case 8 on the UI thread, which places and
 * renders it.
 */
package app.ads.gromore;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.BaseAdManager;
import tasks.IndexedTask;

import stark.common.basic.utils.LogUtil;

/**
 * Load handler for mediated banners. The first ad is kept as the manager's banner and shown on the UI
 * thread.
 */
public final class GMBannerLoadListener implements TTAdNative.NativeExpressAdListener {
    public final GMAdManager manager;
    public final ViewGroup container;
    public final Activity activity;

    public GMBannerLoadListener(GMAdManager manager, ViewGroup viewGroup, Activity activity) {
        this.manager = manager;
        this.container = viewGroup;
        this.activity = activity;
    }

    @Override
    public void onError(int i, String str) {
        // Emptied so that no earlier banner stays visible after a failed load.
        BaseAdManager.clearContainer(container);
        BaseAdManager.reportAdEvent(activity, "ID_AD_Banner", "error");
        LogUtil.eTag("GMADManager:", i, str);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list == null || list.isEmpty()) {
            BaseAdManager.reportAdEvent(activity, "ID_AD_Banner", "ad_null");
        } else {
            // Only the first ad is used, and the stored reference replaces any earlier banner.
            manager.bannerAd = list.get(0);
            // The container change is posted to the activity's UI thread, because views must be
            // touched there.
            activity.runOnUiThread(new IndexedTask(8, container, manager.bannerAd));
        }
    }
}
