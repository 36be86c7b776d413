/*
 * Draws one rotated star onto a copy of a bitmap, chosen from a set of random positions and
 * angles. The constructor loads the image picked by starType, sizes the arrays to numStars + 1,
 * derives scale from canvas width over scaleBase, then calls randomizePositions and rescale.
 * drawFrame renders the star for index current; when the bitmap size differs from the last one
 * seen, it rescales and re-randomizes first.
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

class StarEffect(context: Context, bmp: Bitmap, starType: Int, numStars: Int) {
    lateinit var xs: IntArray
    lateinit var ys: IntArray
    lateinit var angles: IntArray

    var angle = 0

    var star: Bitmap? = null
    var scaledStar: Bitmap? = null
    var frame: Bitmap? = null

    var scaleBase = 500
    var scale = 1.0f
    var starWidth = 0
    var starHeight = 0

    var starOriginalWidth = 0
    var starOriginalHeight = 0

    var canvasWidth = 0
    var canvasHeight = 0

    init {
        // Only 51 to 55 load an image; any other value leaves star null, and rescale then throws
        // at star!!.
        when (starType) {
            51 -> {
                star = BitmapFactory.decodeResource(context.resources, R.mipmap.star1)
                starOriginalWidth = star!!.getWidth()
                starOriginalHeight = star!!.getHeight()
            }
            52 -> {
                star = BitmapFactory.decodeResource(context.resources, R.mipmap.star2)
                starOriginalWidth = star!!.getWidth()
                starOriginalHeight = star!!.getHeight()
            }
            53 -> {
                star = BitmapFactory.decodeResource(context.resources, R.mipmap.star3)
                starOriginalWidth = star!!.getWidth()
                starOriginalHeight = star!!.getHeight()
            }
            54 -> {
                star = BitmapFactory.decodeResource(context.resources, R.mipmap.star4)
                starOriginalWidth = star!!.getWidth()
                starOriginalHeight = star!!.getHeight()
            }
            55 -> {
                star = BitmapFactory.decodeResource(context.resources, R.mipmap.star5)
                starOriginalWidth = star!!.getWidth()
                starOriginalHeight = star!!.getHeight()
            }
        }
        // randomizePositions fills indices 0 to numStars - 1, so the last slot stays at (0, 0)
        // with angle 0.
        xs = IntArray(numStars + 1)
        ys = IntArray(numStars + 1)
        angles = IntArray(numStars + 1)

        canvasWidth = bmp.width
        canvasHeight = bmp.height
        // Width alone sets the scale: a canvas 1000 px wide gives 2.0.
        scale = canvasWidth.toFloat() / this.scaleBase.toFloat()
        randomizePositions(numStars, bmp)
        rescale(scale)
    }

    fun drawFrame(bmp: Bitmap, current: Int, numStars: Int): Bitmap? {
        val curWidth: Int = bmp.getWidth()
        val curHeight: Int = bmp.getHeight()
        // On a size change, numStars must not exceed the constructor's count, or re-randomizing
        // writes past the arrays.
        if (curWidth != canvasWidth || curHeight != canvasHeight) {
            val newScale: Float = curWidth / scaleBase.toFloat()
            scale = newScale
            canvasWidth = curWidth
            canvasHeight = curHeight
            rescale(newScale)
            randomizePositions(numStars, bmp)
        }


        // Each call returns a new mutable copy and leaves bmp unchanged.
        frame = bmp.copy(Bitmap.Config.ARGB_8888, true)

        val c = Canvas(frame!!)

        val p = Paint().apply {
            style = Paint.Style.FILL
            color = 0xffffff00.toInt()
        }

        var tx: Int = xs[current]
        var ty: Int = ys[current]
        // Shifting by a quarter of the star puts its center a quarter of the star's size right of
        // and below the stored point: x 200 with starWidth 80 gives tx 180 and a center at 220.
        tx -= (starWidth / 4)
        ty -= (starHeight / 4)
        angle = angles[current]

        // rotate the star around its own center
        c.drawBitmap(
            scaledStar!!,
            Matrix().apply {
                val halfWidth = (scaledStar!!.getWidth() / 2).toFloat()
                val halfHeight = (scaledStar!!.getHeight() / 2).toFloat()
                // Moves the star's center to the origin and rotates it there, then moves it so the
                // unrotated top-left sits at (tx, ty).
                postTranslate(-halfWidth, -halfHeight)
                postRotate(angle.toFloat())
                postTranslate(tx + halfWidth, ty + halfHeight)
            },
            p
        )
        return frame
    }

    fun randomizePositions(numStars: Int, bmp: Bitmap) {
        val rand = Random()
        var randX: Int
        var randY: Int

        var angle: Int
        if (1 <= numStars) {
            var randId = 0
            var i: Int
            i = 1
            while (i <= numStars) {
                randX = rand.nextInt(bmp.width - 0 + 1) + 0
                randY = rand.nextInt(bmp.height - 0 + 1) + 0

                // Each angle adds 0..179 to the shared this.angle, so a later pass continues from
                // the last value, or from whatever angle drawFrame last set.
                angle = this.angle + rand.nextInt(180)
                this.angle = angle
                xs[randId] = randX
                ys[randId] = randY
                angles[randId] = angle
                randId++
                i++
            }
        }
    }

    fun rescale(scale: Float) {
        // Scales from the original size each time, so calls do not compound; a dimension truncated
        // to 0 makes createScaledBitmap throw.
        starWidth = (starOriginalWidth * scale).toInt()
        starHeight = (starOriginalHeight * scale).toInt()
        scaledStar = Bitmap.createScaledBitmap(star!!, starWidth, starHeight, false)
    }
}
