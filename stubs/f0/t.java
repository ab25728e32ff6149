// Stand-in for a second Kuaishou adapter helper whose a() is its destroy step: drops the ad it holds.
package f0;

public class t {
    /** The ad it holds until a() releases it. */
    public Object ad;
    public boolean destroyed;

    public t(Object ad) {
        this.ad = ad;
    }

    public void a() {
        ad = null;
        destroyed = true;
    }
}
