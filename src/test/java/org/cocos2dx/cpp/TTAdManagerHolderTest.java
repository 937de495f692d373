/*
 * Checks the TT holder's life cycle. get throws before TTAdSdk is initialised, a load made before
 * start's success arrives gets no ad, a skipped video gives 2, and a load with no fill clears
 * readiness. The holder and the TTAdSdk stub keep static state for the whole JVM, so the a_ and b_
 * prefixes fix the order in which the tests run.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The holder's state lasts for the JVM: the checks before init and start have to run first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class TTAdManagerHolderTest {

    @After
    public void clearProperties() {
        System.clearProperty("stubs.ad.skip");
        System.clearProperty("stubs.ad.nofill");
    }

    @Test
    public void a_getBeforeInitThrowsAndLoadWaitsForTheSdk() {
        // This holds only while no activity has run onCreate in this JVM, which is why this test
        // sorts first.
        RuntimeException e = assertThrows(RuntimeException.class, TTAdManagerHolder::get);
        assertEquals("TTAdSdk is not init, please check.", e.getMessage());

        // create() alone leaves start's success queued, so the SDK is not ready yet.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).create().get();
        // isSdkReady is still false at this call, so no ready flag results; the idle below then
        // runs start's queued success.
        TTAdManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TTAdManagerHolder.AdReadyOK);

        // The same call, now made with isSdkReady true, gets an ad.
        TTAdManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TTAdManagerHolder.AdReadyOK);
    }

    @Test
    public void b_skipGivesTwoAndNoFillClearsReady() {
        // Creates a second activity, whose onCreate reruns each holder's init on top of the state
        // the first test left behind.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TTAdManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        System.setProperty("stubs.ad.skip", "true");
        TTAdManagerHolder.playRewardVideoAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AppActivity.AdResult);

        // A reload after the shown ad makes the holder ready again, which gives the no-fill check
        // a true flag to clear.
        TTAdManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TTAdManagerHolder.AdReadyOK);
        System.setProperty("stubs.ad.nofill", "true");
        TTAdManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TTAdManagerHolder.AdReadyOK);
    }
}
