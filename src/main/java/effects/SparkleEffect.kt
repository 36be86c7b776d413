/*
 * Builds five color-tinted copies of one sparkle image and a triangular set of random sparkle
 * positions, tints and rotation angles over a bitmap. The constructor sizes the arrays from
 * numSparkles, decodes sm and calls scaleFrames at 1.0 to fill frames. Only then does it fill the
 * arrays. scaleFrames reads sparkleWidth and sparkleHeight, so those must first be set from the
 * decoded image.
 */
package effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import jptv.android.gpuimage.R
import java.util.Random

class SparkleEffect(context: Context, bmp: Bitmap, numSparkles: Int) {
    lateinit var sparkle: Bitmap

    lateinit var xs: IntArray
    lateinit var ys: IntArray
    lateinit var angles: IntArray

    lateinit var types: IntArray
    lateinit var frames: Array<Bitmap?>
    var count = 0
    var colors = intArrayOf(
        0x77FF0000,
        0x77FFA500,
        0x77FFFF00,
        0x7700FF00, 0x770000FF
    )
    var sparkleWidth = 0
    var sparkleHeight = 0
    var angle = 0
    var sourceBitmap: Bitmap? = null
    var scaleX = 1.0f
    var scaleY = 1.0f
    var canvasWidth = 0
    var canvasHeight = 0

    init {
        frames = arrayOfNulls(5)
        count = numSparkles
        // This is a triangular slot count and the loop fills one fewer: numSparkles 3 gives 10
        // slots and 9 sparkles.
        xs = IntArray((numSparkles + 2) * (numSparkles + 1) / 2)
        ys = IntArray((numSparkles + 2) * (numSparkles + 1) / 2)
        types = IntArray((numSparkles + 2) * (numSparkles + 1) / 2)
        angles = IntArray((numSparkles + 2) * (numSparkles + 1) / 2)

        sparkle = BitmapFactory.decodeResource(context.resources, R.mipmap.sm)

        sparkleWidth = sparkle.width
        sparkleHeight = sparkle.height

        scaleFrames(1.0f)
        val numSparkles = count
        canvasWidth = bmp.width
        canvasHeight = bmp.height

        // generate sparkle positions and types
        var posId = 0
        var randomX = 0
        var randomY = 0
        var randomType = 0
        val rand = Random()
        if (1 <= numSparkles) {
            var i = 1
            var j: Int
            while (i <= numSparkles) {
                j = 0
                while (j < i + 1) {
                    randomX = rand.nextInt(bmp.width - 0 + 1) + 0
                    randomY = rand.nextInt(bmp.height - 0 + 1) + 0
                    randomType = rand.nextInt(5)

                    // angle only grows: draws of 30 and then 100 store 30 and 130, with no wrap at
                    // 360.
                    angle += rand.nextInt(180)
                    xs[posId] = randomX
                    ys[posId] = randomY
                    types[posId] = randomType
                    angles[posId] = angle
                    posId++
                    j++
                }
                i++
            }
        }
    }

    // builds one tinted frame per color from the opaque pixels of the sparkle
    fun scaleFrames(scale: Float) {
        // This scales the current size, not the decoded one, so two calls at 0.5 leave a quarter;
        // sparkle is also replaced by the scaled copy.
        sparkleWidth = (sparkleWidth * scale).toInt()
        sparkleHeight = (sparkleHeight * scale).toInt()
        val pixels = IntArray(sparkleWidth * sparkleHeight)

        sparkle = Bitmap.createScaledBitmap(sparkle, sparkleWidth, sparkleHeight, false)
        sparkle!!.getPixels(pixels, 0, sparkleWidth, 0, 0, sparkleWidth, sparkleHeight)

        var ct = 5
        while (ct-- > 0) {
            var i = sparkleWidth * sparkleHeight
            while (i-- > 0) {
                val px = pixels[i]
                // Reads the top byte as an alpha of 0..255: 0x80FFFFFF gives 128.
                val alpha = px shr 24 and 0x000000FF
                // pixels is tinted in place, and every color has alpha 0x77 (119), so each later
                // pass recolors the same pixels; pixels with alpha 10 or less keep their original
                // value in all frames.
                if (alpha > 10) {
                    pixels[i] = colors[ct]
                }
            }

            // Frees the previous frame for this color before replacing it; on the first call every
            // slot is null.
            if (frames[ct] != null) {
                if (!frames[ct]!!.isRecycled) {
                    frames[ct]!!.recycle()
                    frames[ct] = null
                }
            }
            frames[ct] = Bitmap.createBitmap(
                pixels,
                sparkleWidth,
                sparkleHeight,
                Bitmap.Config.ARGB_8888
            )
        }
    }
}
