// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which needs its ad service: only
// the members TTAdManagerHolder calls. start answers success later, on the main thread, and the
// SDK is ready from then on.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdManager adManager;
    private static boolean sdkReady;

    public static void init(Context context, TTAdConfig config) {
        adManager = new TTAdManager();
    }

    /**
     * Never calls fail, unlike Pangle's start, which reports init errors through it.
     */
    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            sdkReady = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return sdkReady;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
