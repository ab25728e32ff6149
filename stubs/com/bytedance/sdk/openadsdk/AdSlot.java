// Plain stand-in for the ad SDK (an ad service, not rebuilt here): it serves blank ads so that the
// app's ad code runs.
package com.bytedance.sdk.openadsdk;

/**
 * This stub keeps only the code id and image size; the other builder setters drop their arguments,
 * which the SDK's AdSlot stores.
 */
public class AdSlot {
    private String codeId;
    private int width;
    private int height;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }

    int width() {
        return width;
    }

    int height() {
        return height;
    }
}
