/*
 * Each click moves the sticker pager to the page given as row at construction, whichever view was
 * clicked.
 */
package app.editor2

import android.view.View
import com.jalvavio.widget.StickerView

class StickerTabClickListener(private val stickerView: StickerView, private val row: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        stickerView.binding.stickerPager.setCurrentItem(row)
    }
}
