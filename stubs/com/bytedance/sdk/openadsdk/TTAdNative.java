// Plain stand-in for the ad SDK (an ad service, not rebuilt here): it serves blank ads so that the
// app's ad code runs. A load with a code id answers with one ad of the asked size on the main thread; one with an empty
// or null code id answers onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    public static final int ERROR_NO_CODE_ID = 40004;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id");
                } else {
                    listener.onNativeExpressAdLoad(Collections.singletonList(
                            new TTNativeExpressAd(context, slot.width(), slot.height())));
                }
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id");
                } else {
                    TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
                    listener.onFullScreenVideoAdLoad(ad);
                    listener.onFullScreenVideoCached(ad);
                }
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slot.getCodeId())) {
                    listener.onError(ERROR_NO_CODE_ID, "no code id");
                } else {
                    TTRewardVideoAd ad = new TTRewardVideoAd();
                    listener.onRewardVideoAdLoad(ad);
                    listener.onRewardVideoCached(ad);
                }
            }
        });
    }
}
