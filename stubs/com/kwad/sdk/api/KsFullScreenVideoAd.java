// Stand-in for the Kuaishou ad SDK's full-screen video ad; records the interaction listener it is given.
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
    }

    /** The listener set last (null when detached). */
    public FullScreenVideoAdInteractionListener interactionListener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.interactionListener = listener;
    }
}
