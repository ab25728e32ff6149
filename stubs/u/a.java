// Stand-in for a library task wrapper: holds a job and runs it.
package u;

import java.util.concurrent.Callable;

public class a {
    public final Callable<?> job;

    public a(Callable<?> job) {
        this.job = job;
    }

    /** Runs x's job; its exception is passed on. */
    public static void c(a x) throws Exception {
        x.job.call();
    }
}
