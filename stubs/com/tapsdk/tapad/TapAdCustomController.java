// Stand-in for the TapAd SDK (com.tapsdk.tapad), which needs its ad service: the answers on device
// data that TapADNManagerHolder gives.
package com.tapsdk.tapad;

public interface TapAdCustomController {
    boolean isCanUsePhoneState();

    boolean isCanUseWriteExternal();

    boolean isCanUseLocation();

    TapAdLocation getTapAdLocation();

    boolean alist();

    String getDevImei();

    String getDevOaid();

    boolean isCanUseWifiState();

    boolean isCanUseAndroidId();

    CustomUser provideCustomUser();
}
