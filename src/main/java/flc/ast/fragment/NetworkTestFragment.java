/*
 * Fragment that runs a network speed test. Tapping start first checks that a route has been
 * chosen, which it does by checking whether the dial button is still visible. It then binds a
 * fresh SpeedResult and starts a SpeedTestTask on a worker thread. It records the current traffic
 * byte counters and posts the monitor task for one second later. A delayed IndexedTask is posted
 * as well. Speed samples arrive through onSpeedSample, which posts a text update to the UI thread
 * and appends the sample to mUploadSpeedList. Route choices come from the activity-scoped
 * RouteViewModel that RouteFragment writes to.
 */
package flc.ast.fragment;

import speed.SpeedTestRunnable;
import speed.SpeedTestTask;
import app.tasks.TaskRunnable;
import app.tasks.TrafficSpeedMonitor;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastSettings;
import com.stark.usersysui.lib.base.MonitorCallback;

import tasks.IndexedTask;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.FragmentNetworkTestBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ProgressConvertUtil;

import bean.SpeedResult;

import app.ui.callbacks.SpeedTextUpdater;

public class NetworkTestFragment extends BaseNoModelFragment<FragmentNetworkTestBinding> {

    private TrafficSpeedMonitor speedMonitor;
    /**
     * Created in initView; onSpeedSample appends to it, so samples must not arrive before initView
     * runs.
     */
    private List<Double> mUploadSpeedList;

    /**
     * These static accessors expose private members and methods to other classes that hold a
     * fragment reference.
     */
    public static void updateSpeed(NetworkTestFragment fragment, double speed, double avgSpeed) {
        fragment.onSpeedSample(speed, avgSpeed);
    }

    private float getRotationProgress(int i) {
        return ProgressConvertUtil.progress2value(i, -135, 135, 100);
    }

    public static List getUploadSpeedList(NetworkTestFragment fragment) {
        return fragment.mUploadSpeedList;
    }

    public static TrafficSpeedMonitor speedMonitorOf(NetworkTestFragment fragment) {
        return fragment.speedMonitor;
    }

    public static float rotationProgressOf(NetworkTestFragment fragment, int progress) {
        return fragment.getRotationProgress(progress);
    }

    public static void startUploadOf(NetworkTestFragment fragment) {
        fragment.startUpload();
    }

    // Speed monitor callback
    private void onSpeedSample(double speed, double avgSpeed) {
        LogUtils.d(speed);
        // View updates must run on the main thread, so the text change is handed to ThreadUtils.
        // The list append below happens on whichever thread called this method.
        ThreadUtils.runOnUiThread(new SpeedTextUpdater(this, speed));
        mUploadSpeedList.add(speed);
    }

    private void start() {
        // A new result object replaces the previous one, so setResult rebinds the three result
        // texts from it.
        mDataBinding.setResult(new SpeedResult());

        SpeedTestTask testTask = new SpeedTestTask();
        // The flag is set before the worker thread starts, so the runnable sees it as true from
        // its first read.
        testTask.running = true;
        (testTask.worker = new Thread(new SpeedTestRunnable(testTask, 0))).start();

        // Start traffic monitoring: remember the current byte counters and sample after one second
        speedMonitor.lastRxBytes = TrafficStats.getTotalRxBytes();
        // The counters and time are stored before the monitor task is posted, so the first sample
        // one second later has a starting point.
        speedMonitor.lastTxBytes = TrafficStats.getTotalTxBytes();
        speedMonitor.lastTimeMillis = System.currentTimeMillis();
        speedMonitor.handler.postDelayed(speedMonitor.task, 1000L);

        // Stop the test after a delay
        new Handler().postDelayed(new IndexedTask(6, this, testTask), 5000L);
    }

    private void startUpload() {
        // The upload starter (IndexedTask 7) runs on its own thread but gets a handler bound to the main Looper.
        Handler uiHandler = new Handler(Looper.getMainLooper());
        // The thread is started immediately; the handler is how that thread can reach the main
        // Looper.
        new Thread(new IndexedTask(7, this, uiHandler)).start();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        RouteViewModel routeViewModel = new ViewModelProvider(requireActivity()).get(RouteViewModel.class);
        // The observer is tied to this fragment's lifecycle, so it only gets updates while the
        // fragment is active.
        routeViewModel.routeSelection.observe(this, new MonitorCallback(this, 3));

        mDataBinding.tvStartTest.setOnClickListener(this);
        mDataBinding.tvDialTest.setOnClickListener(this);
        mDataBinding.tvName1.setOnClickListener(this);

        // View.post runs the task on the UI thread once the root view is attached.
        mDataBinding.getRoot().post(new TaskRunnable(this, 23));

        mUploadSpeedList = new ArrayList<>();
        // Both the route observer and the monitor receive a MonitorCallback built with index 3.
        speedMonitor = new TrafficSpeedMonitor(new MonitorCallback(this, 3));
        // Binding an empty result at setup gives the result texts a defined starting state before
        // any test.
        mDataBinding.setResult(new SpeedResult());

    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        int id = view.getId();
        if (id == R.id.tvStartTest) {
            // A visible dial button means no route has been picked yet, so a toast is shown
            // instead of starting the test.
            if (mDataBinding.tvDialTest.getVisibility() == View.VISIBLE) {
                ToastSettings.showShort(R.string.choose_route_first);
            } else {
                // 点击开始按钮 -> 开始测试，禁用按钮
                mDataBinding.tvStartTest.setEnabled(false);
                mDataBinding.tvStartTest.setText(R.string.testing);
                start();
            }
        } else if (id == R.id.tvDialTest || id == R.id.tvName1) {
            ((HomeActivity) mActivity).startRoute();
        }
    }

    @Override
    public int getPageType() {
        // 3 is this fragment's page type; RouteFragment returns 2.
        return 3;
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_network_test;
    }

}
