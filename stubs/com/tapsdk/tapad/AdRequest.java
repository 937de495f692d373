// Stand-in for the TapAd SDK (com.tapsdk.tapad), which needs its ad service: the request of a
// load; its reward name and amount come back with the reward.
package com.tapsdk.tapad;

public class AdRequest {

    final String rewardName;
    final int rewardAmount;

    private AdRequest(String rewardName, int rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public static class Builder {

        private String rewardName;
        private int rewardAmount;

        /**
         * spaceId is dropped, unlike in TapAd, where it names the ad space that a load asks for.
         */
        public Builder withSpaceId(long spaceId) {
            return this;
        }

        public Builder withRewordName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder withRewordAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder withExtra1(String extra) {
            return this;
        }

        public Builder withUserId(String userId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(rewardName, rewardAmount);
        }
    }
}
