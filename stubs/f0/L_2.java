// Stand-in for the Kuaishou adapter's interstitial ad loader; holds the loaded KsInterstitialAd (null once destroyed).
package f0;

import com.kwad.sdk.api.KsInterstitialAd;

public class L_2 {
    public KsInterstitialAd b;

    public L_2(KsInterstitialAd ad) {
        this.b = ad;
    }
}
