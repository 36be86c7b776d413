/*
 * A drawing view in which the user traces a freehand outline whose closed path cuts that region
 * out of a source bitmap. A touch gesture builds cropPath and pathPointList together, and lifting
 * the finger closes the path and passes the cut-out to the registered callback. setPathPointList
 * rebuilds the same path from stored points. setSrcBitmap and onSizeChanged share one fit-center
 * computation into drawMatrix, which only getCropBitmap uses to place the source in view
 * coordinates.
 */
package com.jalvavio.widget.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.jalvavio.data.MattingPoint

import logging.Logger

import util.DpUtil

class StickerGestureCropView : View {
    private val pathPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        color = Color.RED
        strokeWidth = 2 * Resources.getSystem().displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    /**
     * Default fill paint; getCropBitmap switches its xfermode only for a moment, so other draws
     * with it stay plain.
     */
    private val maskPaint: Paint = Paint()
    private val cropPath: Path = Path()

    private var isDrawing = true
    private var onCropBitmapCallback: (Bitmap) -> Unit = {}
    private var srcBitmap: Bitmap? = null
    private var drawMatrix: Matrix = Matrix()

    private var pathPointList: MutableList<MattingPoint> = mutableListOf()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isDrawing = true
    }

    /**
     * With no path, the full-resolution source is copied. Otherwise the result is view-sized,
     * because the path points are view coordinates.
     */
    fun getCropBitmap(): Bitmap? {
        srcBitmap ?: return null
        if (cropPath.isEmpty) {
            return srcBitmap!!.copy(Bitmap.Config.ARGB_8888, false)
        }
        val bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val maskBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(maskBitmap)
        maskCanvas.drawPath(cropPath, maskPaint)

        // The source goes through the fit-center matrix, so its pixels line up with the traced
        // path.
        canvas.drawBitmap(srcBitmap!!, drawMatrix, maskPaint)

        // DST_IN keeps each destination pixel scaled by the mask's alpha, so everything outside
        // the filled path becomes transparent.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint)
        maskPaint.xfermode = null

        if (!maskBitmap.isRecycled) {
            maskBitmap.recycle()
        }
        return bitmap
    }

    fun getMPathPointList(): MutableList<MattingPoint> {
        return pathPointList
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isDrawing) {
            canvas.drawPath(cropPath, pathPaint)
        }
    }

    /**
     * Zero until the first layout; setSrcBitmap and getCropBitmap read these.
     */
    private var viewWidth = 0
    private var viewHeight = 0
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logger.log("=============${w}===${h}=================")
        viewWidth = w
        viewHeight = h

        srcBitmap ?: return
        val scaleY = h.toFloat() / srcBitmap!!.height.toFloat()
        val scaleX = w.toFloat() / srcBitmap!!.width.toFloat()
        // The smaller ratio fits the whole bitmap. For example, a 1000x800 view and a 500x500
        // bitmap give scale 1.6, transX round(200*0.5)=100 and transY 0.
        val scale = scaleX.coerceAtMost(scaleY)
        val transX = DpUtil.round((w - srcBitmap!!.width * scale) * 0.5f)
        val transY = DpUtil.round((h - srcBitmap!!.height * scale) * 0.5f)

        drawMatrix.reset()
        drawMatrix.postScale(scale, scale)
        drawMatrix.postTranslate(transX.toFloat(), transY.toFloat())
    }

    var lastX = 0f
    var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        // Actions other than these three still invalidate the view and are consumed.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDrawing = true
                pathPaint.style = Paint.Style.STROKE
                lastX = event.x
                lastY = event.y
                cropPath.reset()
                // A fresh list, so a list handed out earlier or passed in through setPathPointList
                // is not changed.
                pathPointList = mutableListOf()
                pathPointList.add(MattingPoint(lastX, lastY))
                cropPath.moveTo(lastX, lastY)
            }

            MotionEvent.ACTION_MOVE -> {
                // Smooth the stroke by moving halfway towards the touch point
                val currentX = (lastX + event.x) / 2.0f
                val currentY = (lastY + event.y) / 2.0f
                // For example, last (0,0) and touch (10,4) give (5,2), so each segment covers half
                // the finger's travel.
                cropPath.lineTo(currentX, currentY)
                lastX = currentX
                lastY = currentY
                pathPointList.add(MattingPoint(lastX, lastY))
            }

            MotionEvent.ACTION_UP -> {
                pathPaint.style = Paint.Style.FILL
                // Closing links the last point to the first, so the mask fills the enclosed
                // region.
                cropPath.close()

                getCropBitmap()?.let {
                    onCropBitmapCallback.invoke(it)
                }
                isDrawing = false
            }
        }
        postInvalidate()

        return true
    }

    fun setOnCropBitmapListener(onCropBitmapListener: (Bitmap) -> Unit) {
        onCropBitmapCallback = onCropBitmapListener
    }

    fun setPathPointList(pathPointList: MutableList<MattingPoint>?) {
        // The list is kept by reference. The next touch gesture replaces it rather than appending
        // to it.
        this.pathPointList = pathPointList ?: mutableListOf()
        cropPath.reset()
        this.pathPointList.forEach {
            if (cropPath.isEmpty) {
                cropPath.moveTo(it.x, it.y)
            } else {
                cropPath.lineTo(it.x, it.y)
            }
        }
        cropPath.close()
        // An empty or null list leaves the path empty, so the callback receives an uncropped copy
        // of the source.
        getCropBitmap()?.let {
            onCropBitmapCallback.invoke(it)
        }
    }

    fun setSrcBitmap(bitmap: Bitmap) {
        this.srcBitmap = bitmap
        // Before layout both view sizes are zero, so the scale is zero. onSizeChanged then repeats
        // this computation with the real size.
        val scaleY = viewHeight.toFloat() / bitmap.height.toFloat()
        val scaleX = viewWidth.toFloat() / bitmap.width.toFloat()
        val scale = scaleX.coerceAtMost(scaleY)
        val transX = DpUtil.round((viewWidth - bitmap.width * scale) * 0.5f)
        val transY = DpUtil.round((viewHeight - bitmap.height * scale) * 0.5f)

        drawMatrix.reset()
        drawMatrix.postScale(scale, scale)
        drawMatrix.postTranslate(transX.toFloat(), transY.toFloat())
    }
}
