// Stand-in for the ad mediation's Kuaishou native feed ad wrapper: the KsNativeAd and its cpm bid.
package e;

import com.kwad.sdk.api.KsNativeAd;

public class o0_2 {
    public KsNativeAd b_3;
    public double cpm;

    public o0_2(KsNativeAd ad, double cpm) {
        this.b_3 = ad;
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }
}
