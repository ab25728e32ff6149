/*
 * Robolectric tests of the speed test screen, opened by clicking speedTestText on the home
 * fragment while a local SpeedTestServer runs on the configured port. Time is driven with real
 * sleeps plus the shadow main looper. Download is simulated by raising ShadowTrafficStats'
 * received-byte total by 5 MiB each second, so the rate shown should land just under 5 MB/s. Other
 * tests cover the needle's start angle and bounds, binding a SpeedResult by variable id, an
 * unreachable server, and the route list: its refresh, the end of refreshing after destroy, and
 * publishing the chosen route to the shared RouteViewModel on back.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import bean.RouteItem;
import bean.SpeedResult;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.databinding.FragmentNetworkTestBinding;
import flc.ast.databinding.FragmentRouteBinding;
import speedtest.SpeedTestServer;

/** The speed test and the route list, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTestFragmentTest {
    /**
     * With 5 * MIB added each second, the screen is expected to show close to 5.00MB/s, so rates
     * are counted in this unit.
     */
    private static final int MIB = 1024 * 1024;
    private SpeedTestServer server;
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    private FragmentNetworkTestBinding test;

    @Before
    public void setUp() throws Exception {
        server = new SpeedTestServer(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.speed_test_server)).getPort());
        server.start();
        // The controller is kept so that a test can take the activity through pause, stop and
        // destroy.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        ((FragmentHomeBinding) fragment(HomeFragment.class).mDataBinding).speedTestText.performClick();
        ShadowLooper.idleMainLooper();
        test = (FragmentNetworkTestBinding) fragment(NetworkTestFragment.class).mDataBinding;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type);
    }

    private void chooseRoute() {
        // Puts a route into the activity-scoped RouteViewModel, the same place the route list
        // leaves its choice on back, so the start button stops asking for a route.
        new ViewModelProvider(activity).get(RouteViewModel.class).routeSelection.setValue(new RouteItem("Telecom line 1", "42ms"));
    }

    /** Runs the main looper a second at a time until the start button is enabled again. */
    private void awaitButton() throws InterruptedException {
        // Up to 100 rounds of a 100 ms real sleep plus one looper second, about 10 s of wall time.
        // The sleep lets threads outside the looper make progress, and the idle runs whatever they
        // posted.
        for (int i = 0; i < 100 && !test.tvStartTest.isEnabled(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void opensWithTheNeedleAtTheStartAndNeedsARoute() {
        assertTrue(test.getRoot().isShown());
        // The needle starts at -135 degrees with its pivot at its bottom edge, where pivotY equals
        // its height, so it turns about its base.
        assertEquals(-135f, test.helpText.getRotation(), 0f);
        assertTrue(test.helpText.getHeight() > 0);
        assertEquals(test.helpText.getHeight(), test.helpText.getPivotY(), 0f);
        // Without a route, the tap only shows a toast and the button stays enabled.
        test.tvStartTest.performClick();
        ShadowLooper.idleMainLooper();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Please choose a route first", message.getText().toString());
        assertTrue(test.tvStartTest.isEnabled());
        // At the start, middle and end angles, the needle's rotated bounding box, offset by its
        // top, must stay above the top of tvValue, so the needle never covers the value text.
        for (float rotation : new float[] {-135f, 0f, 135f}) {
            test.helpText.setRotation(rotation);
            RectF needle = new RectF(0, 0, test.helpText.getWidth(), test.helpText.getHeight());
            test.helpText.getMatrix().mapRect(needle);
            assertTrue("needle at " + rotation, test.helpText.getTop() + needle.bottom < test.tvValue.getTop());
        }
    }

    /**
     * Reads the colour the button's background currently shows, which tells the enabled look from
     * the testing look.
     */
    private int startButtonColor() {
        return ((ColorDrawable) test.tvStartTest.getBackground().getCurrent()).getColor();
    }

    @Test
    public void measuresDownloadEachSecondThenUploadAndGivesTheButtonBack() throws Exception {
        chooseRoute();
        assertEquals(View.GONE, test.tvDialTest.getVisibility());
        // Received bytes start at 100 MiB; only the increase between readings should show as
        // speed.
        int rx = 100 * MIB;
        ShadowTrafficStats.setTotalRxBytes(rx);
        int enabledColor = startButtonColor();
        test.tvStartTest.performClick();
        assertFalse(test.tvStartTest.isEnabled());
        assertNotEquals(enabledColor, startButtonColor());
        assertEquals("Testing…", test.tvStartTest.getText().toString());
        for (int second = 1; second <= 5; second++) {
            // Each second adds 5 MiB, then sleeps 1 s and idles the looper one second. The shown
            // rate must be above 4.5 and at most 5.0, because the measured interval can run a
            // little over a second: 5 MiB over 1.05 s gives about 4.76.
            ShadowTrafficStats.setTotalRxBytes(rx += 5 * MIB);
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            if (second < 5) {
                double shown = Double.parseDouble(test.tv2.getText().toString().replace("MB/s", ""));
                assertTrue("download " + shown, shown > 4.5 && shown <= 5.0);
                // During download, the dial value mirrors tv2 and the needle has left its -135
                // start.
                assertEquals(test.tv2.getText().toString(), test.tvValue.getText().toString());
                assertNotEquals(-135f, test.helpText.getRotation(), 0f);
            }
        }
        awaitButton();
        assertTrue(test.tvStartTest.isEnabled());
        assertEquals("Test again", test.tvStartTest.getText().toString());
        assertEquals(enabledColor, startButtonColor());
        // The final value must look like 4.87MB/s, with exactly two decimals and no space before
        // the unit, and the needle must be back at its start angle.
        assertTrue(test.tvValue.getText().toString().matches("\\d+\\.\\d\\dMB/s"));
        assertEquals(-135f, test.helpText.getRotation(), 0f);
        assertTrue(NetworkTestFragment.getUploadSpeedList(fragment(NetworkTestFragment.class)).isEmpty());
    }

    @Test
    public void resultSetThroughItsVariableIdReachesTheTexts() {
        SpeedResult result = new SpeedResult();
        result.ping = "42ms";
        result.dl = "5.00MB/s";
        result.ul = "1.00MB/s";
        // Variable id 3 is the id the binding accepts for the result. setVariable returns true
        // only for a known id. executePendingBindings applies ping, download and upload to tv1,
        // tv2 and tvValue at once instead of waiting for a posted rebind.
        assertTrue(test.setVariable(3, result));
        test.executePendingBindings();
        assertEquals("42ms", test.tv1.getText().toString());
        assertEquals("5.00MB/s", test.tv2.getText().toString());
        assertEquals("1.00MB/s", test.tvValue.getText().toString());
    }

    @Test
    public void unreachableServerStillGivesTheButtonBack() throws Exception {
        // With the server stopped before the tap, the connection cannot succeed, yet the button
        // must still return with 'Test again'.
        server.stop();
        chooseRoute();
        test.tvStartTest.performClick();
        // A short real sleep lets the failing attempt start before the looper is advanced five
        // seconds.
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        awaitButton();
        assertTrue(test.tvStartTest.isEnabled());
        assertEquals("Test again", test.tvStartTest.getText().toString());
    }

    @Test
    public void routeListStopsRefreshingWhenDestroyedWhileShown() {
        test.tvDialTest.performClick();
        ShadowLooper.idleMainLooper();
        RouteItem first = RouteFragment.getRouteAdapter(fragment(RouteFragment.class)).getItem(0);
        // The first item's latency is read only after destroy. Thirty idle seconds must then leave
        // it unchanged, so refreshing ends with the activity even while the list is on screen.
        controller.pause().stop().destroy();
        String latency = first.content;
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals(latency, first.content);
    }

    @Test
    public void routeListRefreshesAndBackPublishesTheChosenRoute() {
        test.tvDialTest.performClick();
        ShadowLooper.idleMainLooper();
        RouteFragment routes = fragment(RouteFragment.class);
        assertTrue(routes.getView().isShown());
        RecyclerView rv = ((FragmentRouteBinding) routes.mDataBinding).rv;
        List<String> titles = new ArrayList<>();
        List<String> latencies = new ArrayList<>();
        for (RouteItem item : RouteFragment.getRouteAdapter(routes).getValidData()) {
            titles.add(item.title);
            latencies.add(item.content);
        }
        assertEquals(9, titles.size());
        assertEquals("Telecom line 1", titles.get(0));
        assertEquals("Unicom line 3", titles.get(8));
        assertEquals(latencies.get(0), ((TextView) rv.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        // After five seconds, every latency must be between 20 and 119 ms, and the list as a whole
        // must differ from the first reading.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        List<String> refreshed = new ArrayList<>();
        for (RouteItem item : RouteFragment.getRouteAdapter(routes).getValidData()) {
            int ms = Integer.parseInt(item.content.replace("ms", ""));
            assertTrue(item.content, ms >= 20 && ms <= 119);
            refreshed.add(item.content);
        }
        assertNotEquals(latencies, refreshed);

        rv.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(rv.getChildAt(1).isSelected());
        assertFalse(rv.getChildAt(0).isSelected());
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(test.getRoot().isShown());
        // Once a route is chosen, tvDialTest is hidden, as it is after chooseRoute in the
        // measuring test.
        assertEquals(View.GONE, test.tvDialTest.getVisibility());
        RouteItem chosen = new ViewModelProvider(activity).get(RouteViewModel.class).routeSelection.getValue();
        assertEquals("Mobile line 1", chosen.title);
    }
}
