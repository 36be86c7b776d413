/*
 * Type 2 fits the template into imageView5 with the aspect ratio imageIndex to pageIndex, gives
 * the four overlay layers that fitted size, then sizes and places each template cell from its
 * border item's ratios and posts a BorderLayoutTask to its border view. Type 3 snapshots the
 * matting frame container as the erasure background and queues the erasure bitmaps; other types do
 * nothing.
 */
package androidx.room

import android.content.res.Resources
import android.view.View
import app.editor.BorderLayoutTask
import com.jalvavio.databinding.ActivityTemplateEditBinding
import com.jalvavio.view.TemplateEditActivity
import com.jalvavio.widget.MattingView
import com.jalvavio.widget.custom.ErasureView
import com.mimeria.net.data.TemplateBorderItem
import app.image.bitmap.BitmapUtils
import util.DpUtil

/**
 * Dispatches on type: 2 lays out the template and 3 prepares matting. The other types were library
 * steps (Room's query interceptor, AppsFlyer's logger, BannerViewPager) that app code never posts.
 */
public class m_2(
    public val target: Any,
    public val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            2 -> {
                val t = target as TemplateEditActivity
                val binding = t.mBinding as ActivityTemplateEditBinding
                val frameWidth = binding.imageView5.width
                val frameHeight = binding.imageView5.height
                val imageWidth = frameWidth.toFloat() / t.imageIndex
                val imageHeight = frameHeight.toFloat() / t.pageIndex
                // The smaller per-unit size wins, so the fitted area fits both sides. Example: a
                // 1000 by 800 frame with imageIndex 3 and pageIndex 4 gives 333.3 and 200, so
                // showRatio is 200 and the show size is DpUtil.round of 600 by 800.
                val showRatio = Math.min(imageWidth, imageHeight)
                val showWidth = DpUtil.round(t.imageIndex * showRatio)
                val showHeight = DpUtil.round(t.pageIndex * showRatio)
                val showRelativeWidth = showWidth.toFloat()
                val showRelativeHeight = showHeight.toFloat()
                // All four overlay layers get the same fitted size, so they stay aligned.
                // The template binding has no field for the default watermark layer.
                val clDefaultWatermark = binding.root.findViewById<View>(com.jalvavio.R.id.cl_default_watermark)
                val clDefaultWatermarkLayoutParams = clDefaultWatermark.layoutParams
                clDefaultWatermarkLayoutParams.width = showWidth
                clDefaultWatermarkLayoutParams.height = showHeight
                clDefaultWatermark.layoutParams = clDefaultWatermarkLayoutParams
                val stickerFrameLayoutParams = binding.stickerView.layoutParams
                stickerFrameLayoutParams.width = showWidth
                stickerFrameLayoutParams.height = showHeight
                binding.stickerView.layoutParams = stickerFrameLayoutParams
                val doodleImageLayoutParams = binding.doodleImageView.layoutParams
                doodleImageLayoutParams.width = showWidth
                doodleImageLayoutParams.height = showHeight
                binding.doodleImageView.layoutParams = doodleImageLayoutParams
                val stickerFrameWatermarkLayoutParams = binding.stickerView2.layoutParams
                stickerFrameWatermarkLayoutParams.width = showWidth
                stickerFrameWatermarkLayoutParams.height = showHeight
                binding.stickerView2.layoutParams = stickerFrameWatermarkLayoutParams
                // Size and place every template cell relative to the shown template area
                for (i in 0 until t.viewModel.imageViews.size) {
                    val bean =
                        t.viewModel.templateEntity.value!!.borderList[i] as TemplateBorderItem
                    // Cell width and height are fractions of the shown size: bean.width 0.5 on a
                    // 600 wide area gives DpUtil.round of 300.
                    val width = DpUtil.round(showRelativeWidth * bean.width.toFloat())
                    val height = DpUtil.round(showRelativeHeight * bean.height.toFloat())
                    val imageView = t.viewModel.imageViews[i]
                    val imageLayoutParams = imageView.layoutParams
                    imageLayoutParams.width = width
                    imageLayoutParams.height = height
                    imageView.layoutParams = imageLayoutParams
                    // X centers the shown area across the system display width, not frameWidth,
                    // then adds the cell's left ratio: with a 1080 pixel display, 600 shown width
                    // and ratio 0.1, that is 240 + 60 = 300.
                    val horizontalPosition =
                        (Resources.getSystem().displayMetrics.widthPixels - showWidth) / 2.0f +
                            bean.leftTopHorizontalRatio.toFloat() * showRelativeWidth
                    // Y centers within frameHeight instead; with the 800 tall example the margin
                    // is 0, so only the ratio times 800 remains.
                    val verticalPosition =
                        (frameHeight - showHeight) / 2.0f + bean.leftTopVerticalRatio.toFloat() * showRelativeHeight
                    t.viewModel.imageViews[i].translationX = horizontalPosition
                    t.viewModel.imageViews[i].translationY = verticalPosition
                    val borderView = t.viewModel.borderViews[i]
                    // The border view gets the same position and size as its image view, applied
                    // later from its own message queue.
                    borderView.post(
                        BorderLayoutTask(
                            borderView,
                            horizontalPosition,
                            verticalPosition,
                            width,
                            height
                        )
                    )
                }
            }
            3 -> {
                val t = target as MattingView
                // bgTransparent is visible only around the captureView call, then hidden
                // again.
                t.binding.frameContainer.visibility = View.VISIBLE
                t.binding.erasureView.setBgTransparent(BitmapUtils.captureView(t.binding.frameContainer))
                t.binding.frameContainer.visibility = View.GONE
                val erasureView = t.binding.erasureView
                // Both bitmaps must be set by now; a null throws after the background snapshot has
                // already been applied.
                val bitmap = t.resultBitmap!!
                val bgSrcBitmap = t.sourceBitmap!!
                // Both posts go on the erasureView queue, so initBitmaps runs before the draft
                // runnable. The bitmaps are read now, not when it runs.
                erasureView.post { ErasureView.initBitmaps(erasureView, bitmap, bgSrcBitmap) }
                t.binding.erasureView.post(androidx.appcompat.widget.ImageEditRunnables(t, 4))
            }
        }
    }
}
