/*
 * Passes the splash ad's close event on to the owning delegate's splashListener as onAdClosed,
 * while show and click are ignored.
 */
package app.ads.gromore;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashAdCallback implements CSJSplashAd.SplashAdListener {
    public final SplashAdDelegate owner;

    public SplashAdCallback(SplashAdDelegate adSplashDelegate) {
        owner = adSplashDelegate;
    }

    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
        // The close type i is never checked, so every kind of close reaches onAdClosed in the same
        // way.
        owner.splashListener.onAdClosed();
    }

    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {

    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {

    }
}
