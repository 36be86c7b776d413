/*
 * A custom slider view that draws a rounded track, a rounded progress bar over it, and a circular
 * thumb at the last touch x. Both rectangles are created in a posted runnable at full view size,
 * and onDraw draws nothing until then. On a move, dispatchTouchEvent rejects touches near either
 * edge, records touchX, and stretches whichever edge of progressRect lies on the touch's side of
 * its center. A down event only moves the thumb.
 */
package com.jalvavio.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

class MySeekBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null): View(context, attributeSet, 0) {

    /**
     * Horizontal center of the thumb circle in onDraw, set by both down and accepted move events.
     */
    internal var touchX = 0f
    /**
     * Together with progressMargin this sets the dead zone at each end where moves are rejected,
     * and the padding added when a progress edge moves; it stays 0 unless set from outside.
     */
    internal var thumbWidth = 0f

    private val trackPaint = Paint().apply {
        color = Color.parseColor("#FFFF5169")
    }
    private val progressPaint = Paint().apply {
        color = Color.parseColor("#FF218DDB")
    }
    private val thumbPaint = Paint().apply {
        color = Color.parseColor("#FFDE5EEB")
    }

    private val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)

    /**
     * Resolves to INITIAL_PROGRESS, so the margin is 0.
     */
    private val progressMargin by lazy { INITIAL_PROGRESS }

    internal var progressRect: RectF? = null

    internal var trackRect: RectF? = null

    /**
     * Falls back to half the measured width before the posted runnable has created progressRect.
     */
    private val progressBarCenter: Float
        get() = progressRect?.centerX() ?: (measuredWidth / 2f)

    init {
        // Lay out the bars once the view has been sized
        post {
            // Posting defers this until the view has a size, and the progress rect starts equal to
            // the track, covering it fully.
            trackRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            progressRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        var handled: Boolean

        when (event?.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Example: with thumbWidth 10 and margin 0 on a 300 px view, moves at x < 10 or x
                // >= 290 return false and change nothing.
                if (event.x < thumbWidth + progressMargin) {
                    return false
                }
                if (event.x + thumbWidth + progressMargin >= width) {
                    return false
                }

                touchX = event.x
                // Example: with progress 0..300 (center 150), a move to x=200 with thumbWidth 10
                // sets right to 210, so the center becomes 105; a touch exactly on the center
                // changes neither edge.
                when {
                    event.x > progressBarCenter -> {
                        progressRect?.right = event.x + thumbWidth + progressMargin
                    }
                    event.x < progressBarCenter -> {
                        progressRect?.left = event.x - (progressMargin + thumbWidth)
                    }
                }
                invalidate()
                handled = true
            }
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                invalidate()
                handled = true
            }
            else -> handled = super.dispatchTouchEvent(event)
        }
        return handled
    }

    override fun onDraw(canvas: Canvas) {
        // trackRect and progressRect are set together in the posted runnable, so one null check
        // covers both.
        if (trackRect == null) {
            return
        }

        canvas.save()
        canvas.drawColor(Color.BLACK)
        canvas.drawRoundRect(trackRect!!, cornerRadius, cornerRadius, trackPaint)
        canvas.drawRoundRect(progressRect!!, cornerRadius, cornerRadius, progressPaint)
        // The radius is the height minus 25 px, halved, so the thumb sits 12.5 px inside the top
        // and bottom edges.
        canvas.drawCircle(/* cx = */ touchX,
            /* cy = */ height / 2f,
            /* radius = */ (height - 25f) / 2f,
            /* paint = */ thumbPaint)
        canvas.restore()
    }

    companion object {
        const val INITIAL_PROGRESS = 0
    }
}
