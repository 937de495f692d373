// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which needs its ad service. The
// viewer watches to the end unless the system property stubs.ad.skip is true; the callbacks come
// later, on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Reports the downloads of the ad's app, which the stand-in has none of: does nothing. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener shown = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            shown.onAdShow();
            if (Boolean.getBoolean("stubs.ad.skip")) {
                shown.onSkippedVideo();
            } else {
                shown.onVideoComplete();
                shown.onRewardArrived(true, 0, new Bundle());
            }
            shown.onAdClose();
        });
    }
}
