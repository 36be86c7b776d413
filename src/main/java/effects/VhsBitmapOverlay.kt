/*
 * Draws three stamp bitmaps, decoded from resources, onto the corners of a mutable copy of a
 * source bitmap, then gives the result to an EditorHandle along with a ParameterizedFilter.
 * Construction scales the stamps in proportion to the source's width plus height, initialises the
 * native renderer, builds the filter and handle, and composes the image. drawStamps can run again
 * with another bitmap and reuses the stamps already scaled.
 */
package effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import filter.pipeline.ParameterizedFilter
import editor.EditorHandle
import jptv.android.gpuimage.R
import jptv.android.gpuimage.gl2jni.GL2JNILib

class VhsBitmapOverlay(
    ctx: Context,
    bmp: Bitmap,
) {


    var context = ctx
    /**
     * These are decoded while properties initialise, before the init block runs, so they exist
     * when scaleStamps is called.
     */
    var stamps = arrayOf<Bitmap>(
        BitmapFactory.decodeResource(ctx.resources, R.mipmap.vhs1),
        BitmapFactory.decodeResource(ctx.resources, R.mipmap.vhs2),
        BitmapFactory.decodeResource(ctx.resources, R.mipmap.vhs3)
    )

    /**
     * drawStamps recomputes this from the bitmap size, so 36 is never used for drawing.
     */
    var margin = 36
    var baseSize = 500
    var stampWidth = 0
    var stampHeight = 0
    /**
     * stampWidth and stampHeight are overwritten for each stamp, so these keep the values needed
     * to right-align the second stamp and bottom-align the third.
     */
    var secondStampWidth = 0
    var thirdStampHeight = 0

    var bitmapWidth = bmp.getWidth()
    var bitmapHeight = bmp.getHeight()

    var bitmap = bmp

    var viewWidth = 0
    var viewHeight = 0

    lateinit var renderer: EditorHandle
    lateinit var filter: ParameterizedFilter

    /**
     * Each stamp is replaced by a scaled copy, so a second call compounds the scale; for example,
     * a 200x100 stamp at 0.5 becomes 100x50.
     */
    fun scaleStamps(scale: Float) {

        stampWidth = (scale * this.stamps[0].width).toInt()
        stampHeight = (scale * this.stamps[0].height).toInt()
        this.stamps[0] = Bitmap.createScaledBitmap(stamps[0], stampWidth, stampHeight, false)

        stampWidth = (scale * this.stamps[1].width).toInt()
        secondStampWidth = stampWidth

        stampHeight = (scale * this.stamps[1].height).toInt()
        stamps[1] = Bitmap.createScaledBitmap(stamps[1], stampWidth, stampHeight, false)

        stampWidth = (scale * this.stamps[2].width).toInt()
        stampHeight = (scale * this.stamps[2].height).toInt()
        thirdStampHeight = stampHeight
        stamps[2] = Bitmap.createScaledBitmap(stamps[2], stampWidth, stampHeight, false)
    }

    public fun drawStamps(bmp: Bitmap): Bitmap {

        bitmap = bmp.copy(Bitmap.Config.ARGB_8888, true)

        val width = bitmap.getWidth()
        val height = bitmap.getHeight()

        // For example, 1000x800 gives a margin of 60 pixels from each edge.
        margin = (width + height) / 30

        var canvas = Canvas(bitmap)

        var paint = Paint()

        paint.style = Paint.Style.FILL



        canvas.drawBitmap(stamps[0], margin.toFloat(), margin.toFloat(), paint)

        // Top-right corner: the x position subtracts the margin and the scaled width of the second
        // stamp.
        canvas.drawBitmap(stamps[1], (width - margin - secondStampWidth).toFloat(), margin.toFloat(), paint)

        // Bottom-left corner: the y position subtracts the margin and the scaled height of the
        // third stamp.
        canvas.drawBitmap(stamps[2], margin.toFloat(), (height - thirdStampHeight - margin).toFloat(), paint)

        return bitmap
    }

    init {
        var bmpSize = (bitmapWidth + bitmapHeight).toFloat()

        // For example, a 1000x500 bitmap gives 1500 / 3000 = 0.5, and 1500x1500 gives 1.0.
        var scale = bmpSize / (baseSize * 6)

        scaleStamps(scale = scale)

        GL2JNILib.EglRenderInit(0)

        viewWidth = bmp.getWidth()
        viewHeight = bmp.getHeight()

        filter = ParameterizedFilter(context,0,53,1.0f,1.0f,0,viewWidth,viewHeight)

        renderer = EditorHandle(context)

        // drawStamps draws on a copy, so the bitmap passed to the constructor is not modified.
        bitmap = drawStamps(this.bitmap)
        renderer.setImage(this.bitmap)
        renderer.setFilter(filter)

    }
}
