/*
 * Holds a single shared PangleAdManager, created when the class loads, with orientation 1 and a
 * slideIntervalTime of 20000 that BannerLoadListener applies to each banner.
 */
package app.ads.pangle;

public abstract class AdConfigHolder {
    public static final PangleAdManager defaultManager;

    static {
        PangleAdManager pangleAdManager = new PangleAdManager();
        pangleAdManager.orientation = 1;
        pangleAdManager.slideIntervalTime = 20000;
        defaultManager = pangleAdManager;
    }
}
