package nettest;

import android.os.Handler;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import app.tasks.TaskRunnable;
import app.ui.callbacks.NetworkResultUpdater;
import flc.ast.R;

/**
 * The upload test's callback. Its host is the screen that started the test; both outcomes end the run
 * on the handler's thread with TaskRunnable case 24.
 */
public final class SpeedTestCallback {
    public final Object host;
    public final Handler handler;

    public SpeedTestCallback(Object host, Handler handler) {
        this.host = host;
        this.handler = handler;
    }

    public void onCompleted(double speed) {
        handler.post(new NetworkResultUpdater(this, Utils.getApp().getString(R.string.speed_format, speed), speed));
        handler.post(new TaskRunnable(this, 24));
    }

    public void onError(String message) {
        LogUtils.d("upload failed", message);
        handler.post(new TaskRunnable(this, 24));
    }
}
