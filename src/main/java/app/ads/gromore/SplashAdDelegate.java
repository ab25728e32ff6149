package app.ads.gromore;

/**
 * Holds the listener that a splash screen hands in, told when the splash ad closes.
 */
public final class SplashAdDelegate {
    public final SplashListener splashListener;

    public SplashAdDelegate(SplashListener splashListener) {
        this.splashListener = splashListener;
    }

    public interface SplashListener {
        void onAdClosed();
    }
}
