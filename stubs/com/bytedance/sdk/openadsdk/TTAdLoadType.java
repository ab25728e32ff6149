// Plain stand-in for the ad SDK (an ad service, not rebuilt here): it serves blank ads so that the
// app's ad code runs.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
