/*
 * Receives a feed or native express ad load from either ad manager. It attaches the interaction
 * and dislike listeners to the first ad and calls render(), after which ExpressAdInteraction puts
 * the view into the container. The fields keep the request's code id, size, container, activity
 * and stat callback for those listeners and for error logging.
 */
package app.ads.pangle;

import android.app.Activity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.BaseAdManager;

import stark.common.basic.event.IEventStat;

public final class FeedAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final BaseAdManager manager;
    public final String codeId;
    public final float width;
    public final float height;
    public final ViewGroup container;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public FeedAdLoadListener(BaseAdManager pangleAdManager, String str, float f, float f2, ViewGroup viewGroup, Activity activity, IEventStat.IStatEventCallback callback) {
        this.manager = pangleAdManager;
        this.codeId = str;
        this.width = f;
        this.height = f2;
        this.container = viewGroup;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // If the list is null or empty, nothing happens.
        if (list != null && !list.isEmpty()) {
            TTNativeExpressAd ad = list.get(0);
            // Both listeners are set before render(), so the render result and any dislike reach
            // this listener's container and callback.
            ad.setExpressInteractionListener(new ExpressAdInteraction(this));
            DislikeListener dislikeListener = new DislikeListener(this);
            ad.setDislikeCallback(activity, dislikeListener);
            ad.render();
        }
    }

    @Override
    public void onError(int i, String str) {
        // The code id and size are logged so a failed request can be traced.
        LogUtils.d(i, str, codeId, width, height);

        // On error only the container is cleared.
        BaseAdManager.clearContainer(container);
    }
}
