// Plain stand-in for the ad SDK (an ad service, not rebuilt here): it serves blank ads so that the
// app's ad code runs.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
