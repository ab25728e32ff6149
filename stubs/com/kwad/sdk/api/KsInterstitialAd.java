// Stand-in for the Kuaishou ad SDK's interstitial ad; records the interaction listener it is given.
package com.kwad.sdk.api;

public class KsInterstitialAd {
    public interface AdInteractionListener {
    }

    /** The listener set last (null when detached). */
    public AdInteractionListener interactionListener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.interactionListener = listener;
    }
}
