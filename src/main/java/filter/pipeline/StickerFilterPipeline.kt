/*
 * Builds at most one bitmap effect at construction and applies it later to each frame. The
 * constructor creates an effect only when category is 3, and effectType picks which field receives
 * it; any other category leaves every field null. applyFilter must then be called with an
 * effectType whose effect was built. STAMP_EFFECT uses stampFilter and every other type uses
 * effectFilter, so a field left null throws at the non-null assertion.
 */
package filter.pipeline

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import effects.BubbleEffect
import effects.RecEffect
import effects.ScaledStarEffect
import effects.SparkleEffect
import effects.StarEffect
import effects.SunBitmap
import effects.SunglowEffect
import effects.VhsBitmapOverlay

class StickerFilterPipeline(
    context: Context,
    category: Int,
    effectType: Int,
    bitmap: Bitmap?,
    strength: Int
) {
    /**
     * This field is for types without their own constant, and the fallback branch of applyFilter
     * draws with it.
     */
    var effectFilter: StarEffect? = null
    var shadowFilter: ScaledStarEffect? = null
    var shapeFilter: BubbleEffect? = null
    var maskFilter: SparkleEffect? = null
    var frameFilter: VhsBitmapOverlay? = null
    var simpleFilter: RecEffect? = null
    var glitchFilter: SunBitmap? = null
    var stampFilter: SunglowEffect? = null

    companion object {
        private const val MASK_EFFECT = 36
        private const val SHAPE_EFFECT = 40
        private const val SHADOW_EFFECT = 60
        private const val SIMPLE_EFFECT = 41
        private const val FRAME_EFFECT = 56
        private const val GLITCH_EFFECT = 62
        private const val STAMP_EFFECT = 63
    }

    init {
        if (category == 3) {
            when (effectType) {
                // Every branch except GLITCH_EFFECT needs a non-null bitmap, so a null bitmap
                // throws here.
                SHAPE_EFFECT -> shapeFilter = BubbleEffect(context, bitmap!!, strength)
                SHADOW_EFFECT -> shadowFilter = ScaledStarEffect(context, bitmap!!, strength)
                MASK_EFFECT -> maskFilter = SparkleEffect(context, bitmap!!, strength)
                FRAME_EFFECT -> frameFilter = VhsBitmapOverlay(context, bitmap!!)
                SIMPLE_EFFECT -> simpleFilter = RecEffect(context, bitmap!!)
                GLITCH_EFFECT -> glitchFilter = SunBitmap(context)
                STAMP_EFFECT -> stampFilter = SunglowEffect(context, bitmap!!, strength)
                else -> effectFilter = StarEffect(context, bitmap!!, effectType, strength)
            }
        }
    }

    fun applyFilter(effectType: Int, bitmap: Bitmap?, frameWidth: Int, frameHeight: Int, centerX: Int, centerY: Int): Bitmap? {
        return when (effectType) {
            STAMP_EFFECT -> {
                val filter = stampFilter!!
                val source = bitmap!!
                // This is half the longer side, and it offsets the glow's drawing position. A
                // 200x100 source gives a size of 100, so the 200x200 glow is passed to drawRotated
                // at (centerX-100, centerY-100).
                val size = (if (source.width > source.height) source.width else source.height) / 2

                // Scale the glow bitmap to a square of the larger side of the source
                val filterSize = if (source.width > source.height) source.width else source.height
                // The scaled result replaces cachedGlow, so later calls rescale the bitmap that
                // was already scaled.
                filter.cachedGlow = Bitmap.createScaledBitmap(filter.cachedGlow, filterSize, filterSize, false)
                // Drawing goes onto a mutable ARGB_8888 copy, so the caller's bitmap stays
                // unchanged, and this copy is what gets returned.
                filter.glow = source.copy(Bitmap.Config.ARGB_8888, true)

                val canvas = Canvas(filter.glow!!)
                val paint = Paint()
                paint.color = Color.YELLOW
                paint.style = Paint.Style.FILL
                filter.drawRotated(canvas, paint, filter.cachedGlow, 0f, (centerX - size).toFloat(), (centerY - size).toFloat())
                filter.glow
            }
            else -> effectFilter!!.drawFrame(bitmap!!, frameWidth, frameHeight)
        }
    }
}
