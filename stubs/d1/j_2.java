// Stand-in for OkHttp's RealConnection: a socket, the calls using it, and when it went idle.
package d1;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class j_2 {
    private final Socket socket;
    /** The calls currently using this connection. */
    public final List<Object> allocations = new ArrayList<>();
    /** System.nanoTime() when the connection last became idle. */
    public long o = System.nanoTime();

    public j_2(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
