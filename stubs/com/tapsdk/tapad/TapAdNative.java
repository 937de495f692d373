// Stand-in for the TapAd SDK (com.tapsdk.tapad), which needs its ad service. A load finds an ad
// unless the system property stubs.ad.nofill is true; it answers later, on the main thread.
package com.tapsdk.tapad;

import android.os.Handler;
import android.os.Looper;

public class TapAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TapRewardVideoAd ad);

        void onRewardVideoCached(TapRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdRequest request, RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Boolean.getBoolean("stubs.ad.nofill")) {
                listener.onError(1, "no ad to fill");
                return;
            }
            TapRewardVideoAd ad = new TapRewardVideoAd(request);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }
}
