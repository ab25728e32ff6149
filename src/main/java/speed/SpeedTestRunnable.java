/*
 * Runnable for both directions of the speed test, chosen by id, against the server URL read from
 * resources. With id 0 the target is a SpeedTestTask, and the loop keeps opening /download and
 * draining it into a buffer until running turns false or an I/O error occurs. With id 1 the target
 * is a SpeedTestCallback: a fixed-size POST to /upload is timed and its rate is passed to
 * onCompleted, and any failure goes to onError.
 */
package speed;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import flc.ast.R;
import nettest.SpeedTestCallback;

/**
 * Talks to the speed test server that the app's settings name. Id 0 keeps downloading while its
 * SpeedTestTask runs; id 1 uploads UPLOAD_BYTES and tells its SpeedTestCallback the speed in MB/s.
 */
public final class SpeedTestRunnable implements Runnable {
    /**
     * This is 4 MiB, a whole multiple of the 64 KiB buffer, so the write loop sends exactly this
     * many bytes: 64 writes of 65536.
     */
    public static final int UPLOAD_BYTES = 4 * 1024 * 1024;
    public final Object target;
    public final int id;

    public SpeedTestRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        String server = Utils.getApp().getString(R.string.speed_test_server);
        byte[] buffer = new byte[64 * 1024];
        if (id == 0) {
            SpeedTestTask task = (SpeedTestTask) target;
            try {
                // running is volatile, so a stop() called from the UI thread is seen here; it
                // takes effect between reads or before the next request.
                while (task.running) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(server + "/download").openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        while (task.running && in.read(buffer) != -1) {
                            // Only the traffic counts.
                        }
                    } finally {
                        // Disconnects even when reading fails, before the IOException leaves the
                        // outer loop.
                        connection.disconnect();
                    }
                }
            } catch (IOException e) {
                // A failure ends the loop; the task's running flag is not touched.
                LogUtils.d("download stopped", e.toString());
            }
            return;
        }
        SpeedTestCallback callback = (SpeedTestCallback) target;
        try {
            long start = System.currentTimeMillis();
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "/upload").openConnection();
            connection.setDoOutput(true);
            // The declared length must match the bytes actually written, or closing the stream
            // fails.
            connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
            try (OutputStream out = connection.getOutputStream()) {
                for (int sent = 0; sent < UPLOAD_BYTES; sent += buffer.length) {
                    out.write(buffer);
                }
            }
            // Reading the response code waits for the server's answer, so the measured time
            // includes it.
            int code = connection.getResponseCode();
            connection.disconnect();
            // An answer other than 200 is turned into an IOException, so it reaches onError like a
            // network failure.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("upload answered " + code);
            }
            // At least 1 ms, so the division never divides by zero. E.g. 4194304 bytes in 2000 ms
            // gives 4194304 * 1000 / 2000 / 1024 / 1024 = 2.0 MB/s.
            long millis = Math.max(1, System.currentTimeMillis() - start);
            callback.onCompleted(UPLOAD_BYTES * 1000.0 / millis / 1024 / 1024);
        } catch (IOException e) {
            callback.onError(e.toString());
        }
    }
}
