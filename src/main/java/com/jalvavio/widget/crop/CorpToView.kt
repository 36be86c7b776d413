/*
 * Shows a bitmap scaled to fit the view and lets the user drag a crop rectangle over it, then cuts
 * that region out of the bitmap. setSourceBitmap works out a fit scale. The first onDraw after
 * that builds the image matrix, the on-screen image bounds and a crop rectangle covering the whole
 * image; a later bitmap of a new size rebuilds them at once. onTouchEvent picks a drag mode on
 * press and then moves corners, edges or the whole rectangle, clamped to the image bounds with a
 * 40-pixel minimum. setClipRectPosition can lock an aspect ratio, and getClipRectImage maps the
 * rectangle back to bitmap pixels.
 */
package com.jalvavio.widget.crop

import com.jalvavio.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min
import logging.Logger

/**
 * onDraw does not call super, so nothing set as this view's drawable is painted; the bitmap
 * appears only through imageMatrix.
 */
class CorpToView : AppCompatImageView {
    /**
     * Size of the last bitmap passed in; setSourceBitmap compares against it and skips the layout
     * work when a new bitmap has the same size.
     */
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0

    /**
     * Crop rectangle in view coordinates. It stays null until the first onDraw with a bitmap, so
     * touch handling, setClipRectPosition and getClipRectImage need that draw to have happened.
     */
    var clipRect: RectF? = null
    /**
     * On-screen bounds of the scaled bitmap, used as the clamp for every edge move.
     */
    private var imageRect: RectF? = null
    /**
     * Smaller of the width and height ratios, so the whole bitmap fits. Example: a 1000x500 bitmap
     * in a 500x410 content area gives spaceH 400 after the 10-pixel strip, so scaleW is 0.5,
     * scaleH is 0.8 and fitScale is 0.5.
     */
    private var fitScale: Float = 0.0f
    /**
     * View-to-bitmap factor, which works out to 1 / fitScale. For fitScale 0.5 it is 2.0.
     */
    private var rectScaleX: Float = 1.0f
    private var rectScaleY: Float = 1.0f
    private var dragMode: Int = 0
    /**
     * Set to 1 while a single-finger drag is active and 0 after an up or pointer-up; move events
     * act only on the state they find here.
     */
    private var touchState: Int = 0
    /**
     * postScale and postTranslate add onto whatever the matrix already holds, so it is reset in
     * setSourceBitmap before it is built again.
     */
    private val imageMatrix = Matrix()
    /**
     * Copy of imageMatrix taken when a press lands off every crop handle.
     */
    private val savedMatrix = Matrix()
    private val downPoint = PointF()
    /**
     * Previous event position. Moves use the delta from it, so it must be updated after every
     * move.
     */
    private val lastPoint = PointF()
    private var sourceBitmap: Bitmap? = null

    private var borderPaint: Paint? = null
    private var cornerPaint: Paint? = null
    private var gridPaint: Paint? = null
    private var maskPaint: Paint? = null
    /**
     * Setup waits for the first draw because the view must have been laid out and have a size
     * before the rectangles can be computed.
     */
    private var needsInit = true
    /**
     * False while setClipRectPosition has locked an aspect ratio. Free edge and corner drags are
     * then ignored; only the bottom-right corner and whole-rectangle moves still respond.
     */
    private var dragEnabled: Boolean = true


