// Stand-in for the Kuaishou adapter's full-screen video ad loader; holds the loaded KsFullScreenVideoAd (null once destroyed).
package f0;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class G_2 {
    public KsFullScreenVideoAd b;

    public G_2(KsFullScreenVideoAd ad) {
        this.b = ad;
    }
}
