/*
 * Runs the whole flow on Robolectric: creating the activity starts all three ad holders, each
 * holder loads one rewarded video, and each video watched to the end leaves 1 in AdResult. Every
 * stub answers through posts to the main looper, so the test idles that looper after each load and
 * each show.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startsTheThreeNetworksAndPlaysOneRewardedVideoEach() {
        // setup() takes the activity through resume, and by then TTAdSdk.start's queued success
        // has run, so the first TT load is not turned away.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertSame(activity, AppActivity.getInstance());

        TTAdManagerHolder.loadRewardVideoAd(activity, "tt-extra");
        GDTAdManagerHolder.loadRewardVideoAd(activity, "gdt-extra");
        TapADNManagerHolder.loadRewardVideoAd(activity, "tap-extra");
        // One idle delivers all three load answers at once, and no ready flag is set before it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TTAdManagerHolder.AdReadyOK);
        assertTrue(GDTAdManagerHolder.isAdReadyOK());
        assertTrue(TapADNManagerHolder.AdReadyOK);

        TTAdManagerHolder.playRewardVideoAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppActivity.AdResult);

        // Cleared so that the 1 left by the previous network cannot satisfy the next assert.
        AppActivity.AdResult = 0;
        GDTAdManagerHolder.playRewardVideoAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppActivity.AdResult);

        AppActivity.AdResult = 0;
        TapADNManagerHolder.playRewardVideoAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, AppActivity.AdResult);
    }
}
