// Stand-in for a Kuaishou adapter helper whose a() is its destroy step: drops the ad it holds.
package f0;

public class n {
    /** The ad it holds until a() releases it. */
    public Object ad;
    public boolean destroyed;

    public n(Object ad) {
        this.ad = ad;
    }

    public void a() {
        ad = null;
        destroyed = true;
    }
}
