// Stand-in for the Kuaishou ad SDK's native ad; records the video listener and the win price it is given.
package com.kwad.sdk.api;

public class KsNativeAd {
    public interface VideoPlayListener {
    }

    /** The listener set last (null when detached). */
    public VideoPlayListener videoPlayListener;
    /** The price of the last win notification; -1 until one is sent. */
    public int winPrice = -1;

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.videoPlayListener = listener;
    }

    public void sendWinNotification(int price) {
        this.winPrice = price;
    }
}
