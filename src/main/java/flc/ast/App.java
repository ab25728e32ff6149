/*
 * Application that starts event statistics and the default Pangle manager at launch, and acts as
 * the stat sink the screens call: statEvent1 loads a banner into the given container and
 * statEvent5 an express ad. Both are skipped until onInitResult has reported success, so a
 * container requested before that stays empty.
 */
package flc.ast;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;

import app.ads.pangle.AdConfigHolder;
import app.ads.pangle.PangleAdManager;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager$ADConfig;

/**
 * Starts the ad SDK with the app's ids and shows its ads in the containers the screens report:
 * event 1 a banner, event 5 an express ad, once the SDK has started.
 */
public class App extends Application implements IEventStat, AdInitCallback {
    /**
     * Set only by the init callback; false until it reports success.
     */
    public boolean adReady;

    @Override
    public void onCreate() {
        super.onCreate();
        EventStatProxy.getInstance().init(this);
        // Passes itself as the callback, so initialisation ends by setting adReady.
        AdConfigHolder.defaultManager.initWithCallback(this, new AppConfigManager$ADConfig(getString(R.string.ad_app_id),
                getString(R.string.ad_banner_id), getString(R.string.ad_express_id)), this);
    }

    @Override
    public void onInitResult(boolean success) {
        adReady = success;
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup container) {
        if (adReady) {
            PangleAdManager manager = AdConfigHolder.defaultManager;
            // Asks for the full screen width at 50dp high; e.g. on a screen 1080px wide at density
            // 3 that is 1080 by 150 pixels.
            manager.loadBannerAd(activity, manager.adConfig.idBanner(), container,
                    activity.getResources().getDisplayMetrics().widthPixels, SizeUtils.dp2px(50));
        }
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container) {
        if (adReady) {
            PangleAdManager manager = AdConfigHolder.defaultManager;
            // Express ads are 80dp high and are requested with no stat callback.
            manager.loadExpressAd(activity, manager.adConfig.idExpress(), container,
                    activity.getResources().getDisplayMetrics().widthPixels, SizeUtils.dp2px(80), null);
        }
    }
}
