// Stand-in for OkHttp's internal Util: closing a socket quietly.
package b1;

import java.io.IOException;
import java.net.Socket;

public final class b {
    private b() {
    }

    /** Closes s, ignoring null and IOException. */
    public static void d(Socket s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch (IOException ignored) {
            // Closing quietly.
        }
    }
}
