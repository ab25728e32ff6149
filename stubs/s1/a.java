// Stand-in for the vivo identifier SDK's statistics holder: per-id-kind call counters and the store they go to.
package s1;

public class a {
    // Four counters per id kind: oaid l, m, r, s; vaid n, o, t, u; aaid p, q, v, w.
    public static int l;
    public static int m;
    public static int n;
    public static int o;
    public static int p;
    public static int q;
    public static int r;
    public static int s;
    public static int t;
    public static int u;
    public static int v;
    public static int w;
    /** Where the statistics are written. */
    public static O.a k;

    /** The app the statistics are about. */
    public final String appId;

    public a(String appId) {
        this.appId = appId;
    }

    /** The value written for one id kind: the owner's app id and the four counts, comma-separated. */
    public static String b(a owner, int a, int b, int c, int d) {
        return owner.appId + "," + a + "," + b + "," + c + "," + d;
    }
}
