// Stand-in for the Kuaishou adapter's native ad loader; holds the loaded KsNativeAd (null once destroyed).
package f0;

import com.kwad.sdk.api.KsNativeAd;

public class w_2 {
    public KsNativeAd b;

    public w_2(KsNativeAd ad) {
        this.b = ad;
    }
}
