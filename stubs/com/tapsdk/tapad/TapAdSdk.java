// Stand-in for the TapAd SDK (com.tapsdk.tapad), which needs its ad service: only the members
// TapADNManagerHolder calls.
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdSdk {

    /** Registers the media with the ad service, which the stand-in has none of: does nothing. */
    public static void init(Context context, TapAdConfig config) {
    }
}
