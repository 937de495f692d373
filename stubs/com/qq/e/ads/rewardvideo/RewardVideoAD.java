// Stand-in for the GDT ad SDK (com.qq.e), which needs its ad service. A load finds an ad unless
// the system property stubs.ad.nofill is true; the viewer watches to the end unless stubs.ad.skip
// is true. Answers come later, on the main thread.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {

    private final RewardVideoADListener listener;
    private boolean shown;

    /**
     * posId is ignored, unlike in the GDT SDK, where it picks the ad unit that a load asks for.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        shown = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Boolean.getBoolean("stubs.ad.nofill")) {
                listener.onError(new AdError(1, "no ad to fill"));
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADShow();
            listener.onADExpose();
            if (!Boolean.getBoolean("stubs.ad.skip")) {
                listener.onVideoComplete();
                listener.onReward(new HashMap<>());
            }
            listener.onADClose();
        });
    }

    public boolean hasShown() {
        return shown;
    }
}
