/*
 * Prepares five sizes of one star image, plus a triangular set of random star positions and size
 * types over a bitmap. The scaled copies are built first from star60; then the arrays are sized
 * from level and filled.
 */
package effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import jptv.android.gpuimage.R
import java.util.Random

class ScaledStarEffect(context: Context, bmp: Bitmap, level: Int) {
    lateinit var xs: IntArray
    lateinit var ys: IntArray
    lateinit var types: IntArray
    var stars: Array<Bitmap?> = arrayOfNulls(5)
    var starBitmap: Bitmap? = null
    var starWidth = 0
    var canvasWidth = 0
    var canvasHeight = 0

    init {
        // store stars scaled
        val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.star60)
        starWidth = bitmap.width

        val height = bitmap.height
        val starColors = IntArray(starWidth * height)
        bitmap.getPixels(starColors, 0, starWidth, 0, 0, starWidth, height)

        // stars[4] keeps the original, the lower slots get 80, 60, 40 and 20 px
        var i = 4
        var dim = 100
        stars[4] = bitmap
        while (i-- > 0) {
            dim = dim - 20
            // Every copy is square, dim x dim, whatever the shape of the source image.
            stars[i] = Bitmap.createScaledBitmap(bitmap, dim, dim, false)
        }

        // This is a triangular slot count, and the loop below fills one fewer, leaving the last
        // slot 0: level 1 gives 3 slots with 2 filled.
        xs = IntArray((level + 2) * (level + 1) / 2)
        ys = IntArray((level + 2) * (level + 1) / 2)
        types = IntArray((level + 2) * (level + 1) / 2)

        canvasWidth = bmp.width
        canvasHeight = bmp.height

        // generate star positions and types
        val rand = Random()

        var randX: Int
        var randY: Int
        var randType: Int
        if (1 <= level) {
            var randId = 0
            var i = 1
            var j: Int
            while (i <= level) {
                j = 0
                while (j < i + 1) {
                    // Coordinates run over 0..width and 0..height inclusive; types fall in 0..4,
                    // matching the five stars slots.
                    randX = rand.nextInt(bmp.width - 0 + 1) + 0
                    randY = rand.nextInt(bmp.height - 0 + 1) + 0
                    randType = rand.nextInt(5)

                    xs[randId] = randX
                    ys[randId] = randY
                    types[randId] = randType
                    randId++
                    j++
                }
                i++
            }
        }
    }
}
