// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which needs its ad service: the
// request of a load.
package com.bytedance.sdk.openadsdk;

/**
 * Every setter drops its value and build gives an empty slot, unlike Pangle, whose slot carries
 * the code id to the load.
 */
public class AdSlot {

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
