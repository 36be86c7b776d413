/*
 * Turns a sticker tap into a bitmap event. The image is loaded with Glide on the IO dispatcher
 * inside the fragment's lifecycle scope, then posted through LiveEventBus.
 */
package app.editor

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.data.BitmapSticker
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.view.StickerRvFragment
import com.jalvavio.view.StickerVideoEditActivity
import com.mimeria.base.adapter.ItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A tap on a sticker image of [StickerRvFragment] posts that image on its hosting screen's sticker
 * channel, marked VIP when its sticker pack is.
 */
class StickerItemClickListener(private val fragment: StickerRvFragment) : ItemClickListener() {

    override fun onItemClick(view: View?, position: Int) {
        // adapter must be non-null and position valid. The returned path is used both as Glide's
        // load source and as the event's path.
        val path = fragment.adapter!!.getItem(position)
        // Read at tap time, so a pack change during loading leaves it unchanged. No selected pack
        // counts as not VIP.
        val isVip = fragment.viewModel.selectedSticker.value?.vipFlag ?: false
        // If the fragment is destroyed, lifecycleScope is cancelled and resuming after withContext
        // throws, so no event is posted.
        fragment.lifecycleScope.launch {
            // Decoded off the main thread; an image that fails to load posts nothing.
            val bitmap = withContext(Dispatchers.IO) {
                // submit().get() blocks the IO thread until the load ends, and runCatching turns
                // any failure into null.
                runCatching { Glide.with(fragment).asBitmap().load(path).submit().get() }.getOrNull()
            }
            // fragment.activity is read after loading. A detached fragment gives null and falls
            // into the "bitmapSticker" key.
            if (bitmap != null) {
                // The channel is chosen by the hosting screen, as DoodleSaveLauncher does.
                val key = when (fragment.activity) {
                    is CreateStickerActivity -> "bitmapStickerBySticker"
                    is StickerVideoEditActivity -> "bitmapStickerByVideoSticker"
                    else -> "bitmapSticker"
                }
                LiveEventBus.get(key, BitmapSticker::class.java).post(BitmapSticker(bitmap, path, isVip))
            }
        }
    }
}
