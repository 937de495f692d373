// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which needs its ad service.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** Asks for the permissions the real service uses: the stand-in needs none. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
