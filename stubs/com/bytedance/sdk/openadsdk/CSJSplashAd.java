// Plain stand-in for the ad SDK (an ad service, not rebuilt here): it serves blank ads so that the
// app's ad code runs.
package com.bytedance.sdk.openadsdk;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
