// Stand-in for the TapAd SDK (com.tapsdk.tapad), which needs its ad service: the settings that
// TapAdSdk.init takes.
package com.tapsdk.tapad;

public class TapAdConfig {

    public static class Builder {

        public Builder withMediaId(long mediaId) {
            return this;
        }

        public Builder withMediaName(String mediaName) {
            return this;
        }

        public Builder withMediaKey(String mediaKey) {
            return this;
        }

        public Builder withMediaVersion(String mediaVersion) {
            return this;
        }

        public Builder withGameChannel(String gameChannel) {
            return this;
        }

        public Builder withCustomController(TapAdCustomController controller) {
            return this;
        }

        public TapAdConfig build() {
            return new TapAdConfig();
        }
    }
}
