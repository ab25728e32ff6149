package tasks;

import android.os.Handler;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ads.BaseAdManager;
import app.ads.pangle.BannerLoadListener;
import app.tasks.TrafficSpeedMonitor;
import flc.ast.fragment.NetworkTestFragment;
import nettest.SpeedTestCallback;
import speed.SpeedTestRunnable;
import speed.SpeedTestTask;

/**
 * Runs one of a few jobs chosen by id on the two objects it is given.
 */
public final class IndexedTask implements Runnable {
    public final int id;
    public final Object first;
    public final Object second;

    public IndexedTask(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (id) {
            case 5:
            case 8: {
                // A banner's view replaces what its container shows, then it is rendered. Case 5 gets
                // the banner's load listener, case 8 the container itself.
                ViewGroup container = id == 5 ? ((BannerLoadListener) first).container : (ViewGroup) first;
                TTNativeExpressAd ad = (TTNativeExpressAd) second;
                BaseAdManager.clearContainer(container);
                container.addView(ad.getExpressAdView());
                ad.render();
                return;
            }
            case 6: {
                // Ends the download: stops the worker and the sampling, then starts the upload.
                NetworkTestFragment fragment = (NetworkTestFragment) first;
                ((SpeedTestTask) second).stop();
                TrafficSpeedMonitor monitor = NetworkTestFragment.speedMonitorOf(fragment);
                monitor.handler.removeCallbacks(monitor.task);
                NetworkTestFragment.startUploadOf(fragment);
                return;
            }
            case 7:
                // The upload, on the thread that runs this; its result reaches the UI through the handler.
                new SpeedTestRunnable(new SpeedTestCallback(first, (Handler) second), 1).run();
                return;
        }
    }
}
