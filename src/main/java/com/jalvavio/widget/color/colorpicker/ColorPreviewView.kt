/*
 * Shows the current colour as a circle over a transparency pattern so translucent colours stay
 * visible. onSizeChanged prebuilds previewBitmap by masking the pattern to a circle, and onDraw
 * paints that bitmap then fills the same circle with circlePaint's colour, which setColor changes
 * before redrawing.
 */
package com.jalvavio.widget.color.colorpicker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.View.MeasureSpec
import com.jalvavio.R

class ColorPreviewView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    /**
     * Null until the first onSizeChanged; onDraw asserts it is set.
     */
    private var previewBitmap: Bitmap? = null
    private val transBackground: Bitmap
    private val bitmapPaint: Paint
    private val clearXfermode: PorterDuffXfermode
    private val circlePaint: Paint
    /**
     * Taken straight from the measure specs and used for the bitmap sizes and the circle's centre
     * and radius.
     */
    private var width = 0
    private var height = 0
    private lateinit var bounds: RectF
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(previewBitmap!!, 0f, 0f, bitmapPaint)
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, circlePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Spec sizes are used whatever the mode, so the view takes the size its parent offers.
        width = MeasureSpec.getSize(widthMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        previewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(previewBitmap!!)
        val saveFlags = Canvas.ALL_SAVE_FLAG
        // The layer holds the pattern so the DST_IN mask cuts only within it before restoreToCount
        // composites it into previewBitmap.
        val layerId = canvas.saveLayerAlpha(bounds, 0xFF, saveFlags)
        canvas.drawBitmap(transBackground, 0f, 0f, bitmapPaint)
        // Mask the transparency pattern with a circle so only the round preview area stays
        val circleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val cirleCanvas = Canvas(circleBitmap)
        cirleCanvas.drawCircle(width / 2f, height / 2f, width / 2f, circlePaint)
        // DST_IN keeps the pattern scaled by the circle bitmap's alpha, erasing it outside the
        // circle; only that alpha counts, not the colour.
        circlePaint.xfermode = clearXfermode
        canvas.drawBitmap(circleBitmap, 0f, 0f, circlePaint)
        canvas.restoreToCount(layerId)
        // Cleared so onDraw fills the circle normally with the same paint.
        circlePaint.xfermode = null
    }

    fun setColor(color: Int) {
        circlePaint.color = color
        // The prebuilt pattern is kept; only the circle fill changes.
        invalidate()
    }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        transBackground = BitmapFactory.decodeResource(getResources(), R.drawable.bg_trans_02)
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        clearXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        circlePaint.setColor(Color.argb(0xFF, 0xFF, 0, 0))
        circlePaint.setStyle(Paint.Style.FILL)
    }
}
