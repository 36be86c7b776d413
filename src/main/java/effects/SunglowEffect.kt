/*
 * Scatters a triangular set of glow positions and rotation angles from one width left of a bitmap
 * to its right edge, and from half a height above it down to its top. It also draws a bitmap
 * rotated about its own center. The constructor sizes the arrays from level, records the bitmap
 * size, decodes sunglow into cachedGlow and fills the arrays; drawRotated uses only its arguments.
 */
package effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import jptv.android.gpuimage.R
import java.util.Random

class SunglowEffect(context: Context, bmp: Bitmap, level: Int) {
    lateinit var xs: IntArray
    lateinit var ys: IntArray
    lateinit var angles: IntArray
    lateinit var glow: Bitmap
    var angle = 0f
    var width = 0
    var height = 0
    var canvasWidth = 0
    var canvasHeight = 0
    lateinit var cachedGlow: Bitmap

    init {
        // This is a triangular slot count, one more than the loop fills, so the last slot stays 0.
        xs = IntArray((level + 2) * (level + 1) / 2)
        ys = IntArray((level + 2) * (level + 1) / 2)
        angles = IntArray((level + 2) * (level + 1) / 2)

        width = bmp.width
        height = bmp.height
        canvasWidth = width
        canvasHeight = height
        cachedGlow = BitmapFactory.decodeResource(context.resources, R.mipmap.sunglow)
        // generate sunglow positions and angle
        val rand = Random()
        if (1 <= level) {
            var randId = 0
            var i = 1
            var j: Int
            while (i <= level) {
                j = 0
                while (j < i + 1) {
                    val tWidth: Int = width * 2
                    val tHeight: Int = height / 2

                    // x ranges from -width to width, y from -height/2 to 0
                    val randX: Int = rand.nextInt(tWidth + 1) - width
                    val randY: Int = rand.nextInt(tHeight + 1) - tHeight
                    // The float angle accumulates 0..179 per glow with no wrap and is stored
                    // truncated to Int.
                    angle = angle + rand.nextInt(180)
                    xs[randId] = randX
                    ys[randId] = randY
                    angles[randId] = angle.toInt()
                    randId++
                    j++
                }
                i++
            }
        }
    }

    // draws bmp at (x, y) rotated by angle around its own center
    fun drawRotated(
        c: Canvas,
        p: Paint,
        bmp: Bitmap,
        angle: Float,
        x: Float,
        y: Float
    ) {
        c.drawBitmap(
            bmp,
            Matrix().apply {
                // The half sizes use integer division before conversion, so for an odd width the
                // pivot sits half a pixel from the true center.
                postTranslate(-(bmp.getWidth() / 2).toFloat(), -(bmp.getHeight() / 2).toFloat())
                postRotate(angle)
                postTranslate(x + (bmp.getWidth() / 2).toFloat(), y + (bmp.getHeight() / 2).toFloat())
            },
            p
        )
    }
}
