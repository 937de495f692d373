// Stand-in for the TapAd SDK (com.tapsdk.tapad), which needs its ad service.
package com.tapsdk.tapad;

import android.app.Activity;

public class TapAdManager {

    private static final TapAdManager INSTANCE = new TapAdManager();

    public static TapAdManager get() {
        return INSTANCE;
    }

    public TapAdNative createAdNative(Activity activity) {
        return new TapAdNative();
    }
}
