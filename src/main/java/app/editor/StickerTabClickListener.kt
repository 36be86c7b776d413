/*
 * Switches the sticker fragment's view pager to the tab position fixed when this listener was
 * built.
 */
package app.editor

import android.view.View
import com.jalvavio.view.StickerFragment

class StickerTabClickListener(
    private val fragment: StickerFragment,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.viewPager.setCurrentItem(position)
    }
}
