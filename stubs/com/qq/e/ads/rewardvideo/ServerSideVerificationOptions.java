// Stand-in for the GDT ad SDK (com.qq.e), which needs its ad service: the data a load hands to
// the service's reward check.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    public static class Builder {

        public Builder setCustomData(String customData) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
