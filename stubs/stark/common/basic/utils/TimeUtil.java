// Stand-in for the stark framework's time helper (not served).
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** A duration in milliseconds as HH:mm:ss, e.g. 65000 gives 00:01:05. */
    public static String getHHmmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
