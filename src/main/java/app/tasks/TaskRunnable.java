/*
 * Runs one of 26 small jobs chosen by taskId, casting target to whatever type that job needs. Id 0
 * and the default job repost themselves on a Handler every time, giving endless periodic loops.
 * Ids 5 and 22 also repost themselves, and 5 stops once its countdown reaches zero. Most other ids
 * are one-shot UI, toast or listener-release actions. Id 7 instead blocks in its own loop until
 * the pool it scans is empty. The id and target type must match, or the cast throws
 * ClassCastException.
 */
package app.tasks;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import com.alipay.sdk.app.H5PayActivity;
import com.blankj.utilcode.util.AbsToast;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SystemToast;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastSettings;
import com.blankj.utilcode.util.ToastTask;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.WindowManagerToast;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;

import d1.j_2;
import d1.k_2;

import e.o0_2;

import f0.G_2;
import f0.W_2;
import f0.n;
import f0.t;
import f0.w_2;

import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.NetworkTestFragment;
import flc.ast.fragment.RouteFragment;

import bean.RouteItem;

import java.lang.ref.WeakReference;
import java.util.Random;

import stark.common.basic.utils.TimeUtil;

/**
 * A job that reposts itself must be posted with this same instance, since it passes this to
 * postDelayed.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch branch, and any value outside 0 to 24 falls into the default
     * route-refresh job.
     */
    public final int taskId;
    /**
     * Owner object the chosen job works on; only id 2 receives plain text here.
     */
    public final Object target;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Byte totals are device-wide counters, so the speed is the difference between two
                // readings divided by elapsed time.
                long currentRxBytes = TrafficStats.getTotalRxBytes();
                long currentTxBytes = TrafficStats.getTotalTxBytes();
                long currentTimeMillis = System.currentTimeMillis();
                TrafficSpeedMonitor monitor = (TrafficSpeedMonitor) this.target;
                // Bytes per second is byte delta times 1000 over millisecond delta; for example
                // 2,097,152 bytes in 2000 ms gives 1,048,576 B/s. The 1000 ms repost keeps the
                // divisor positive.
                long downloadSpeed = ((currentRxBytes - monitor.lastRxBytes) * 1000) / (currentTimeMillis - monitor.lastTimeMillis);
                long uploadSpeed = ((currentTxBytes - monitor.lastTxBytes) * 1000) / (currentTimeMillis - monitor.lastTimeMillis);
                // Integer division has already truncated to whole bytes per second before this
                // converts to MB/s, so 1,048,576 B/s becomes 1.0.
                double downloadSpeedMB = downloadSpeed / 1024.0d / 1024.0d;
                double uploadSpeedMB = uploadSpeed / 1024.0d / 1024.0d;
                // The current readings become the baseline for the next tick, so each result
                // covers just one interval.
                monitor.lastRxBytes = currentRxBytes;
                monitor.lastTxBytes = currentTxBytes;
                monitor.lastTimeMillis = currentTimeMillis;
                com.stark.usersysui.lib.base.MonitorCallback listener = monitor.listener;
                if (listener != null) {
                    NetworkTestFragment.updateSpeed((NetworkTestFragment) listener.target, downloadSpeedMB, uploadSpeedMB);
                }
                // Reposting unconditionally keeps sampling every second until the callback is
                // removed from this handler elsewhere.
                monitor.handler.postDelayed(this, 1000);
                return;
            }
            case 1:
                ((H5PayActivity) this.target).finish();
                return;
            case 2: {
                // This runs before the new toast is built, on the UI thread.
                ThreadUtils.runOnUiThread(new ToastTask(1));
                ToastSettings toastUtils = ToastSettings.DEFAULT;
                AbsToast toast;
                // The toast variant depends on two things: whether notifications are allowed,
                // whether overlays are allowed, and on the SDK level. Each branch passes a
                // different window-type number to WindowManagerToast.
                if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() && !Settings.canDrawOverlays(Utils.getApp())) {
                    // The system toast is used when notifications work and overlays are not
                    // granted. Every other combination uses a window-manager toast.
                    toast = new SystemToast(toastUtils);
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt < Build.VERSION_CODES.N_MR1) {
                        toast = new WindowManagerToast(WindowManager.LayoutParams.TYPE_TOAST);
                    } else if (Settings.canDrawOverlays(Utils.getApp())) {
                        toast = new WindowManagerToast(sdkInt >= Build.VERSION_CODES.O
                                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
                    } else {
                        // Reached on N_MR1 or later without overlay permission, and passes the
                        // shared settings instead of a window type.
                        toast = new WindowManagerToast(toastUtils, 0);
                    }
                }
                // Held weakly so a remembered last toast does not keep its view alive after it is
                // gone.
                ToastSettings.lastToast = new WeakReference<>(toast);
                ToastSettings toastConfig = toast.settings;
                // No toast mode is set, so the "dark" and "light" checks are always false.
                boolean isDark = "dark".equals(null);
                CharSequence text = (CharSequence) this.target;
                Drawable[] drawableArr = toastConfig.icons;
                View inflate;
                // The custom layout is inflated only when a mode or any of the four icon slots is
                // set. The icons array therefore needs at least four entries.
                if (!isDark && !"light".equals(null) && drawableArr[0] == null && drawableArr[1] == null
                        && drawableArr[2] == null && drawableArr[3] == null) {
                    inflate = null;
                } else {
                    inflate = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.utils_toast_view, null);
                    TextView textView = inflate.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        ((GradientDrawable) inflate.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        textView.setTextColor(Color.WHITE);
                    }
                    // The message text is set before the icons. Each icon slot (0 left, 1 top, 2
                    // right, 3 bottom) is shown only if its drawable is non-null.
                    textView.setText(text);
                    if (drawableArr[0] != null) {
                        View findViewById = inflate.findViewById(R.id.utvLeftIconView);
                        ViewCompat.setBackground(findViewById, drawableArr[0]);
                        findViewById.setVisibility(View.VISIBLE);
                    }
                    if (drawableArr[1] != null) {
                        View findViewById2 = inflate.findViewById(R.id.utvTopIconView);
                        ViewCompat.setBackground(findViewById2, drawableArr[1]);
                        findViewById2.setVisibility(View.VISIBLE);
                    }
                    if (drawableArr[2] != null) {
                        View findViewById3 = inflate.findViewById(R.id.utvRightIconView);
                        ViewCompat.setBackground(findViewById3, drawableArr[2]);
                        findViewById3.setVisibility(View.VISIBLE);
                    }
                    if (drawableArr[3] != null) {
                        View findViewById4 = inflate.findViewById(R.id.utvBottomIconView);
                        ViewCompat.setBackground(findViewById4, drawableArr[3]);
                        findViewById4.setVisibility(View.VISIBLE);
                    }
                }
                if (inflate != null) {
                    toast.view = inflate;
                    toast.androidToast.setView(inflate);
                    toast.applySettings();
                } else {
                    // With no styling, the toast's own view is reused if it already has the
                    // standard message TextView. Otherwise the library layout is inflated so the
                    // setText below finds its target.
                    View currentView = toast.androidToast.getView();
                    toast.view = currentView;
                    if (currentView == null || currentView.findViewById(android.R.id.message) == null) {
                        View newView = toast.view = ((LayoutInflater) Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.utils_toast_view, null);
                        toast.androidToast.setView(newView);
                    }
                    ((TextView) toast.view.findViewById(android.R.id.message)).setText(text);
                    toast.applySettings();
                }
                toast.show();
                return;
            }
            case 3:
                ((WindowManagerToast) this.target).cancel();
                return;
            case 4:
                ((WindowManagerToast) this.target).cancel();
                return;
            case 5: {
                BasePhoneCodeFragment basePhoneCodeFragment = (BasePhoneCodeFragment) this.target;
                // Counts down one second per run; for example 60 shows 59 and reposts, and
                // reaching 0 restores the button instead.
                BasePhoneCodeFragment.setCountdown(basePhoneCodeFragment, BasePhoneCodeFragment.getCountdown(basePhoneCodeFragment) - 1);
                if (BasePhoneCodeFragment.getCountdown(basePhoneCodeFragment) <= 0) {
                    BasePhoneCodeFragment.getSendCodeButton(basePhoneCodeFragment).setEnabled(true);
                    // An empty string fills the format argument, so the final label has no number.
                    BasePhoneCodeFragment.getSendCodeButton(basePhoneCodeFragment).setText(basePhoneCodeFragment.getString(R.string.resend_code, ""));
                    return;
                }
                BasePhoneCodeFragment.getSendCodeButton(basePhoneCodeFragment).setText(basePhoneCodeFragment.getString(R.string.resend_code, String.valueOf(BasePhoneCodeFragment.getCountdown(basePhoneCodeFragment))));
                // Reposting stops once the countdown hits zero, because that branch returns first.
                BasePhoneCodeFragment.getHandler(basePhoneCodeFragment).postDelayed(this, 1000);
                return;
            }
            case 6: {
                TitleBar titleBar = (TitleBar) this.target;
                // Registers the title bar as its own layout-change listener.
                titleBar.addOnLayoutChangeListener(titleBar);
                return;
            }
            case 7:
                // The loop repeats until a pass finds no connections at all. A zero wait repeats
                // the scan at once after an eviction.
                while (true) {
                    k_2 defaultPool = (k_2) this.target;
                    long nowNs = System.nanoTime();
                    long waitNanos;
                    j_2 connection = null;
                    boolean evict = false;
                    // Counting and choosing the eviction candidate happen under the pool lock so
                    // the list cannot change mid-scan.
                    synchronized (defaultPool) {
                        // Starting at Long.MIN_VALUE means any idle entry beats it, so connection
                        // ends up as the longest-idle one.
                        long idleDurationNs = Long.MIN_VALUE;
                        int idleConnectionCount = 0;
                        int activeConnectionCount = 0;
                        for (j_2 realConnection : defaultPool.c) {
                            // Entries for which c returns a positive value count as active and are
                            // never eviction candidates.
                            if (defaultPool.c(realConnection, nowNs) > 0) {
                                activeConnectionCount++;
                            } else {
                                idleConnectionCount++;
                                long idleDurationNs2 = nowNs - realConnection.o;
                                if (idleDurationNs2 > idleDurationNs) {
                                    idleDurationNs = idleDurationNs2;
                                    connection = realConnection;
                                }
                            }
                        }
                        long keepAliveNs = defaultPool.a;
                        // Eviction happens when the oldest idle entry has reached the keep-alive
                        // time, or when there are more idle entries than f.
                        if (idleDurationNs >= keepAliveNs || idleConnectionCount > defaultPool.f) {
                            defaultPool.c.remove(connection);
                            evict = true;
                            waitNanos = 0L;
                        } else if (idleConnectionCount > 0) {
                            // This waits until the oldest idle entry would reach keep-alive; for
                            // example a 300 s limit and 120 s idle gives 180 s.
                            waitNanos = keepAliveNs - idleDurationNs;
                        } else if (activeConnectionCount > 0) {
                            waitNanos = keepAliveNs;
                        } else {
                            // Clearing e with an empty pool ends this loop through the -1
                            // sentinel.
                            defaultPool.e = false;
                            waitNanos = -1L;
                        }
                    }
                    // The evicted connection is closed outside the lock.
                    if (evict) {
                        b1.b.d(connection.socket());
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    try {
                        k_2 realConnectionPool = (k_2) this.target;
                        // The wait is split into whole milliseconds and leftover nanoseconds, for
                        // example 180,000,000,500 ns gives 180000 ms and 500 ns.
                        long millis = waitNanos / 1000000;
                        synchronized (realConnectionPool) {
                            int nanos = (int) (waitNanos - (1000000 * millis));
                            // A zero total skips the wait, so the next pass starts immediately.
                            if (millis > 0 || nanos > 0) {
                                // wait releases the pool lock while sleeping, and an early wake
                                // simply leads to a fresh scan.
                                realConnectionPool.wait(millis, nanos);
                            }
                        }
                    } catch (InterruptedException e) {
                        ((k_2) this.target).b();
                    }
                }
            case 8: {
                o0_2 feed = (o0_2) this.target;
                // The cast to int drops any fractional part of the value before it is sent.
                feed.b_3.sendWinNotification((int) feed.getCpm());
                return;
            }
            case 9:
                ((Activity) this.target).finish();
                return;
            case 10:
                ((n) this.target).a();
                return;
            case 11:
                ((t) this.target).a();
                return;
            case 12: {
                // Jobs 12 to 15 each detach the stored listener and null the field, so a second
                // run finds null and does nothing.
                KsNativeAd ksNativeAd = ((w_2) this.target).b;
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener((KsNativeAd.VideoPlayListener) null);
                    ((w_2) this.target).b = null;
                    return;
                }
                return;
            }
            case 13: {
                G_2 fullVideoLoader = (G_2) this.target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = fullVideoLoader.b;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener((KsFullScreenVideoAd.FullScreenVideoAdInteractionListener) null);
                    fullVideoLoader.b = null;
                    return;
                }
                return;
            }
            case 14: {
                f0.L_2 interstitialLoader = (f0.L_2) this.target;
                KsInterstitialAd ksInterstitialAd = interstitialLoader.b;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener((KsInterstitialAd.AdInteractionListener) null);
                    interstitialLoader.b = null;
                    return;
                }
                return;
            }
            case 15: {
                W_2 rewardVideoLoader = (W_2) this.target;
                KsRewardVideoAd ksRewardVideoAd = rewardVideoLoader.b;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener((KsRewardVideoAd.RewardAdInteractionListener) null);
                    rewardVideoLoader.b = null;
                    return;
                }
                return;
            }
            case 16: {
                StringBuilder nameBuilder = new StringBuilder("OkHttp ");
                g1.n http2Connection = (g1.n) this.target;
                nameBuilder.append(http2Connection.c);
                nameBuilder.append(" ping");
                String pingThreadName = nameBuilder.toString();
                Thread currentThread = Thread.currentThread();
                String threadName = currentThread.getName();
                // The worker thread carries a descriptive name only for the duration of this call.
                currentThread.setName(pingThreadName);
                try {
                    http2Connection.l(false, 0, 0);
                    return;
                } finally {
                    // The finally restores the original name even if the call throws.
                    currentThread.setName(threadName);
                }
            }
            case 17:
                ((j.i_2) this.target).a_5.finish();
                return;
            case 18:
                ((View) this.target).setEnabled(true);
                return;
            case 19:
                try {
                    // Any exception is handed to s.b.d rather than propagated to the thread
                    // running this job.
                    u.a.c((u.a) this.target);
                    return;
                } catch (Exception e2) {
                    s.b.d(e2);
                    return;
                }
            case 20: {
                int oaidCount = s1.a.l + s1.a.m + s1.a.r;
                int countU = s1.a.u;
                // Twelve counters are summed. If any is non-zero, three values are built from four
                // counters each and written in a single bulk insert.
                if (oaidCount + s1.a.s + (s1.a.n + s1.a.o + s1.a.t + countU) + (s1.a.p + s1.a.q + s1.a.v + s1.a.w) > 0) {
                    ContentValues[] contentValuesArr = new ContentValues[1];
                    ContentValues values = new ContentValues();
                    contentValuesArr[0] = values;
                    values.put("oaid", s1.a.b((s1.a) this.target, s1.a.l, s1.a.m, s1.a.r, s1.a.s));
                    values.put("vaid", s1.a.b((s1.a) this.target, s1.a.n, s1.a.o, s1.a.t, s1.a.u));
                    values.put("aaid", s1.a.b((s1.a) this.target, s1.a.p, s1.a.q, s1.a.v, s1.a.w));
                    O.a database = s1.a.k;
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            // The insert result is only logged, and a failure is caught and logged
                            // so it cannot stop the reset below.
                            Log.d("VMS_SDK_DB", "insert:" + database.a.getContentResolver().bulkInsert(uri, contentValuesArr));
                        } catch (Exception e3) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // All twelve counters are cleared after an attempt whether or not the insert
                    // succeeded, so the next batch starts from zero.
                    s1.a.q = 0;
                    s1.a.p = 0;
                    s1.a.o = 0;
                    s1.a.n = 0;
                    s1.a.m = 0;
                    s1.a.l = 0;
                    s1.a.w = 0;
                    s1.a.v = 0;
                    s1.a.u = 0;
                    s1.a.t = 0;
                    s1.a.s = 0;
                    s1.a.r = 0;
                    return;
                }
                return;
            }
            case 21: {
                WindowManager windowManager = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
                int screenHeight;
                if (windowManager == null) {
                    // -1 marks an unknown height, and the layout is left unchanged in that case.
                    screenHeight = -1;
                } else {
                    Point point = new Point();
                    windowManager.getDefaultDisplay().getRealSize(point);
                    screenHeight = point.y;
                }
                if (screenHeight != -1) {
                    int height = screenHeight - SizeUtils.dp2px(80.0f);
                    BaseWithFragmentActivity baseWithFragmentActivity = (BaseWithFragmentActivity) this.target;
                    // Container height is the real screen height minus 80 dp, the header, and a
                    // sixth of the footer. For example 2400 - 240 - 150 - 180/6 gives 1980 px.
                    int height2 = (height - baseWithFragmentActivity.mDataBinding.header.getHeight()) - (baseWithFragmentActivity.mDataBinding.footer.getHeight() / 6);
                    ViewGroup.LayoutParams layoutParams = baseWithFragmentActivity.mDataBinding.container.getLayoutParams();
                    layoutParams.height = height2;
                    baseWithFragmentActivity.mDataBinding.container.setLayoutParams(layoutParams);
                    return;
                }
                return;
            }
            case 22: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Adds one second per run and displays it converted to milliseconds, so 3725 s is
                // passed as 3,725,000 ms.
                HomeFragment.setElapsedSeconds(homeFragment, HomeFragment.getElapsedSeconds(homeFragment) + 1);
                homeFragment.mDataBinding.timeText.setText(TimeUtil.getHHmmss(HomeFragment.getElapsedSeconds(homeFragment) * 1000));
                HomeFragment.getHandler(homeFragment).postDelayed(this, 1000);
                return;
            }
            case 23: {
                NetworkTestFragment fragment = (NetworkTestFragment) this.target;
                // The pivot is placed at bottom-centre before rotating; for example a 200x100 view
                // pivots at (100, 100).
                fragment.mDataBinding.helpText.setPivotY(fragment.mDataBinding.helpText.getHeight());
                fragment.mDataBinding.helpText.setPivotX(fragment.mDataBinding.helpText.getWidth() / 2.0f);
                fragment.mDataBinding.helpText.setRotation(-135.0f);
                return;
            }
            case 24: {
                NetworkTestFragment networkTestFragment = (NetworkTestFragment) ((nettest.SpeedTestCallback) this.target).host;
                networkTestFragment.mDataBinding.tvStartTest.setEnabled(true);
                networkTestFragment.mDataBinding.tvStartTest.setText(R.string.test_again);
                // Clearing the collected upload samples and resetting rotation to -135 degrees
                // returns the screen to its starting state for another test.
                NetworkTestFragment.getUploadSpeedList(networkTestFragment).clear();
                networkTestFragment.mDataBinding.helpText.setRotation(-135.0f);
                // The timestamp is read but not used.
                System.currentTimeMillis();
                return;
            }
            default: {
                RouteFragment routeFragment = (RouteFragment) this.target;
                Random random = new Random();
                for (RouteItem routeItem : RouteFragment.getRouteAdapter(routeFragment).getValidData()) {
                    // nextInt(100) yields 0 to 99, so each valid item shows a value from 20 to 119
                    // ms.
                    routeItem.content = (random.nextInt(100) + 20) + "ms";
                }
                RouteFragment.getRouteAdapter(routeFragment).notifyDataSetChanged();
                // The random values refresh every 5 seconds while this keeps reposting.
                RouteFragment.getHandler(routeFragment).postDelayed(this, 5000);
                return;
            }
        }
    }

    /**
     * Convenience constructor that always selects the toast job with the given text as its
     * message.
     */
    public TaskRunnable(CharSequence text) {
        this.taskId = 2;
        this.target = text;
    }
}
