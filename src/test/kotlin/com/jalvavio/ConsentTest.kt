/*
 * Starts MainActivity once the application has finished initializing and waits for the consent
 * answer, which arrives off the main thread. It then checks that the stored status reads not
 * required. Finally it verifies that the interstitial loader, after the unfilled preload, holds no
 * ad and accepts a new load.
 */
package com.jalvavio

import ads.InterstitialAdManagerAlt
import android.content.Intent
import android.os.Looper
import com.jalvavio.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Consent: MainActivity's start asks for the consent update through the UMP stand-in, which answers
 * "not required" (1) with no form (Google's consent server is not reachable), and preloads an
 * interstitial through the ads stand-in, which has no fill.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    @Test
    fun mainStoresTheConsentAnswerAndPreloadsAnInterstitial() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(MyApplication.initialized)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()

        val end = System.currentTimeMillis() + 10_000
        // Status 0 is the UMP SDK's unknown state. The loop polls for up to 10 seconds without
        // idling the looper, since the answer is written from another thread.
        while (main.consentInformation.consentStatus == 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        // Running the queued main-looper messages delivers the consent callback and the preload it
        // triggers before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, main.consentInformation.consentStatus)

        // the preload was answered "no fill": no ad is held and the loader is free for the next try
        assertNull(InterstitialAdManagerAlt.interstitialAd)
        InterstitialAdManagerAlt.loadInterstitial(main)
        // A new load posts work to the main looper at once. A non-idle looper shows that the
        // loader did not refuse the call as if an earlier load were still running, and the idle
        // that follows finishes it.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
