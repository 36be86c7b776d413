/*
 * Shares the sticker at the stored position. It logs sticker_share_whatsapp to Firebase Analytics
 * and to AnalyticsTracker, both as an event and as a value, then passes the adapter item to the
 * view model's addToWhatsApp.
 */
package app.editor

import ads.AnalyticsTracker
import androidx.core.os.bundleOf
import com.jalvavio.view.StickerPageFragment
import com.jalvavio.viewmodel.StickerPageViewModel

class WhatsAppShareCallback(val fragment: StickerPageFragment, val position: Int) : () -> Unit {
    override fun invoke() {
        fragment.firebaseAnalytics.logEvent(
            "sticker_share_whatsapp", bundleOf(
                "method" to "点击分享系统贴纸到whatapp",
            )
        )
        // This logEvent call passes an explicit null as its third argument; the ivShare0 branch
        // passes only two.
        AnalyticsTracker.logEvent(
            "sticker_share_whatsapp",
            fragment.adapter!!.getItem(position).id,
            null
        )
        AnalyticsTracker.logValue(
            "sticker_share_whatsapp",
            fragment.adapter!!.getItem(position).id
        )
        (fragment.viewModel as StickerPageViewModel).addToWhatsApp(
            fragment.adapter!!.getItem(position)
        )
    }

}
