/*
 * Home screen fragment whose action text toggles a background download with a timer. A tap on the
 * speed test text asks HomeActivity to show the network test. A tap on the action while it is
 * unselected goes through the pay flow, with a HomePayCallback given this fragment and the tapped
 * view. A tap while it is selected stops the download, cancels the pending refresh and restores
 * the idle texts. The static accessors expose the handler, the refresh runnable, the task and the
 * elapsed-second count to code outside the class.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.tasks.TaskRunnable;
import app.ui.callbacks.HomePayCallback;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;

import speed.SpeedTestTask;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * The home screen. Its action is paid: once paid it runs the test task and a timer until it is tapped
 * again. Another control opens the speed test.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Bound to the main looper, so the refresh runnable runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * TaskRunnable case 22 bound to this fragment; removed from the handler when the action is
     * stopped.
     */
    private final Runnable mRefreshRunnable = new TaskRunnable(this, 22);
    /**
     * One task instance, reused for every start and stop.
     */
    private final SpeedTestTask mTestTask = new SpeedTestTask();
    /**
     * Seconds counter, read and written only through the static accessors.
     */
    private int mElapsedSeconds;

    /**
     * These static accessors expose private members to code outside the class.
     */
    public static Handler getHandler(HomeFragment fragment) {
        return fragment.mHandler;
    }

    public static Runnable getRefreshRunnable(HomeFragment fragment) {
        return fragment.mRefreshRunnable;
    }

    public static SpeedTestTask getTestTask(HomeFragment fragment) {
        return fragment.mTestTask;
    }

    public static int getElapsedSeconds(HomeFragment fragment) {
        return fragment.mElapsedSeconds;
    }

    public static void setElapsedSeconds(HomeFragment fragment, int seconds) {
        fragment.mElapsedSeconds = seconds;
    }

    @Override
    public void initView() {
        // The fragment itself is the listener, so both taps arrive in onClickCallback.
        mDataBinding.actionText.setOnClickListener(this);
        mDataBinding.speedTestText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        // Checked first, so the speed test opens whatever state the action is in.
        if (view.getId() == R.id.speedTestText) {
            ((HomeActivity) mActivity).startNetworkTest();
        } else if (view.isSelected()) {
            // Selected means running. Stop the worker's loop and drop any queued refresh so the
            // timer stops updating, then clear the selection so the next tap goes through payment
            // again.
            mTestTask.stop();
            mHandler.removeCallbacks(mRefreshRunnable);
            view.setSelected(false);
            mDataBinding.statusText.setText(R.string.home_idle);
            mDataBinding.actionText.setText(R.string.home_start);
        } else {
            // Only a paid answer starts anything; see HomePayCallback.
            UserSysEventProxy.getInstance().pay(mActivity, new HomePayCallback(this, view));
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void initData() {
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }
}
