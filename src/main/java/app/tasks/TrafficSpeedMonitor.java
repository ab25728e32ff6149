/*
 * Holds the previous byte totals and timestamp, which job 0 of its task reads and updates once per
 * second, along with the listener and the handler it reposts on.
 */
package app.tasks;

import android.os.Handler;

public final class TrafficSpeedMonitor {
    public final TaskRunnable task = new TaskRunnable(this, 0);
    public final com.stark.usersysui.lib.base.MonitorCallback listener;
    public final Handler handler = new Handler();
    public long lastRxBytes = 0;
    public long lastTxBytes = 0;
    public long lastTimeMillis = 0;

    public TrafficSpeedMonitor(com.stark.usersysui.lib.base.MonitorCallback listener) {
        this.listener = listener;
    }
}
