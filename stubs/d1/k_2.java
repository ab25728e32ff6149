// Stand-in for OkHttp's RealConnectionPool: connections, keep-alive, idle limit and the cleanup flag.
package d1;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

public class k_2 {
    /** How long an idle connection is kept, in nanoseconds. */
    public final long a;
    public final Deque<j_2> c = new ArrayDeque<>();
    /** True while the cleanup task is running. */
    public boolean e;
    /** Most idle connections kept. */
    public final int f;

    public k_2(long keepAliveNanos, int maxIdleConnections) {
        this.a = keepAliveNanos;
        this.f = maxIdleConnections;
    }

    /** The number of calls using the connection. */
    public int c(j_2 connection, long now) {
        return connection.allocations.size();
    }

    /** Removes every idle connection and closes its socket. */
    public void b() {
        List<j_2> evicted = new ArrayList<>();
        synchronized (this) {
            long now = System.nanoTime();
            for (Iterator<j_2> it = c.iterator(); it.hasNext(); ) {
                j_2 connection = it.next();
                if (c(connection, now) == 0) {
                    it.remove();
                    evicted.add(connection);
                }
            }
        }
        for (j_2 connection : evicted) {
            b1.b.d(connection.socket());
        }
    }
}
