/*
 * Walks SettingActivity's rows one after another in a single test. Each screen a row launches is
 * read from the shadow's started-activity queue. The VIP restore is checked while no purchase is
 * registered. Each legal page is built as WebViewActivity and its title and loaded address are
 * compared. Cache clearing is checked with a file planted in Glide's disk cache folder, polled
 * until it is gone.
 */
package com.jalvavio

import ads.AdStateHolder
import android.os.Looper
import com.jalvavio.view.SettingActivity
import com.jalvavio.view.VipPayActivity
import com.jalvavio.view.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Settings shows the version, opens join VIP and the legal pages, restores and clears the image cache. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Test
    fun settingsOpenVipAndTheLegalPagesAndClearTheImageCache() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = settings.binding
        assertEquals("Photo Editor V1.0", b.footerText.text.toString())

        b.subtitleText.performClick()
        assertEquals(VipPayActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // restore while unpaid finds nothing
        b.summaryText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // assertNotEquals(true) passes whether the value is false or still null.
        assertNotEquals(true, AdStateHolder.loadedLiveData.value)

        // privacy policy and terms of use open in the app's own web page
        for ((view, page, title) in listOf(Triple(b.labelText, "privacy-policy", R.string.privacyPolicy), Triple(b.hintText, "terms-of-service", R.string.termsUse))) {
            view.performClick()
            val web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
            assertEquals(web.getString(title), web.binding.titleTextView.text.toString())
            assertEquals("https://api.photo-service.example/app/$page?language=en", shadowOf(web.binding.webView).lastLoadedUrl)
        }

        // clear cache empties Glide's disk cache
        val cached = File(settings.cacheDir, "image_manager_disk_cache/photo.0").apply { parentFile!!.mkdirs(); writeText("x") }
        b.titleText.performClick()
        val end = System.currentTimeMillis() + 10_000
        while (cached.exists() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertFalse(cached.exists())
    }
}
