// Stand-in for the TapAd SDK (com.tapsdk.tapad), which needs its ad service. The viewer watches to
// the end unless the system property stubs.ad.skip is true; the callbacks come later, on the main
// thread. With stubs.ad.unverified true the reward check fails, with error code 2.
package com.tapsdk.tapad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TapRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onAdClose();

        void onAdClick();

        void onAdShow();

        void onVideoError();

        void onSkippedVideo();

        void onVideoComplete();
    }

    private final AdRequest request;
    private RewardAdInteractionListener listener;

    TapRewardVideoAd(AdRequest request) {
        this.request = request;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener shown = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onAdShow();
            if (Boolean.getBoolean("stubs.ad.skip")) {
                shown.onSkippedVideo();
            } else {
                shown.onVideoComplete();
                if (Boolean.getBoolean("stubs.ad.unverified")) {
                    shown.onRewardVerify(false, request.rewardAmount, request.rewardName, 2, "reward not verified");
                } else {
                    shown.onRewardVerify(true, request.rewardAmount, request.rewardName, 0, "");
                }
            }
            shown.onAdClose();
        });
    }
}
