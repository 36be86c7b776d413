/*
 * Frame list click handler for the sticker crop view: tapping the already chosen frame does
 * nothing, any other position gets selected.
 */
package app.editor

import android.view.View
import com.jalvavio.view.StickerCropView
import com.mimeria.base.adapter.ItemClickListener

class StickerCropItemClickListener(private val view: StickerCropView) : ItemClickListener() {
    override fun onItemClick(itemView: View?, position: Int) {
        if (view.frameItems[position].isChoose) return
        view.selectFrame(position)
    }
}
