// Stand-in for the Kuaishou adapter's reward video ad loader; holds the loaded KsRewardVideoAd (null once destroyed).
package f0;

import com.kwad.sdk.api.KsRewardVideoAd;

public class W_2 {
    public KsRewardVideoAd b;

    public W_2(KsRewardVideoAd ad) {
        this.b = ad;
    }
}