    constructor(context: Context) : super(context) {
        initPaints(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaints(context)
    }

    /**
     * Adds dy to the bottom edge and clamps it to the image bottom. The 40-pixel minimum height is
     * checked after the clamp, so it wins. Example: top 100, bottom 150 and dy -30 give bottom
     * 120, a height of 20, so bottom is pushed back to 140.
     */
    private fun moveBottomEdge(dy: Float) {
        clipRect!!.bottom += dy
        if (clipRect!!.bottom > imageRect!!.bottom) {
            clipRect!!.bottom = imageRect!!.bottom
        }
        if (clipRect!!.height() < 40.0f) {
            clipRect!!.bottom = clipRect!!.top + 40.0f
        }
    }

    /**
     * Mirror of moveBottomEdge on the left side. Example: right 300, left 250 and dx +30 give left
     * 280, a width of 20, so left is pulled back to 260.
     */
    private fun moveLeftEdge(dx: Float) {
        clipRect!!.left += dx
        if (clipRect!!.left < imageRect!!.left) {
            clipRect!!.left = imageRect!!.left
        }
        if (clipRect!!.width() < 40.0f) {
            clipRect!!.left = clipRect!!.right - 40.0f
        }
    }

    /**
     * The clamp is to the image's right edge; the minimum-width fix moves right away from left.
     */
    private fun moveRightEdge(dx: Float) {
        clipRect!!.right += dx
        if (clipRect!!.right > imageRect!!.right) {
            clipRect!!.right = imageRect!!.right
        }
        if (clipRect!!.width() < 40.0f) {
            clipRect!!.right = clipRect!!.left + 40.0f
        }
    }

    /**
     * Clamps to the image top, then keeps the height at 40 or more by raising top above bottom.
     */
    private fun moveTopEdge(dy: Float) {
        clipRect!!.top += dy
        if (clipRect!!.top < imageRect!!.top) {
            clipRect!!.top = imageRect!!.top
        }
        if (clipRect!!.height() < 40.0f) {
            clipRect!!.top = clipRect!!.bottom - 40.0f
        }
    }

    /**
     * Sets up translucent white paints for the border (10-pixel stroke), the grid lines (2-pixel)
     * and the filled corner dots, plus a dark mask paint whose alpha is then set to 150.
     */
    private fun initPaints(context: Context) {
        setBackgroundColor(context.resources.getColor(R.color.transparent))
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        borderPaint = Paint()
        borderPaint!!.style = Paint.Style.STROKE
        borderPaint!!.color = Color.parseColor("#AAFFFFFF")
        borderPaint!!.strokeWidth = 10.0f
        borderPaint!!.isAntiAlias = true
        gridPaint = Paint()
        gridPaint!!.color = Color.parseColor("#AAFFFFFF")
        gridPaint!!.strokeWidth = 2.0f
        cornerPaint = Paint()
        cornerPaint!!.color = Color.parseColor("#AAFFFFFF")
        maskPaint = Paint()
        maskPaint!!.color = Color.parseColor("#AA000000")
        maskPaint!!.alpha = 150
    }

    /**
     * The crop starts as a copy of imageRect, so the whole image is selected at first.
     */
    private fun initClipRect() {
        clipRect = RectF()
        clipRect!!.left = imageRect!!.left
        clipRect!!.top = imageRect!!.top
        clipRect!!.right = imageRect!!.right
        clipRect!!.bottom = imageRect!!.bottom
    }

    /**
     * Centres the scaled bitmap in the content area minus a 10-pixel strip at the bottom, rounding
     * offsets to whole pixels. With the numbers at fitScale: offsetX is round((500 - 500) / 2) = 0
     * and offsetY is round((400 - 250) / 2) = 75.
     */
    private fun applyImageMatrix() {
        if (sourceBitmap != null) {
            val spaceW = width - paddingStart - paddingEnd
            val bottomBarHeight = 10
            val spaceH = height - paddingTop - paddingBottom - bottomBarHeight
            val offsetX = Math.round((spaceW.toFloat() - this.bitmapWidth * this.fitScale) * 0.5f).toFloat()
            val offsetY = Math.round((spaceH.toFloat() - this.bitmapHeight * this.fitScale) * 0.5f).toFloat()
            imageMatrix.postScale(this.fitScale, this.fitScale)
            imageMatrix.postTranslate(offsetX, offsetY)
        }
    }

    /**
     * Uses the same offsets as applyImageMatrix so imageRect lies exactly over the drawn bitmap;
     * the two formulas must stay in step.
     */
    private fun initImageRect() {
        val spaceW = width - paddingStart - paddingEnd
        val bottomBarHeight = 10
        val spaceH = height - paddingTop - paddingBottom - bottomBarHeight
        val offsetX = Math.round((spaceW.toFloat() - this.bitmapWidth * this.fitScale) * 0.5f).toFloat()
        val offsetY = Math.round((spaceH.toFloat() - this.bitmapHeight * this.fitScale) * 0.5f).toFloat()
        imageRect = RectF()
        imageRect!!.left = offsetX
        imageRect!!.top = offsetY
        imageRect!!.right = offsetX + this.bitmapWidth * this.fitScale
        imageRect!!.bottom = offsetY + this.bitmapHeight * this.fitScale
    }

    /**
     * Geometry is rebuilt only when the size changes, so a same-size bitmap keeps the current crop
     * and matrix. If the first draw has not yet happened, the rectangles are left for onDraw to
     * build.
     */
    fun setSourceBitmap(bm: Bitmap) {
        sourceBitmap = bm
        if (this.bitmapWidth != bm.width || bm.height != this.bitmapHeight) {
            imageMatrix.reset()
            savedMatrix.reset()
            this.bitmapWidth = bm.width
            this.bitmapHeight = bm.height
            val spaceW = width - paddingStart - paddingEnd
            val bottomBarHeight = 10
            val spaceH = height - paddingTop - paddingBottom - bottomBarHeight
            val scaleW = spaceW.toFloat() / this.bitmapWidth
            val scaleH = spaceH.toFloat() / this.bitmapHeight
            fitScale = min(scaleW, scaleH)
            // bitmapWidth / (bitmapWidth * fitScale) reduces to 1 / fitScale.
            rectScaleX = this.bitmapWidth / (this.bitmapWidth * fitScale)
            rectScaleY = this.bitmapHeight / (this.bitmapHeight * fitScale)
            if (!needsInit) {
                applyImageMatrix()
                initImageRect()
                initClipRect()
            }
        }
        invalidate()
    }

    /**
     * Recomputes fitScale from the current view size, subtracts the centring offset and multiplies
     * by 1 / fitScale. Example at fitScale 0.5 with offsets 0 and 75: a crop left of 100 and top
     * of 175 map to bitmap x 200 and y 200. Each result is truncated by toInt.
     */
    fun getClipRectImage(): Bitmap {
        sourceBitmap?.let { bm ->
            bitmapWidth = bm.width
            bitmapHeight = bm.height
            val spaceW = width - paddingStart - paddingEnd
            val bottomBarHeight = 10
            val spaceH = height - paddingTop - paddingBottom - bottomBarHeight
            val scaleW = spaceW.toFloat() / bitmapWidth
            val scaleH = spaceH.toFloat() / bitmapHeight
            fitScale = min(scaleW, scaleH)
            rectScaleX = bitmapWidth / (bitmapWidth * fitScale)
            rectScaleY = bitmapHeight / (bitmapHeight * fitScale)
            val clipX = ((clipRect!!.left - (spaceW.toFloat() - bitmapWidth * fitScale) / 2) * rectScaleX).toInt()
            val clipY = ((clipRect!!.top - (spaceH.toFloat() - bitmapHeight * fitScale) / 2) * rectScaleY).toInt()
            val clipW = (clipRect!!.width() * rectScaleX).toInt()
            val clipH = (clipRect!!.height() * rectScaleY).toInt()
            return Bitmap.createBitmap(bm, clipX, clipY, clipW, clipH)
        }
        return sourceBitmap!!
    }

    /**
     * The first draw with a bitmap runs deferred setup in this order: matrix, image bounds, then
     * crop, because initClipRect copies imageRect.
     */
    override fun onDraw(canvas: Canvas) {
        if (needsInit && sourceBitmap != null) {
            applyImageMatrix()
            initImageRect()
            initClipRect()
            needsInit = false
        }
        // Draw order is the bitmap, then the border, corner dots and grid, then the mask strips
        // over the area outside the crop.
        sourceBitmap?.let { bm ->
            canvas.drawBitmap(bm, imageMatrix, null)
            val right = clipRect!!.right
            val bottom = clipRect!!.bottom
            canvas.drawRect(clipRect!!.left, clipRect!!.top, right, bottom, borderPaint!!)
            val cornerSize = 12.0f
            canvas.drawCircle(clipRect!!.left, clipRect!!.top, cornerSize, cornerPaint!!)
            canvas.drawCircle(clipRect!!.right, clipRect!!.top, cornerSize, cornerPaint!!)
            canvas.drawCircle(clipRect!!.left, clipRect!!.bottom, cornerSize, cornerPaint!!)
            canvas.drawCircle(clipRect!!.right, clipRect!!.bottom, cornerSize, cornerPaint!!)
            // The grid lines sit at thirds of the crop. For a width of 300, the vertical lines
            // fall at left + 100 and right - 100.
            val onethirdW = clipRect!!.width() / 3.0f
            canvas.drawLine(clipRect!!.left + onethirdW, clipRect!!.top, clipRect!!.left + onethirdW, clipRect!!.bottom, gridPaint!!)
            canvas.drawLine(clipRect!!.right - onethirdW, clipRect!!.top, clipRect!!.right - onethirdW, clipRect!!.bottom, gridPaint!!)
            val onethirdH = clipRect!!.height() / 3.0f
            canvas.drawLine(clipRect!!.left, clipRect!!.top + onethirdH, clipRect!!.right, clipRect!!.top + onethirdH, gridPaint!!)
            canvas.drawLine(clipRect!!.left, clipRect!!.bottom - onethirdH, clipRect!!.right, clipRect!!.bottom - onethirdH, gridPaint!!)
            // The top and bottom strips span from x 0 to the image's right edge. The side strips
            // cover only the band between the crop's top and bottom, so no strip overlaps another.
            val topLeft = PointF()
            val bottomRight = PointF()
            topLeft.set(0.0f, imageRect!!.top)
            bottomRight.set(imageRect!!.width() + imageRect!!.left, clipRect!!.top)
            canvas.drawRect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y, maskPaint!!)
            topLeft.set(0.0f, clipRect!!.bottom)
            bottomRight.set(imageRect!!.width() + imageRect!!.left, imageRect!!.bottom)
            canvas.drawRect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y, maskPaint!!)
            topLeft.set(0.0f, clipRect!!.top)
            bottomRight.set(clipRect!!.left, clipRect!!.bottom)
            canvas.drawRect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y, maskPaint!!)
            topLeft.set(clipRect!!.right, clipRect!!.top)
            bottomRight.set(imageRect!!.width() + imageRect!!.left, clipRect!!.bottom)
            canvas.drawRect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y, maskPaint!!)
        }
    }

    /**
     * Masking with 255 keeps the action code: 0 down, 1 up, 2 move, 6 pointer up. The method
     * returns true for every event so the view keeps receiving the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and 255) {
            0 -> {
                touchState = 1
                downPoint.set(event.x, event.y)
                lastPoint.set(event.x, event.y)
                // Keeps a scrolling parent from taking over the gesture while the crop is being
                // dragged.
                parent.requestDisallowInterceptTouchEvent(true)
                val x = event.x
                val y = event.y
                // The interior test runs first and is shrunk by edgeTolerance on every side. Edges
                // need the touch within edgeTolerance of the line and more than 20 pixels from the
                // corners. Corners use a box reaching edgeTolerance outside and 20 pixels inside.
                // Example with tolerance 35 and a crop of left 100, right 400, top 100: a touch at
                // (250, 120) is not deep enough for the interior, so it becomes mode 4.
                run {
                    // Drag modes: 0-3 corners (top-left, top-right, bottom-left, bottom-right),
                    // 4-7 edges (top, bottom, left, right), 8 moves the whole rect, -1 none
                    dragMode = if (x > clipRect!!.left + edgeTolerance && x < clipRect!!.right - edgeTolerance && y > clipRect!!.top + edgeTolerance && y < clipRect!!.bottom - edgeTolerance) {
                        8
                    } else {
                        if (x > clipRect!!.left + 20.0f && x < clipRect!!.right - 20.0f && y > clipRect!!.top - edgeTolerance && y < clipRect!!.top + edgeTolerance) {
                            4
                        } else if (x > clipRect!!.left + 20.0f && x < clipRect!!.right - 20.0f && y > clipRect!!.bottom - edgeTolerance && y < clipRect!!.bottom + edgeTolerance) {
                            5
                        } else if (y > clipRect!!.top + 20.0f && y < clipRect!!.bottom - 20.0f && x > clipRect!!.left - edgeTolerance && x < clipRect!!.left + edgeTolerance) {
                            6
                        } else if (y > clipRect!!.top + 20.0f && y < clipRect!!.bottom - 20.0f && x > clipRect!!.right - edgeTolerance && x < clipRect!!.right + edgeTolerance) {
                            7
                        } else if (x > clipRect!!.left - edgeTolerance && x < clipRect!!.left + 20.0f && y > clipRect!!.top - edgeTolerance && y < clipRect!!.top + 20.0f) {
                            0
                        } else if (x > clipRect!!.left - edgeTolerance && x < clipRect!!.left + 20.0f && y > clipRect!!.bottom - 20.0f && y < clipRect!!.bottom + edgeTolerance) {
                            2
                        } else if (x > clipRect!!.right - 20.0f && x < clipRect!!.right + edgeTolerance && y > clipRect!!.top - edgeTolerance && y < clipRect!!.top + 20.0f) {
                            1
                        } else if (x > clipRect!!.right - 20.0f && x < clipRect!!.right + edgeTolerance && y > clipRect!!.bottom - 20.0f && y < clipRect!!.bottom + edgeTolerance) {
                            3
                        } else {
                            -1
                        }
                    }
                    // A press that hits no handle stores the current matrix.
                    if (dragMode == -1) {
                        savedMatrix.set(imageMatrix)
                    }
                }
            }
            // An up or second-finger-up ends the drag; a later move does nothing until the next
            // down.
            1, 6 -> touchState = 0
            2 -> {
                if (touchState == 1) {
                    // Deltas come from the previous move, not from the press point, so each step
                    // is small and incremental.
                    val dx = event.x - lastPoint.x
                    val dy = event.y - lastPoint.y
                    when (dragMode) {
                        0 -> {
                            if (dragEnabled) {
                                moveTopEdge(dy)
                                moveLeftEdge(dx)
                            }
                        }
                        1 -> {
                            if (dragEnabled) {
                                moveTopEdge(dy)
                                moveRightEdge(dx)
                            }
                        }
                        2 -> {
                            if (dragEnabled) {
                                moveBottomEdge(dy)
                                moveLeftEdge(dx)
                            }
                        }
                        3 -> {
                            if (dragEnabled) {
                                moveBottomEdge(dy)
                                moveRightEdge(dx)
                            } else {
                                // When the ratio is locked, both edges move by the smaller delta
                                // and only when dx - dy < 50. Example: dx 10 and dy 4 move bottom
                                // and right by 4 each.
                                if (dx - dy < 50) {
                                    moveBottomEdge(min(dx, dy))
                                    moveRightEdge(min(dx, dy))
                                }
                            }
                        }
                        4 -> if (dragEnabled) moveTopEdge(dy)
                        5 -> if (dragEnabled) moveBottomEdge(dy)
                        6 -> if (dragEnabled) moveLeftEdge(dx)
                        7 -> if (dragEnabled) moveRightEdge(dx)
                        // Left and top are clamped so the rectangle stays inside the image. Right
                        // and bottom are then rebuilt from the saved size, so the rectangle moves
                        // without resizing. Example: image right 500 and a crop width of 50 stop
                        // left at 450.
                        8 -> {
                            val originalWidth = clipRect!!.width()
                            val originalHeight = clipRect!!.height()
                            if (clipRect!!.left + dx < imageRect!!.left) {
                                clipRect!!.left = imageRect!!.left
                            } else if (clipRect!!.left + dx > imageRect!!.right - clipRect!!.width()) {
                                clipRect!!.left = imageRect!!.right - clipRect!!.width()
                            } else {
                                clipRect!!.left += dx
                            }
                            if (clipRect!!.top + dy < imageRect!!.top) {
                                clipRect!!.top = imageRect!!.top
                            } else if (clipRect!!.top + dy > imageRect!!.bottom - clipRect!!.height()) {
                                clipRect!!.top = imageRect!!.bottom - clipRect!!.height()
                            } else {
                                clipRect!!.top += dy
                            }
                            clipRect!!.right = clipRect!!.left + originalWidth
                            clipRect!!.bottom = clipRect!!.top + originalHeight
                        }
                    }
                } else if (touchState == 2) {
                    val xSpace = event.getX(1) - event.getX(0)
                    val ySpace = event.getY(1) - event.getY(0)
                    val newDist = kotlin.math.sqrt(xSpace * xSpace + ySpace * ySpace)
                    val spaceMin = 5.0f
                    if (newDist > spaceMin) {
                        imageMatrix.set(savedMatrix)
                        throw NullPointerException()
                    }
                }
                // Stored after every move so the next delta is measured from here.
                lastPoint.set(event.x, event.y)
            }
        }
        // Every event triggers a redraw, even one that changed nothing.
        invalidate()
        return true
    }

    /**
     * A value of 0 resets the crop to the whole image and re-enables free dragging. Any other
     * value is used as a width-to-height ratio and locks dragging.
     */
    fun setClipRectPosition(clipRectPosition: Float) {
        if (clipRectPosition == 0.toFloat()) {
            clipRect!!.left = imageRect!!.left
            clipRect!!.top = imageRect!!.top
            clipRect!!.right = imageRect!!.right
            clipRect!!.bottom = imageRect!!.bottom
            dragEnabled = true
        } else {
            dragEnabled = false
            Logger.log("============$clipRectPosition")
            // For a bitmap taller than wide, the crop is centred inside the image. Example:
            // 400x800 at fitScale 0.5 shows as 200x400. Ratio 1 gives 200 / 1 = 200, which is not
            // more than 400, so the else branch makes a 200x200 crop at the image's left edge, 100
            // pixels below its top.
            if (bitmapWidth < bitmapHeight) {
                edgeTolerance = 35.0f
                if (bitmapWidth * fitScale / clipRectPosition > bitmapHeight * fitScale) {
                    clipRect!!.top = imageRect!!.top
                    clipRect!!.bottom = clipRect!!.top + bitmapHeight * fitScale
                    clipRect!!.left = imageRect!!.left + (imageRect!!.width() - bitmapWidth * fitScale * clipRectPosition) / 2
                    clipRect!!.right = clipRect!!.left + bitmapWidth * fitScale * clipRectPosition
                } else {
                    clipRect!!.left = imageRect!!.left
                    clipRect!!.top = imageRect!!.top + (imageRect!!.height() - bitmapWidth * fitScale / clipRectPosition) / 2
                    clipRect!!.right = clipRect!!.left + bitmapWidth * fitScale
                    clipRect!!.bottom = clipRect!!.top + bitmapWidth * fitScale / clipRectPosition
                }
            } else {
                // For a bitmap at least as wide as tall: an 800x400 bitmap at fitScale 0.5 shows
                // as 400x200. Ratio 1 gives 200, which is not more than 400, so the else branch
                // makes a full-height crop 200 wide.
                edgeTolerance = 0.1f
                if (bitmapHeight * fitScale * clipRectPosition > bitmapWidth * fitScale) {
                    clipRect!!.left = (width - bitmapWidth * fitScale) / 2
                    clipRect!!.right = clipRect!!.left + bitmapWidth * fitScale
                    clipRect!!.top = imageRect!!.top + (imageRect!!.height() - bitmapHeight * fitScale / clipRectPosition) / 2
                    clipRect!!.bottom = clipRect!!.top + bitmapHeight * fitScale / clipRectPosition
                } else {
                    clipRect!!.left = (width - bitmapHeight * fitScale * clipRectPosition) / 2
                    clipRect!!.top = imageRect!!.top
                    clipRect!!.right = clipRect!!.left + bitmapHeight * fitScale * clipRectPosition
                    clipRect!!.bottom = clipRect!!.top + bitmapHeight * fitScale
                }
            }
        }
        invalidate()
    }

    companion object {
        /**
         * A companion var is shared by every CorpToView instance, so the value set by
         * setClipRectPosition on one view changes hit-testing on all of them.
         */
        private var edgeTolerance = 35.0f
    }
}
