// Stand-in for the Kuaishou ad SDK's reward video ad; records the interaction listener it is given.
package com.kwad.sdk.api;

public class KsRewardVideoAd {
    public interface RewardAdInteractionListener {
    }

    /** The listener set last (null when detached). */
    public RewardAdInteractionListener interactionListener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.interactionListener = listener;
    }
}
