/*
 * Stores the level as the current frame's quality and shows that frame's re-rendered bitmap as the
 * sticker overlay. It throws if that frame has no state.
 */
package app.editor2

import com.jalvavio.widget.ImageFrameView

class ImageFrameIndexCallback(
    private val view: ImageFrameView
) : Function1<Int, Unit> {
    override fun invoke(level: Int) {
        val frames = view.frameStates
        val pos = view.currentPosition
        frames[pos]!!.quality = level
        view.binding.stickerImageView.setOverlayBitmap(frames[view.currentPosition]!!.render())
    }
}
