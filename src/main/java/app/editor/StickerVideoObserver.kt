/*
 * Each sticker delivered launches SaveStickerAction with it on the main dispatcher in the
 * activity's lifecycleScope, so the work is cancelled when that lifecycle is destroyed.
 */
package app.editor

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jalvavio.data.BitmapSticker
import com.jalvavio.view.StickerVideoEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StickerVideoObserver(private val activity: StickerVideoEditActivity) : Observer<BitmapSticker> {
  override fun onChanged(newSticker: BitmapSticker) {
    activity.lifecycleScope.launch(Dispatchers.Main, block = SaveStickerAction(activity, newSticker))
  }
}
