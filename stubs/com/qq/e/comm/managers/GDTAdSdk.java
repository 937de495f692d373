// Stand-in for the GDT ad SDK (com.qq.e), which needs its ad service: only the members
// GDTAdManagerHolder calls.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    /** Registers the app with the ad service, which the stand-in has none of: does nothing. */
    public static void initWithoutStart(Context context, String appId) {
    }
}
