/*
 * On a tab click, moves the sticker pager to the position it was created for; setting currentItem
 * scrolls there with animation.
 */
package app.sticker.callbacks

import android.view.View
import com.jalvavio.widget.createstciker.video.StickerView

class TitleClickListener(
    private val stickerView: StickerView,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        stickerView.binding.stickerPager.currentItem = position
    }
}
