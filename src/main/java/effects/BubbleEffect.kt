/*
 * Places a triangular set of bubbles at random points over a bitmap and keeps five prescaled
 * copies of one bubble image. The constructor sizes the position and type arrays from level,
 * records the source dimensions and derives size from them. It then fills random coordinates and
 * types and finally calls scaleBubbles, which needs bubble and size to be set already.
 */
package effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import jptv.android.gpuimage.R
import java.util.Random

class BubbleEffect(context: Context, bmp: Bitmap, level: Int) {
    lateinit var xPositions: IntArray
    lateinit var yPositions: IntArray

    lateinit var types: IntArray
    var bubbles: Array<Bitmap?> = arrayOfNulls(5)
    lateinit var bubble: Bitmap
    var cachedBitmap: Bitmap? = null
    var width = 0
    var height = 0
    var originalWidth = 0
    var originalHeight = 0

    var size = 110

    init {
        // There are (level + 2) * (level + 1) / 2 slots, one more than the loop fills: level 2
        // gives 6 slots and 2 + 3 = 5 bubbles, so the last entry stays 0.
        xPositions = IntArray((level + 2) * (level + 1) / 2)
        yPositions = IntArray((level + 2) * (level + 1) / 2)
        types = IntArray((level + 2) * (level + 1) / 2)

        width = bmp.width
        height = bmp.height
        originalWidth = width
        originalHeight = height

        // Example: an 800 x 600 bitmap gives size 140.
        size = (width + height) / 10

        bubble = BitmapFactory.decodeResource(context.resources, R.mipmap.bub)


        // generate bubble positions and types
        var randId = 0
        var randX = 0
        var randY = 0
        var randType = 0
        val rand: Random = Random()
        if (1 <= level) {
            var i = 1
            var j: Int
            while (i <= level) {
                j = 0
                while (j < i + 1) {
                    // nextInt(width + 1) yields 0..width inclusive; types fall in 0..4, the same
                    // range as the five bubbles slots.
                    randX = rand.nextInt(width - 0 + 1) + 0
                    randY = rand.nextInt(height - 0 + 1) + 0
                    randType = rand.nextInt(5)
                    xPositions[randId] = randX
                    yPositions[randId] = randY
                    types[randId] = randType

                    randId++
                    j++
                }
                i++
            }
        }

        // store bubbles scaled
        scaleBubbles(1.0f)
    }

    fun scaleBubbles(scale: Float) {
        // scale bubbles
        var scaleSize = size
        // Each pass shrinks by shim before scaling. With size 140 (shim 21), slots 4 down to 0 get
        // 119, 98, 77, 56 and 35 times scale; a result of 0 makes createScaledBitmap throw.
        val shim = scaleSize * 3 / 20
        var i = 5
        while (i-- > 0) {

            val tempSize = scaleSize - shim
            scaleSize = tempSize

            // This local size shadows the size field.
            val size = (scaleSize * scale).toInt()

            val bmpWidth = bubble.width
            val bmpHeight = bubble.height

            bubbles[i] = Bitmap.createScaledBitmap(bubble, size, size, false)
        }
    }
}
