/*
 * Runnable with two jobs, chosen by kind. With kind 0, it fits an AiImageEditActivity's image into
 * imageViewSecond: it computes a uniform scale, sizes frameLayout and imageViewFourth, centres the
 * scan start vertically, and posts ImageHeightAdjuster to correct scanDistance later. With any
 * other kind, it copies a StickerTextRecordBean's saved typeface, spacing, alignment, matrix and
 * link back onto its sticker. It then hands the sticker to a StickerTextView and reapplies the
 * saved colour preset.
 */
package app.editor

import android.graphics.Matrix
import com.jalvavio.data.StickerTextRecordBean
import com.jalvavio.view.AiImageEditActivity
import com.jalvavio.widget.createstciker.StickerTextView
import com.mimeria.net.data.ImageInfo
import kotlin.math.min

//预览图的宽高变化 文字图层属性更新

class ViewUpdateTask(val target: Any, val payload: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as AiImageEditActivity
                val info = payload as ImageInfo
                val scale: Float
                val secondWidth =
                    activity.binding.imageViewSecond.width
                        .toFloat() / info.width.toFloat()
                val secondHeight =
                    activity.binding.imageViewSecond.height
                        .toFloat() / info.height.toFloat()
                // The smaller ratio makes the whole image fit. For example, a 1000×800 view and a
                // 2000×1000 image give ratios of 0.5 and 0.8, so the scale is 0.5 and the image
                // becomes 1000×500.
                scale = min(secondWidth, secondHeight)
                //根据图片的实际尺寸和imageViewSecond的尺寸缩放初始宽高
                activity.imageWidth = (scale * info.width.toFloat()).toInt()
                // scanDistance starts as the full scaled height; ImageHeightAdjuster later
                // subtracts imageViewFourth's height from it.
                activity.scanDistance = (scale * info.height.toFloat()).toInt()
                val frameLayout = activity.binding.frameLayout
                val frameLayoutParams = frameLayout.layoutParams
                frameLayoutParams.width = activity.imageWidth
                frameLayoutParams.height = activity.scanDistance
                frameLayout.layoutParams = frameLayoutParams

                val scanView = activity.binding.imageViewFourth
                val scanLayoutParams = scanView.layoutParams
                scanLayoutParams.width = activity.imageWidth
                scanView.layoutParams = scanLayoutParams
                // Centres the image vertically in imageViewSecond; with the numbers above, (800 −
                // 500) / 2 = 150.
                activity.scanStartY =
                    (activity.binding.imageViewSecond.height.minus(activity.scanDistance))
                        .div(2f)
                activity.binding.imageViewFourth.translationY = activity.scanStartY
                // Posted to the view's message queue so that it runs after the new layout params
                // have been applied.
                activity.binding.imageViewFourth.post(
                    ImageHeightAdjuster(
                        activity,
                        info,
                        scale
                    )
                )
            }

            else -> {
                val record = target as StickerTextRecordBean
                val stickerTextView = payload as StickerTextView
                record.sticker.typefaceId = record.textTypefaceId
                record.sticker.setLetterSpacing(record.letterSpacing)
                val sticker = record.sticker
                val lineSpacing = record.lineSpacing
                // The multiplier is fixed at 1, so lineSpacing acts only as extra spacing added to
                // each line.
                sticker.lineSpacingMultiplier = 1.0f
                sticker.lineSpacingExtra = lineSpacing
                record.sticker.alignment = record.alignment
                // Rebuilds the transform from the saved values, which setValues needs as at least
                // nine floats, and copies it into the sticker's own matrix.
                Matrix().apply {
                    setValues(record.matrixValues)
                    record.sticker.matrix.set(this)
                }
                record.sticker.linkName = record.linkName
                stickerTextView.setTextSticker(record.sticker)
                // Skipped when colorFragment is null; otherwise textCustomBean must be non-null.
                stickerTextView.colorFragment?.applyPreset(record.textCustomBean!!)
            }
        }
    }
}
