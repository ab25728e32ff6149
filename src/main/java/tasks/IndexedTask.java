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
    public final Object a;
    public final Object b;

    public IndexedTask(int id, Object a, Object b) {
        this.id = id;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (id) {
            case 5:
            case 8: {
                // A banner's view replaces what its container shows, then it is rendered. Case 5 gets
                // the banner's load listener, case 8 the container itself.
                ViewGroup container = id == 5 ? ((BannerLoadListener) a).container : (ViewGroup) a;
                TTNativeExpressAd ad = (TTNativeExpressAd) b;
                BaseAdManager.clearContainer(container);
                container.addView(ad.getExpressAdView());
                ad.render();
                return;
            }
            case 6: {
                // Ends the download: stops the worker and the sampling, then starts the upload.
                NetworkTestFragment fragment = (NetworkTestFragment) a;
                ((SpeedTestTask) b).stop();
                TrafficSpeedMonitor monitor = NetworkTestFragment.speedMonitorOf(fragment);
                monitor.handler.removeCallbacks(monitor.task);
                NetworkTestFragment.startUploadOf(fragment);
                return;
            }
            case 7:
                // The upload, on the thread that runs this; its result reaches the UI through b.
                new SpeedTestRunnable(new SpeedTestCallback(a, (Handler) b), 1).run();
                return;
        }
    }
}
