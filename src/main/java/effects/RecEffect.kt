/*
 * Stamps four corner images onto a copy of a bitmap, then prepares a GPU filter and an editor
 * helper sized to that bitmap. The constructor decodes rec1 to rec4 into recs and shrinks them
 * with scaleRecs before calling overlay. That order matters because overlay places the right and
 * bottom images using rec2Width, rec3Height, recWidth and recHeight, which scaleRecs leaves
 * behind. result holds the composed copy; the input bitmap itself is not drawn on.
 */
package effects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import editor.EditorHandle
import filter.pipeline.ParameterizedFilter
import jptv.android.gpuimage.R
import jptv.android.gpuimage.gl2jni.GL2JNILib

class RecEffect(mctx: Context, bmp: Bitmap) {
    lateinit var recs: Array<Bitmap?>
    lateinit var context: Context
    var result: Bitmap? = null
    var margin = 0
    var size = 0
    var width = 0
    var height = 0
    var canvasWidth = 0
    var canvasHeight = 0
    var recWidth = 0
    var recHeight = 0

    lateinit var renderer: ParameterizedFilter
    lateinit var helper: EditorHandle

    var rec2Width = 0
    var rec3Height = 0

    init {
        recs = arrayOfNulls(4)
        context = mctx
        // The margin of 36 is only a starting value; overlay replaces it with (width + height) /
        // 30.
        margin = 36
        size = 500

        width = bmp.getWidth()
        height = bmp.getHeight()

        var bmpRec1: Bitmap? = null
        var bmpRec2: Bitmap? = null
        var bmpRec3: Bitmap? = null
        var bmpRec4: Bitmap? = null
        bmpRec1 = BitmapFactory.decodeResource(mctx.resources, R.mipmap.rec1)
        bmpRec2 = BitmapFactory.decodeResource(mctx.resources, R.mipmap.rec2)
        bmpRec3 = BitmapFactory.decodeResource(mctx.resources, R.mipmap.rec3)
        bmpRec4 = BitmapFactory.decodeResource(mctx.resources, R.mipmap.rec4)
        recs[0] = bmpRec1
        recs[1] = bmpRec2
        recs[2] = bmpRec3
        recs[3] = bmpRec4
        // With size 500 the scale is (width + height) / 3000: a 1200 x 800 bitmap gives 2000 /
        // 3000, about 0.67.
        scaleRecs(((width + height).toFloat()) / ((size * 6).toFloat()))
        // Layout: _ _
        //         _ _
        result = overlay(bmp)
        // This runs after overlay, so the corner composition is finished before the native call
        // and the filter setup.
        GL2JNILib.EglRenderInit(0)
        canvasWidth = bmp.getWidth()
        canvasHeight = bmp.getHeight()
        renderer = ParameterizedFilter(
            context,
            0,
            52,
            1.0.toFloat(),
            1.0f,
            0,
            canvasWidth,
            canvasHeight
        )
        helper = EditorHandle(context)
    }

    fun overlay(bmp: Bitmap): Bitmap? {
        result = bmp.copy(Bitmap.Config.ARGB_8888, true)

        val cwidth = result!!.getWidth()
        val cheight = result!!.getHeight()
        // Example: 1200 x 800 gives a margin of 66, applied on every edge.
        margin = (cwidth + cheight) / 30
        val comboImage = Canvas(result!!)
        val paint = Paint().apply {
            style = Paint.Style.FILL
        }
        comboImage.drawBitmap(recs[0]!!, margin.toFloat(), margin.toFloat(), paint)
        comboImage.drawBitmap(
            recs[1]!!,
            (cwidth - margin - rec2Width).toFloat(),
            margin.toFloat(),
            paint
        )
        comboImage.drawBitmap(
            recs[2]!!,
            margin.toFloat(),
            (cheight - rec3Height - margin).toFloat(),
            paint
        )
        // Here recWidth and recHeight hold the scaled size of recs[3] only because scaleRecs sets
        // them for that image last.
        comboImage.drawBitmap(
            recs[3]!!,
            (cwidth - margin - recWidth).toFloat(),
            (cheight - recHeight - margin).toFloat(),
            paint
        )

        return result
    }

    /**
     * Each call rescales the bitmaps already in recs, so repeated calls compound, and toInt
     * truncates every size; a size truncated to 0 makes createScaledBitmap throw.
     */
    fun scaleRecs(scale: Float) {
        recWidth = (recs[0]!!.width * scale).toInt()
        recHeight = (recs[0]!!.height * scale).toInt()
        recs[0] = Bitmap.createScaledBitmap(recs[0]!!, recWidth, recHeight, false)

        recWidth = (recs[1]!!.width * scale).toInt()
        rec2Width = recWidth
        recHeight = (recs[1]!!.height * scale).toInt()
        recs[1] = Bitmap.createScaledBitmap(recs[1]!!, recWidth, recHeight, false)

        recWidth = (recs[2]!!.width * scale).toInt()
        rec3Height = (recs[2]!!.height * scale).toInt()
        recHeight = rec3Height
        recs[2] = Bitmap.createScaledBitmap(recs[2]!!, recWidth, recHeight, false)

        recWidth = (recs[3]!!.width * scale).toInt()
        recHeight = (recs[3]!!.height * scale).toInt()
        recs[3] = Bitmap.createScaledBitmap(recs[3]!!, recWidth, recHeight, false)
    }
}
