// Stand-in for a library error reporter: logs an exception and keeps it as the last error.
package s;

import android.util.Log;

public final class b {
    /** The exception reported last; null if none. */
    public static volatile Exception lastError;

    private b() {
    }

    public static void d(Exception e) {
        Log.e("s.b", "task failed", e);
        lastError = e;
    }
}
