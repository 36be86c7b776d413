package app.editor2

import com.jalvavio.widget.StickerTextView

class StickerHeightRunnable(private val owner: StickerTextView, private val minHeight: Int): Runnable{
    override fun run() {
        with(owner) {
            val params = binding.stickerTextPager.layoutParams
            // Only ever raises the pager height to minHeight; a minHeight of 0 leaves it
            // unchanged.
            if (params.height < minHeight && minHeight != 0) {
                params.height = minHeight
                // Reassigning layoutParams makes the view lay out again with the new height, so it
                // is done only on a change: each layout posts this runnable again.
                binding.stickerTextPager.layoutParams = params
            }
        }
    }
}
