// Plain stand-in for the ad SDK (an ad service, not rebuilt here): it serves blank ads so that the
// app's ad code runs. An express ad is a blank view of the asked size.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    private final View view;
    private final int width;
    private final int height;
    public int slideIntervalTime;
    public ExpressAdInteractionListener interactionListener;
    public TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public TTNativeExpressAd(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
    }

    public void setSlideIntervalTime(int millis) {
        slideIntervalTime = millis;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view, width, height);
        }
    }
}
