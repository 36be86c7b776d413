/*
 * Click handler that moves the sticker pager to the page index fixed at construction.
 */
package app.sticker2

import android.view.View
import com.jalvavio.widget.createstciker.StickerView

internal class PageClickListener(private val stickerView: StickerView, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        stickerView.binding.stickerPager.currentItem = position
    }
}
