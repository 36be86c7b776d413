/*
 * A sticker that draws a drawable under its matrix and owns that drawable's bitmap. Its size comes
 * from the drawable's intrinsic size and is fixed into bounds at construction. Replacing or
 * releasing the drawable recycles the old bitmap, so setDrawable and release expect a
 * BitmapDrawable.
 */
package app.sticker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class DrawableSticker(imageDrawable: Drawable, index: Int) : Sticker() {
    var index: Int = index
    /** The image's place in the screen's list; the puzzle screen's name for [index]. */
    var position by this::index
    @JvmField
    var drawable: Drawable? = imageDrawable
    var strokeColor: Int = Color.WHITE
    var bounds: Rect

    init {
        val paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = strokeColor
        paint.strokeWidth = 0.0f
        iconSize = 0.0f
        // Bounds are taken once here, and a later setDrawable does not resize them.
        bounds = Rect(0, 0, getWidth(), getHeight())
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable?.apply {
            // This sets the drawable's own bounds, in sticker coordinates after the matrix concat,
            // on every draw.
            bounds = this@DrawableSticker.bounds
            this.draw(canvas)
        }
        canvas.restore()
    }

    override fun getHeight(): Int {
        // getWidth and getHeight throw after release, because the drawable is then null.
        val intrinsicHeight = drawable!!.intrinsicHeight
        return intrinsicHeight + 0.0f.toInt()
    }

    override fun getWidth(): Int {
        val intrinsicWidth = drawable!!.intrinsicWidth
        return intrinsicWidth + 0.0f.toInt()
    }

    override fun setAlpha(alpha: Int): Sticker {
        drawable!!.alpha = alpha
        return this
    }

    override fun getDrawable(): Drawable? {
        return drawable
    }

    fun setDrawable(drawable: Drawable?): Sticker {
        this.drawable?.let {
            // Any other drawable type makes this cast throw ClassCastException.
            val bitmap = (it as BitmapDrawable).bitmap
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        this.drawable = drawable
        return this
    }

    fun recycle() = release()

    override fun release() {
        drawable?.let {
            val bitmap = (it as BitmapDrawable).bitmap
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        drawable = null
    }
}
