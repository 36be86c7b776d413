/*
 * Handles taps on the custom sticker grid: the first cell starts PictureActivity in sticker choose
 * mode, and any other cell decodes that sticker's file and broadcasts it over LiveEventBus.
 */
package app.editor

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.adapter.StickerCustomAdapter
import com.jalvavio.data.BitmapSticker
import com.jalvavio.view.PictureActivity
import com.jalvavio.view.StickerCustomFragment
import com.mimeria.net.data.db.bean.StickerCustomBean
import com.mimeria.base.adapter.ItemClickListener

class StickerCustomItemClickListener(
    private var context: StickerCustomFragment,
    private val stickerCustomAdapter: StickerCustomAdapter,
) :
    ItemClickListener() {
    override fun onItemClick(view: View, position: Int) {
        // Position 0 is handled as an entry that opens the picker, not as a stored sticker, so
        // items[0] is never read or cast here.
        if (position == 0) {
            val intent = Intent(context.mActivity, PictureActivity::class.java)
            val bundle = Bundle()
            bundle.putString("ChooseType", "ChooseTypeSticker")
            intent.putExtras(bundle)
            context.startActivity(intent)
        } else {
            // decodeFile gives null when the file is missing or cannot be decoded; then nothing is
            // posted and the tap has no effect.
            val bitmap =
                BitmapFactory.decodeFile((stickerCustomAdapter.items[position] as StickerCustomBean).path)
            if (bitmap != null) {
                LiveEventBus.get("bitmapSticker", BitmapSticker::class.java).post(
                    BitmapSticker(
                        bitmap, (stickerCustomAdapter.items[position] as StickerCustomBean).path, false
                    )
                )
            }
        }
    }
}
