/*
 * Robolectric tests that start HomeActivity, and with it the App's ad initialisation, then
 * exercise both ad managers and their listeners. The shared callback records each finish and
 * reward into events, so the assertions compare the exact order of calls. View effects are checked
 * by counting container children after idling the main looper, which runs the work posted to the
 * UI thread.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.BaseAdManager;
import app.ads.gromore.GMAdManager;
import app.ads.gromore.SplashAdCallback;
import app.ads.gromore.SplashAdDelegate;
import app.ads.pangle.AdConfigHolder;
import app.ads.pangle.BannerLoadListener;
import app.ads.pangle.FeedAdLoadListener;
import app.ads.pangle.PangleAdManager;
import flc.ast.App;
import flc.ast.HomeActivity;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager$ADConfig;

/** The ad managers as the app starts and uses them, and their listeners. */
@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {
    /**
     * JUnit creates a fresh test instance for each method, so the list starts empty in every test;
     * the full-screen test also clears it for each manager.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Records finishes as "finished" and rewards as "reward" followed by the amount.
     */
    private final IEventStat.IStatEventRewardCallback callback = new IEventStat.IStatEventRewardCallback() {
        @Override
        public void onStatOkCb() {
            events.add("finished");
        }

        @Override
        public void onStatRewardCb(int reward) {
            events.add("reward " + reward);
        }
    };
    private Activity activity;

    @Before
    public void setUp() {
        // Builds the activity through its whole start, which runs the Application's onCreate and
        // the header and footer ad requests.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the posts queued during start, including the container sizing and any ad placement
        // on the UI thread.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startInitialisesTheSdkAndFillsEveryScreensContainers() {
        // Passes only if init reported success, since adReady is false by default.
        assertTrue(((App) RuntimeEnvironment.getApplication()).adReady);
        HomeActivity home = (HomeActivity) activity;
        // One child each: the banner in the header and the express ad in the footer.
        assertEquals(1, home.mDataBinding.header.getChildCount());
        assertEquals(1, home.mDataBinding.footer.getChildCount());
        home.startNetworkTest();
        ShadowLooper.idleMainLooper();
        // Index 1 is the network test fragment, added after the home fragment.
        ViewGroup screen = (ViewGroup) home.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(1, ((ViewGroup) screen.findViewById(flc.ast.R.id.event1Container)).getChildCount());
        assertEquals(1, ((ViewGroup) screen.findViewById(flc.ast.R.id.event5Container)).getChildCount());
    }

    @Test
    public void dislikeEmptiesTheContainerAndFinishesTheExpressCallback() {
        FrameLayout banner = new FrameLayout(activity);
        TTNativeExpressAd bannerAd = new TTNativeExpressAd(activity, 320, 50);
        // A single-element list takes the load path that places the ad in the container.
        new BannerLoadListener(AdConfigHolder.defaultManager, banner, activity).onNativeExpressAdLoad(Collections.singletonList(bannerAd));
        assertEquals(1, banner.getChildCount());
        // The ad holds the dislike callback registered during the load; choosing any reason must
        // empty the container.
        bannerAd.dislikeCallback.onSelected(0, "", false);
        assertEquals(0, banner.getChildCount());

        FrameLayout express = new FrameLayout(activity);
        TTNativeExpressAd expressAd = new TTNativeExpressAd(activity, 320, 200);
        new FeedAdLoadListener(AdConfigHolder.defaultManager, "slot", 320, 200, express, activity, callback)
                .onNativeExpressAdLoad(Collections.singletonList(expressAd));
        assertEquals(1, express.getChildCount());
        expressAd.dislikeCallback.onSelected(0, "", false);
        assertEquals(0, express.getChildCount());
        // Exactly one entry: the banner listener carries no stat callback, so the single finish
        // comes from the express ad.
        assertEquals(Collections.singletonList("finished"), events);
    }

    @Test
    public void emptySlotIdLeavesTheContainerEmptyAndReportsTheError() {
        FrameLayout container = new FrameLayout(activity);
        // An empty slot id must fail the request: nothing is placed and the banner error is
        // logged.
        AdConfigHolder.defaultManager.loadBannerAd(activity, "", container, 320, 50);
        ShadowLooper.idleMainLooper();
        assertEquals(0, container.getChildCount());
        // Only the newest AdEvent line is checked, because the loads started in setUp also log
        // under this tag.
        assertEquals("ID_AD_Banner error", ShadowLog.getLogsForTag("AdEvent").get(ShadowLog.getLogsForTag("AdEvent").size() - 1).msg);
    }

    @Test
    public void expressAdsTakeTheAskedWidthAndHeight() {
        GMAdManager gm = new GMAdManager();
        // A separate mediated manager, initialised directly without a callback.
        gm.init(activity, new AppConfigManager$ADConfig("app", "banner", "express"));
        FrameLayout container = new FrameLayout(activity);
        gm.loadExpressAd(activity, "slot", container, 320, 200, callback);
        ShadowLooper.idleMainLooper();
        // The added view's layout params must carry the requested 320 by 200.
        ViewGroup.LayoutParams size = container.getChildAt(0).getLayoutParams();
        assertEquals(320, size.width);
        assertEquals(200, size.height);
    }

    @Test
    public void fullScreenAdsShowAndFinishTheCallbackOnBothManagers() {
        GMAdManager gm = new GMAdManager();
        gm.init(activity, new AppConfigManager$ADConfig("app", "banner", "express"));
        // Runs the same expectations against the default Pangle manager and the mediated one.
        for (BaseAdManager manager : new BaseAdManager[] {AdConfigHolder.defaultManager, gm}) {
            events.clear();
            manager.loadFullVideoAd(activity, "slot", callback);
            manager.loadInterstitialAd(activity, "slot", callback);
            manager.loadRewardAd(activity, "slot", callback);
            ShadowLooper.idleMainLooper();
            // Expected order: the full video finishes, the interstitial finishes, the reward
            // reports 1 and then finishes. The class name labels which manager failed.
            assertEquals(manager.getClass().getSimpleName(), List.of("finished", "finished", "reward 1", "finished"), events);
        }
    }

    @Test
    public void reviewingSkipsTheSdkAndStillReportsSuccess() {
        PangleAdManager manager = new PangleAdManager();
        // With reviewing set, init must succeed even though the config passed is null.
        manager.reviewing = true;
        manager.initWithCallback(activity, null, success -> events.add("init " + success));
        assertEquals(Collections.singletonList("init true"), events);
    }

    @Test
    public void splashCloseReachesTheDelegatesListener() {
        // Only the call to the delegate's listener is asserted.
        new SplashAdCallback(new SplashAdDelegate(() -> events.add("closed"))).onSplashAdClose(null, 1);
        assertEquals(Collections.singletonList("closed"), events);
    }
}
