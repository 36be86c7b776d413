/*
 * Records the my-sticker click in Firebase Analytics and AnalyticsTracker, then opens
 * StickerMyActivity with no extras.
 */
package app.editor

import ads.AnalyticsTracker
import android.content.Intent
import androidx.core.os.bundleOf
import com.jalvavio.view.ClipFragment
import com.jalvavio.view.StickerMyActivity

class ClipStickerClickAction(private val fragment: ClipFragment) : () -> Unit {
    override fun invoke() {
        fragment.firebaseAnalytics.logEvent("my_sticker", bundleOf("method" to "点击我的贴纸"))
        AnalyticsTracker.logEvent("my_sticker")
        AnalyticsTracker.logValue("home", "")
        // Started through the fragment with mActivity as context; no result is awaited.
        fragment.startActivity(
            Intent(
                fragment.mActivity,
                StickerMyActivity::class.java
            )
        )
    }
}
