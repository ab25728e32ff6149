// Runs TaskRunnable cases 1-20 on the stand-in targets and checks each job's effect.
package app.tasks;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.alipay.sdk.app.H5PayActivity;
import com.blankj.utilcode.util.ToastSettings;
import com.blankj.utilcode.util.ToastTask;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.WindowManagerToast;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.*;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;
import d1.j_2;
import d1.k_2;
import flc.ast.R;
import java.io.ByteArrayOutputStream;
import java.net.Socket;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test gives TaskRunnable a target and a case number, then asserts only the visible effect on
 * that target or on static fields, so each case is checked by its outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableCasesTest {

    /**
     * Calls run() directly on the calling thread, so every assertion after it sees the finished
     * effect; only the pool test starts a thread of its own.
     */
    private static void run(Object target, int id) {
        new TaskRunnable(target, id).run();
    }

    /**
     * setup() takes the activity through create, start and resume, so a later finish() shows up in
     * isFinishing().
     */
    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * JUnit does not reset static fields between tests, so the toast reference, the error slot,
     * the twelve counters l to w and k are cleared after each test to keep the tests independent
     * of their order.
     */
    @After
    public void resetStatics() {
        ToastSettings.lastToast = null;
        s.b.lastError = null;
        s1.a.l = s1.a.m = s1.a.n = s1.a.o = s1.a.p = s1.a.q = 0;
        s1.a.r = s1.a.s = s1.a.t = s1.a.u = s1.a.v = s1.a.w = 0;
        s1.a.k = null;
    }

    /**
     * Showing a toast through ToastSettings must produce a real Android toast with the resource
     * text and also keep it in lastToast, because case 1 of ToastTask is expected to cancel that
     * same toast.
     */
    @Test
    public void toastCasesShowAndCancel() {
        ToastSettings.showShort(R.string.choose_route_first);
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("Please choose a route first",
                ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        assertSame(toast, ToastSettings.lastToast.get().androidToast);
        assertFalse(shadowOf(toast).isCancelled());
        new ToastTask(1).run();
        assertTrue(shadowOf(toast).isCancelled());

        // Showing this toast gives its view a parent; case 3 must then detach the view and cancel
        // the wrapped Android toast.
        WindowManagerToast q = new WindowManagerToast(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        q.view = new TextView(Utils.getApp());
        q.show();
        assertNotNull(q.view.getParent());
        run(q, 3);
        assertNull(q.view.getParent());
        assertTrue(shadowOf(q.androidToast).isCancelled());
        // Case 4 runs on a toast that was never shown and must still cancel its wrapped toast, so
        // cancelling cannot depend on an earlier show.
        WindowManagerToast never = new WindowManagerToast(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        run(never, 4);
        assertTrue(shadowOf(never.androidToast).isCancelled());
    }

    /**
     * Cases 1, 9 and 17 must each end in finish(): on the pay activity, on a plain activity, and
     * on an activity handed in through j.i_2.
     */
    @Test
    public void finishCasesFinishTheirActivity() {
        Activity pay = Robolectric.buildActivity(H5PayActivity.class).setup().get();
        Activity plain = activity(), held = activity();
        run(pay, 1);
        run(plain, 9);
        run(new j.i_2(held), 17);
        assertTrue(pay.isFinishing());
        assertTrue(plain.isFinishing());
        assertTrue(held.isFinishing());
    }

    /**
     * With a count of 3, the label reads 'Resend 2' after 1 s and 'Resend 1' after 2 s, and the
     * button stays disabled; at 3 s the number is dropped and the button is enabled again.
     */
    @Test
    public void countdownTicksThenReenablesButton() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BasePhoneCodeFragment fragment = new BasePhoneCodeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "code").commitNow();
        Button button = new Button(activity);
        fragment.startCountdown(button, 3);
        for (String label : new String[] {"Resend 2", "Resend 1"}) {
            ShadowLooper.idleMainLooper(1, SECONDS);
            assertEquals(label, button.getText().toString());
            assertFalse(button.isEnabled());
        }
        ShadowLooper.idleMainLooper(1, SECONDS);
        // At zero the label keeps the 'Resend ' prefix with its trailing space but shows no
        // number.
        assertEquals("Resend ", button.getText().toString());
        assertTrue(button.isEnabled());
        // Five more idle seconds must leave the label unchanged, so no tick may alter the text
        // once the countdown has ended.
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertEquals("Resend ", button.getText().toString());
    }

    /**
     * After case 6, a single layout pass must raise layoutChangeCount to exactly 1; case 18 must
     * enable a view that was disabled.
     */
    @Test
    public void titleBarAndViewCases() {
        TitleBar bar = new TitleBar(Utils.getApp());
        run(bar, 6);
        bar.layout(1, 2, 30, 40);
        assertEquals(1, bar.layoutChangeCount);
        View view = new View(Utils.getApp());
        view.setEnabled(false);
        run(view, 18);
        assertTrue(view.isEnabled());
    }

    @Test
    public void poolCleanupEvictsIdleKeepsBusyUntilIdle() throws Exception {
        // The constructor gets 2_000_000L and 5 as they stand; idle's o is set 1_000_000_000 ns,
        // one second, in the past, and busy holds one allocation.
        k_2 pool = new k_2(2_000_000L, 5);
        j_2 idle = new j_2(new Socket());
        j_2 busy = new j_2(new Socket());
        idle.o = System.nanoTime() - 1_000_000_000L;
        busy.allocations.add(new Object());
        // The pool's fields are set while holding its monitor, the same lock the later checks take
        // while the job's thread is running.
        synchronized (pool) {
            pool.c.add(idle);
            pool.c.add(busy);
            pool.e = true;
        }
        // Case 7 runs on its own thread because the test expects it to return only after the busy
        // entry has also been released and removed. The loop polls up to 500 times at 2 ms, about
        // one second, for the idle socket to close.
        Thread cleanup = new Thread(new TaskRunnable(pool, 7));
        cleanup.start();
        for (int i = 0; i < 500 && !idle.socket().isClosed(); i++) Thread.sleep(2);
        assertTrue(idle.socket().isClosed());
        // After the idle entry is closed, only the busy entry may remain, and its socket must
        // still be open.
        synchronized (pool) {
            assertEquals(1, pool.c.size());
            assertSame(busy, pool.c.peek());
            assertFalse(busy.socket().isClosed());
            // Clearing busy's allocations under the lock frees it; the job must then close and
            // remove it, leave the pool empty and e false, and end within the 5 s join.
            busy.allocations.clear();
        }
        cleanup.join(5000);
        assertFalse(cleanup.isAlive());
        assertTrue(pool.c.isEmpty());
        assertTrue(busy.socket().isClosed());
        assertFalse(pool.e);
    }

    @Test
    public void adCases() {
        KsNativeAd feedAd = new KsNativeAd();
        // A price of 12.9 must arrive as winPrice 12, so the fraction is dropped and not rounded
        // up to 13.
        run(new e.o0_2(feedAd, 12.9), 8);
        assertEquals(12, feedAd.winPrice);
        f0.n n = new f0.n(new Object());
        f0.t t = new f0.t(new Object());
        // Cases 10 and 11 must both set destroyed and clear ad on their targets.
        run(n, 10);
        run(t, 11);
        assertTrue(n.destroyed && n.ad == null && t.destroyed && t.ad == null);
    }

    @Test
    public void ksLoaderCasesDetachListenersOnce() {
        KsNativeAd nativeAd = new KsNativeAd();
        nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {});
        KsFullScreenVideoAd fullAd = new KsFullScreenVideoAd();
        fullAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {});
        KsInterstitialAd interAd = new KsInterstitialAd();
        interAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {});
        KsRewardVideoAd rewardAd = new KsRewardVideoAd();
        rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {});
        f0.w_2 w = new f0.w_2(nativeAd);
        f0.G_2 g = new f0.G_2(fullAd);
        f0.L_2 l = new f0.L_2(interAd);
        f0.W_2 r = new f0.W_2(rewardAd);
        // Each of cases 12 to 15 must clear the listener on its ad and set b to null. The second
        // pass runs with b already null, and it must not throw.
        for (int pass = 0; pass < 2; pass++) {
            run(w, 12);
            run(g, 13);
            run(l, 14);
            run(r, 15);
        }
        assertNull(nativeAd.videoPlayListener);
        assertNull(fullAd.interactionListener);
        assertNull(interAd.interactionListener);
        assertNull(rewardAd.interactionListener);
        assertTrue(w.b == null && g.b == null && l.b == null && r.b == null);
    }

    @Test
    public void http2PingWritesOneFrameUnderTemporaryThreadName() {
        String[] nameDuringWrite = new String[1];
        // flush() is overridden to record the thread's name at the moment the write is flushed,
        // which is when the temporary name must be in place.
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void flush() {
                nameDuringWrite[0] = Thread.currentThread().getName();
            }
        };
        String name = Thread.currentThread().getName();
        run(new g1.n("host:443", out), 16);
        // The whole output is compared, so any extra or missing byte fails. The thread must carry
        // the 'OkHttp host:443 ping' name during the write and get its old name back afterwards.
        assertArrayEquals(new byte[] {0, 0, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, out.toByteArray());
        assertEquals("OkHttp host:443 ping", nameDuringWrite[0]);
        assertEquals(name, Thread.currentThread().getName());
    }

    @Test
    public void jobCaseRunsJobAndReportsFailure() {
        boolean[] ran = new boolean[1];
        // Case 19 runs the job. A normal return must leave lastError null.
        run(new u.a(() -> ran[0] = true), 19);
        assertTrue(ran[0]);
        assertNull(s.b.lastError);
        Exception boom = new IllegalStateException("boom");
        // A thrown exception must be caught and stored in lastError as the same instance. If it
        // were rethrown, run would fail the test.
        run(new u.a(() -> { throw boom; }), 19);
        assertSame(boom, s.b.lastError);
    }

    @Test
    public void statsCaseWritesCountersOnceThenZeroesThem() {
        s1.a.k = new O.a(Utils.getApp());
        var resolver = shadowOf(Utils.getApp().getContentResolver());
        s1.a owner = new s1.a("app");
        // With s1.a.k set and every counter at zero, case 20 must insert nothing.
        run(owner, 20);
        assertTrue(resolver.getInsertStatements().isEmpty());
        // A single nonzero counter, s, is enough to trigger one insert, and the insert sets s back
        // to 0.
        s1.a.s = 1;
        run(owner, 20);
        assertEquals(1, resolver.getInsertStatements().size());
        assertEquals(0, s1.a.s);
        // Worked case: each column holds the owner name and four counters. In oaid, l is in the
        // first slot and s in the fourth (app,1,0,0,2). In vaid, o is in the second slot and u in
        // the fourth (app,0,3,0,4). In aaid, q is in the second slot and w in the fourth
        // (app,0,5,0,6). Afterwards the counters must sum to zero.
        s1.a.l = 1; s1.a.s = 2; s1.a.o = 3; s1.a.u = 4; s1.a.q = 5; s1.a.w = 6;
        run(owner, 20);
        var inserts = resolver.getInsertStatements();
        assertEquals(2, inserts.size());
        assertEquals("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo", inserts.get(1).getUri().toString());
        ContentValues values = inserts.get(1).getBulkContentValues()[0];
        assertEquals("app,1,0,0,2", values.getAsString("oaid"));
        assertEquals("app,0,3,0,4", values.getAsString("vaid"));
        assertEquals("app,0,5,0,6", values.getAsString("aaid"));
        assertEquals(0, s1.a.l + s1.a.m + s1.a.n + s1.a.o + s1.a.p + s1.a.q
                + s1.a.r + s1.a.s + s1.a.t + s1.a.u + s1.a.v + s1.a.w);
    }
}
