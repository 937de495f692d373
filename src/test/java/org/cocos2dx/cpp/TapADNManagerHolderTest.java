/*
 * Checks the TapADN holder's outcomes. A skipped video and a watched video whose reward check
 * fails both give 2. A load with no fill clears readiness and logs the error code and the message.
 * The TapAd stubs read their switches from system properties at the moment each posted callback
 * runs.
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
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TapADNManagerHolderTest {

    /**
     * Also clears stubs.ad.unverified, which only the TapAd stub reads.
     */
    @After
    public void clearProperties() {
        System.clearProperty("stubs.ad.skip");
        System.clearProperty("stubs.ad.nofill");
        System.clearProperty("stubs.ad.unverified");
    }

    @Test
    public void skipGivesTwo() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TapADNManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        System.setProperty("stubs.ad.skip", "true");
        TapADNManagerHolder.playRewardVideoAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AppActivity.AdResult);
    }

    @Test
    public void failedVerificationGivesTwo() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TapADNManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        // The video still plays to the end and only onRewardVerify reports false, with code 2, so
        // the holder's result follows the reward check rather than completion.
        System.setProperty("stubs.ad.unverified", "true");
        TapADNManagerHolder.playRewardVideoAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AppActivity.AdResult);
    }

    @Test
    public void noFillClearsReadyAndLogsCodeAndMessage() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TapADNManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TapADNManagerHolder.AdReadyOK);
        System.setProperty("stubs.ad.nofill", "true");
        TapADNManagerHolder.loadRewardVideoAd(activity, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TapADNManagerHolder.AdReadyOK);

        // The holder's last two entries under tag TapAd are the code and then the message, and the
        // stub's code 1 arrives as the text "1".
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("TapAd");
        assertEquals("1", logs.get(logs.size() - 2).msg);
        assertEquals("no ad to fill", logs.get(logs.size() - 1).msg);
    }
}
