/*
 * Abstract base shared by the ad managers: subclasses implement initialisation and the five kinds
 * of loads. The static helpers give the load listeners one place to notify an init callback, log
 * an ad event, empty a container and finish a stat callback. The three helpers that take a
 * callback or a container do nothing when it is null.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import flc.ast.AdInitCallback;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager$ADConfig;

/**
 * What both ad managers share: the config, the test and review flags, the loads they implement and
 * the helpers their listeners call.
 */
public abstract class BaseAdManager {
    /**
     * App reads the banner and express slot ids from this field when it requests ads.
     */
    public AppConfigManager$ADConfig adConfig;
    public boolean testMode;
    /**
     * When true, PangleAdManager.initWithCallback reports success without starting the SDK, as the
     * tests show.
     */
    public boolean reviewing;

    public boolean isReviewing() {
        return reviewing;
    }

    public abstract void init(Context context, AppConfigManager$ADConfig adConfig);

    public abstract void initWithCallback(Context context, AppConfigManager$ADConfig config, AdInitCallback initCallback);

    public abstract void loadBannerAd(Activity activity, String s, ViewGroup v, float f1, float f2);

    public abstract void loadExpressAd(Activity activity, String s, ViewGroup v, float f1, float f2, IEventStat.IStatEventCallback callback);

    public abstract void loadFullVideoAd(Activity activity, String s, IEventStat.IStatEventCallback callback);

    public abstract void loadInterstitialAd(Activity activity, String s, IEventStat.IStatEventCallback callback);

    public abstract void loadRewardAd(Activity activity, String s, IEventStat.IStatEventCallback callback);

    /**
     * A null callback is skipped, so callers may pass none.
     */
    public static void notifyInitResult(AdInitCallback callback, boolean success) {
        if (callback != null) {
            callback.onInitResult(success);
        }
    }

    /** Reports an ad event, such as ID_AD_Banner with success, error or ad_null, to the log. */
    public static void reportAdEvent(Activity activity, String eventId, String value) {
        // The activity is not used. The log line is the event id and the value joined by one
        // space, e.g. "ID_AD_Banner error", which the tests read back under the tag AdEvent.
        Log.i("AdEvent", eventId + " " + value);
    }

    /**
     * Leaves the container in place and only drops its children, so a later load can fill it
     * again.
     */
    public static void clearContainer(ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
        }
    }

    public static void finishStatEvent(IEventStat.IStatEventCallback callback) {
        if (callback != null) {
            callback.onStatOkCb();
        }
    }
}
