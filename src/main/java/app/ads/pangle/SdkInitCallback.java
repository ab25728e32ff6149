/*
 * Turns the SDK's start result into a boolean for the caller's AdInitCallback: success gives true
 * and fail gives false, dropping the error code and message.
 */
package app.ads.pangle;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import ads.BaseAdManager;
import flc.ast.AdInitCallback;

public final class SdkInitCallback implements TTAdSdk.Callback {
    public final BaseAdManager manager;
    public final AdInitCallback callback;

    public SdkInitCallback(BaseAdManager pangleAdManager, AdInitCallback callback) {
        this.manager = pangleAdManager;
        this.callback = callback;
    }

    @Override
    public void success() {
        // The same callback that review mode notifies directly, so the caller sees one path
        // whether or not the SDK was started.
        BaseAdManager.notifyInitResult(callback, true);
    }

    @Override
    public void fail(int i, String str) {
        BaseAdManager.notifyInitResult(callback, false);
    }
}
