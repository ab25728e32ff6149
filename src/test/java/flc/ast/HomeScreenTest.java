/*
 * Robolectric tests of HomeActivity's home screen. Each test starts a local SpeedTestServer on the
 * port named in the speed_test_server resource, builds the activity and reads HomeFragment's
 * binding. The tests check the first texts and the container's computed height. They check that a
 * tap while unpaid changes nothing, and that a paid tap starts the SpeedTestTask's worker and a
 * one-second timer, while a second tap stops both. tearDown resets the paid flag on the shared
 * UserSysEventProxy instance and stops the task, so each test starts unpaid and idle.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;
import speed.SpeedTestTask;
import speedtest.SpeedTestServer;
import stark.common.basic.event.usersys.UserSysEventProxy;

/** The app's start, the home screen and its paid action. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private SpeedTestServer server;
    private HomeActivity activity;
    private FragmentHomeBinding home;

    @Before
    public void setUp() throws Exception {
        server = new SpeedTestServer(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.speed_test_server)).getPort());
        server.start();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs the work posted during setup, so it has finished before the fragment is looked up.
        ShadowLooper.idleMainLooper();
        home = (FragmentHomeBinding) homeFragment().mDataBinding;
    }

    @After
    public void tearDown() {
        // The paid flag lives on an instance that outlives the test, so it is reset here. stop()
        // is called whether or not the test started the task.
        UserSysEventProxy.getInstance().setPaid(false);
        HomeFragment.getTestTask(homeFragment()).stop();
        server.stop();
    }

    /**
     * Searches the fragments currently added and throws instead of returning null, so a missing
     * home screen fails with a clear message.
     */
    private HomeFragment homeFragment() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home fragment");
    }

    @Test
    public void startsOnTheHomeScreenWithTheContainerSized() {
        assertTrue(home.getRoot().isShown());
        assertEquals("Network boost off", home.statusText.getText().toString());
        assertEquals("Start", home.actionText.getText().toString());
        assertEquals("00:00:00", home.timeText.getText().toString());
        int screen = activity.getWindowManager().getDefaultDisplay().getHeight();
        // Expected height is the screen height minus 80 dp in pixels, minus the header height,
        // minus one sixth of the footer height in integer division. For example, at density 2 the
        // 80 dp is 160 px, and a 300 px footer takes off 50 more.
        int expected = screen - Math.round(80 * activity.getResources().getDisplayMetrics().density)
                - activity.mDataBinding.header.getHeight() - activity.mDataBinding.footer.getHeight() / 6;
        assertEquals(expected, activity.mDataBinding.container.getLayoutParams().height);
    }

    @Test
    public void unpaidActionChangesNothing() {
        home.actionText.performClick();
        // Two idle seconds would have ticked the timer twice if the tap had started it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(home.actionText.isSelected());
        assertEquals("Network boost off", home.statusText.getText().toString());
        assertEquals("00:00:00", home.timeText.getText().toString());
        assertFalse(HomeFragment.getTestTask(homeFragment()).running);
    }

    /**
     * getCurrent() returns the drawable the background is showing in its current state, so the
     * colour follows the action's selected state.
     */
    private int actionColor() {
        return ((ColorDrawable) home.actionText.getBackground().getCurrent()).getColor();
    }

    @Test
    public void paidActionRunsTheTaskAndTimerUntilTappedAgain() throws Exception {
        UserSysEventProxy.getInstance().setPaid(true);
        int idleColor = actionColor();
        home.actionText.performClick();
        assertEquals("Network boost running", home.statusText.getText().toString());
        assertEquals("Stop", home.actionText.getText().toString());
        assertNotEquals(idleColor, actionColor());
        SpeedTestTask task = HomeFragment.getTestTask(homeFragment());
        assertTrue(task.running);
        // The worker is a real thread outside the looper, so a short real sleep gives it time to
        // start before isAlive() is checked.
        Thread.sleep(200);
        assertTrue(task.worker.isAlive());
        for (int second = 0; second < 3; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("00:00:03", home.timeText.getText().toString());

        home.actionText.performClick();
        assertFalse(home.actionText.isSelected());
        assertFalse(task.running);
        // The tap clears running at once; the worker thread then has up to 5 s to end.
        task.worker.join(5000);
        assertFalse(task.worker.isAlive());
        assertEquals("Network boost off", home.statusText.getText().toString());
        assertEquals("Start", home.actionText.getText().toString());
        assertEquals(idleColor, actionColor());
        // Two more idle seconds must leave the time at 00:00:03. So the timer has stopped and
        // keeps its last value instead of going back to zero.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:00:03", home.timeText.getText().toString());
    }
}
