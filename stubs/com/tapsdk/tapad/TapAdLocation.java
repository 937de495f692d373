// Stand-in for the TapAd SDK (com.tapsdk.tapad), which needs its ad service: named only as a return type.
package com.tapsdk.tapad;

public class TapAdLocation {
}
