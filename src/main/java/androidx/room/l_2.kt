package androidx.room

import com.appsflyer.AFLogger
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
            0 -> QueryInterceptorDatabase.i(target as QueryInterceptorDatabase)
            1 -> AFLogger.b(target as Function1<*, *>)
            2 -> {
                val t = target as CreateStickerActivity

                val binding = t.mBinding as ActivityStickerBinding
                // zoomView is given its own current size, so this must run after layout. Before
                // layout both are 0.
                binding.zoomView.setViewSize(binding.zoomView.width, binding.zoomView.height)
                binding.zoomView.setImageBitmap(t.stickerBitmap)

                // The !! throws if stickerBitmap is null, after zoomView has already been updated.
                val bitmap = t.stickerBitmap!!
                binding.imageFrameView.setBitmap(bitmap)
            }
            3 -> {
                val t = target as ImageEditActivity
                (t.mBinding as ActivityImageEditBinding).stickerView.setCurrentSticker(null)
                (t.mBinding as ActivityImageEditBinding).stickerView.invalidate()
            }
            else -> StickerCropView.updateFrame(target as StickerCropView)
        }
    }
}
