/*
 * Checks two GDT holder paths on Robolectric. A skipped video reports 2 and leaves the ad not
 * ready, and a load with no fill clears a ready flag that an earlier load set. The stub's
 * behaviour is switched by JVM system properties, which it reads when each posted callback runs.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GDTAdManagerHolderTest {

    /**
     * System properties outlive a test, so one left set would make every later load fail or every
     * later video skip.
     */
    @After
    public void clearProperties() {
        System.clearProperty("stubs.ad.skip");
        System.clearProperty("stubs.ad.nofill");
    }

    @Test
    public void skipGivesTwoAndAShownAdIsNotReady() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        GDTAdManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        // Set only after the load has been idled, so it affects just the show: the stub reads it
        // when the posted show runs during the next idle.
        System.setProperty("stubs.ad.skip", "true");
        GDTAdManagerHolder.playRewardVideoAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // 2 is the no-reward result, because the stub never calls onReward when stubs.ad.skip is
        // true.
        assertEquals(2, AppActivity.AdResult);

        // Even with the flag set again, the shown ad does not count as ready.
        GDTAdManagerHolder.AdReadyOK = true;
        // isAdReadyOK therefore has to check more than AdReadyOK, and the stub's hasShown stays
        // true after showAD until the next loadAD resets it.
        assertFalse(GDTAdManagerHolder.isAdReadyOK());
    }

    @Test
    public void noFillClearsReady() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        GDTAdManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GDTAdManagerHolder.isAdReadyOK());
        // The stub answers this second load with onError, and that path has to clear the ready
        // flag that the first load set.
        System.setProperty("stubs.ad.nofill", "true");
        GDTAdManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(GDTAdManagerHolder.isAdReadyOK());
    }
}
