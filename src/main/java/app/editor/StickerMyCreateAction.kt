/*
 * Opens the sticker creation screen from the my-stickers fragment. Before that, it logs the click
 * once to Firebase and twice through AnalyticsTracker.
 */
package app.editor

import android.content.Intent
import androidx.core.os.bundleOf
import com.jalvavio.view.PictureStickerActivity
import com.jalvavio.view.StickerMyPageFragment
import ads.AnalyticsTracker

/**
 * EN: Action to open create-sticker page.
 * TH: เปิดหน้า สร้างสติกเกอร์
 */
class StickerMyCreateAction(private val fragment: StickerMyPageFragment) : () -> Unit {
    override fun invoke() {
        fragment.firebaseAnalytics.logEvent(
            "my_sticker_creat",
            bundleOf("method" to "点击创建贴纸按钮")
        )
        // This overload gets null for both of its extra arguments.
        AnalyticsTracker.logEvent("my_sticker_creat", null, null)
        AnalyticsTracker.logValue("my_sticker_creat", "")
        fragment.startActivity(Intent(fragment.mActivity, PictureStickerActivity::class.java))
    }
}
