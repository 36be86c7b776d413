/*
 * Runs one UI step on a cast target, chosen by type: 2 fills the sticker activity's zoom and frame
 * views with its bitmap, 3 clears the image editor's current sticker and redraws, and any other
 * type starts erasure prep on a StickerCropView.
 */
package androidx.room

import com.jalvavio.databinding.ActivityImageEditBinding
import com.jalvavio.databinding.ActivityStickerBinding
import com.jalvavio.view.CreateStickerActivity
import com.jalvavio.view.ImageEditActivity
import com.jalvavio.view.StickerCropView

public class l_2(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            2 -> {
                val t = target as CreateStickerActivity

                val binding = t.mBinding as ActivityStickerBinding
                // The zoom view gets its own current width and height, which stay zero until it
                // has been laid out.
                binding.zoomView.setViewSize(binding.zoomView.width, binding.zoomView.height)
                binding.zoomView.setImageBitmap(t.bitmap)

                // The !! throws if bitmap is null, after zoomView has already been updated.
                val bitmap = t.bitmap!!
                binding.imageFrameView.setBitmap(bitmap)
            }
            3 -> {
                val t = target as ImageEditActivity
                (t.mBinding as ActivityImageEditBinding).stickerView.setCurrentSticker(null)
                (t.mBinding as ActivityImageEditBinding).stickerView.invalidate()
            }
            else -> StickerCropView.prepareErasure(target as StickerCropView)
        }
    }
}
