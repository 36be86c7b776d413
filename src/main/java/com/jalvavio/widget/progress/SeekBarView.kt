/*
 * Range, starting value, colours and sizes are read once from the SeekBarView styleable attributes
 * and fixed after construction. Value and position convert through xOf and valueAt along a track
 * inset by the pressed thumb radius. onDraw paints the track, optional frame, bar, thumb and,
 * while pressed, the value bubble, in that order. Touch sets pressed and moves the thumb through
 * moveTo, and lift or cancel clears it and reports to progressListener.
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
import com.jalvavio.R
import kotlin.math.roundToInt

/**
 * A horizontal slider over minProgress..maxProgress (-100..100 by default): a track, the progress
 * bar, a round thumb that grows while pressed and the value shown in a bubble by the thumb. With
 * centerState the bar starts at 0 instead of minProgress and takes progressMinusColor below 0.
 *
 * valueListener hears every move of the thumb by the finger, progressListener the final value when
 * the finger lifts. setProgressValue moves the thumb without telling either.
 */
class SeekBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * These interfaces are also Kotlin function types, so an object implementing one can be
     * assigned directly to valueListener or progressListener.
     */
    interface ProgressChangeListener : (Int) -> Unit {
        fun onProgressChanged(progress: Int)
        override fun invoke(progress: Int) = onProgressChanged(progress)
    }

    interface ValueChangeListener : (Int) -> Unit {
        fun onValueChanged(progress: Int)
        override fun invoke(progress: Int) = onValueChanged(progress)
    }

    interface AdjustProgressListener : (Int) -> Unit {
        fun onAdjustProgress(progress: Int)
        override fun invoke(progress: Int) = onAdjustProgress(progress)
    }

    var valueListener: ((Int) -> Unit)? = null
    var progressListener: ((Int) -> Unit)? = null

    private val minProgress: Int
    private val maxProgress: Int
    private val defaultProgress: Int
    private val centerState: Boolean

    var progress: Int
        private set

    private val backColor: Int
    private val backFrameColor: Int
    private val backFrameSize: Float
    private val backHeight: Float
    private val progressColor: Int
    private val progressMinusColor: Int
    private val progressHeight: Float
    private val textBackColor: Int
    private val textBackRadius: Float
    private val textColor: Int
    private val textLocation: Int
    private val textSize: Float
    private val thumbColor: Int
    private val thumbNormalRadius: Float
    private val thumbPressRadius: Float

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var pressed = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarView, defStyleAttr, 0)
        // Read as floats and truncated, so 2.9 becomes 2.
        minProgress = a.getFloat(R.styleable.SeekBarView_minProgress, -100f).toInt()
        maxProgress = a.getFloat(R.styleable.SeekBarView_maxProgress, 100f).toInt()
        defaultProgress = a.getFloat(R.styleable.SeekBarView_progress, 0f).toInt().coerceIn(minProgress, maxProgress)
        // Without the attribute, centerState is on exactly when the range reaches below 0.
        centerState = a.getBoolean(R.styleable.SeekBarView_centerState, minProgress < 0)
        backColor = a.getColor(R.styleable.SeekBarView_backColor, Color.parseColor("#FFDDDDDD"))
        backFrameColor = a.getColor(R.styleable.SeekBarView_backFrameColor, Color.TRANSPARENT)
        backFrameSize = a.getDimension(R.styleable.SeekBarView_backFrameSize, 0f)
        backHeight = a.getDimension(R.styleable.SeekBarView_backHeight, dp(3f))
        progressColor = a.getColor(R.styleable.SeekBarView_progressColor, Color.parseColor("#FF218DDB"))
        // Defaults to progressColor, so the bar looks the same on both sides of 0 unless set.
        progressMinusColor = a.getColor(R.styleable.SeekBarView_progressMinusColor, progressColor)
        progressHeight = a.getDimension(R.styleable.SeekBarView_progressHeight, backHeight)
        textBackColor = a.getColor(R.styleable.SeekBarView_textBackColor, Color.parseColor("#FF333333"))
        textBackRadius = a.getDimension(R.styleable.SeekBarView_textBackRadius, dp(4f))
        textColor = a.getColor(R.styleable.SeekBarView_textColor, Color.WHITE)
        // 1 puts the bubble below the thumb; any other value puts it above.
        textLocation = a.getInt(R.styleable.SeekBarView_textLocation, 0)
        textSize = a.getDimension(R.styleable.SeekBarView_textSize, dp(11f))
        thumbColor = a.getColor(R.styleable.SeekBarView_thumbColor, Color.WHITE)
        thumbNormalRadius = a.getDimension(R.styleable.SeekBarView_thumbNormalRadius, dp(8f))
        thumbPressRadius = a.getDimension(R.styleable.SeekBarView_thumbPressRadius, dp(10f))
        a.recycle()
        progress = defaultProgress
    }

    private fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    /** Moves the thumb to value, kept within the range, without calling the listeners. */
    fun setProgressValue(value: Int) {
        // With the default range, 150 becomes 100 and -130 becomes -100.
        progress = value.coerceIn(minProgress, maxProgress)
        invalidate()
    }

    /** Back to the starting progress, without calling the listeners. */
    fun resetView() = setProgressValue(defaultProgress)

    /**
     * The bubble is 1.6 times the text size tall.
     */
    private val textBoxHeight get() = textSize * 1.6f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Leaves room for the pressed thumb and a bubble on either side. With the defaults, 2 x
        // 17.6dp plus 20dp gives 55.2dp plus padding; width takes the usual default.
        val wanted = (paddingTop + paddingBottom + 2 * thumbPressRadius + textBoxHeight * 2).roundToInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    /**
     * Inset by the pressed radius so the thumb is never cut off at either end.
     */
    private val trackLeft get() = paddingLeft + thumbPressRadius
    private val trackRight get() = width - paddingRight - thumbPressRadius
    private val centerY get() = paddingTop + (height - paddingTop - paddingBottom) / 2f

    /**
     * coerceAtLeast(1) avoids dividing by zero when min equals max. A track from 20 to 220 over
     * -100..100 puts 50 at 20 + 200*150/200 = 170.
     */
    private fun xOf(value: Int) = trackLeft + (trackRight - trackLeft) * (value - minProgress) / (maxProgress - minProgress).coerceAtLeast(1)

    private fun valueAt(x: Float): Int {
        // The inverse of xOf, clamped to the track, so x 170 gives 0.75 and back to 50; any x left
        // of the track gives minProgress.
        val fraction = ((x - trackLeft) / (trackRight - trackLeft).coerceAtLeast(1f)).coerceIn(0f, 1f)
        return (minProgress + fraction * (maxProgress - minProgress)).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        val cy = centerY
        paint.style = Paint.Style.FILL
        paint.color = backColor
        rect.set(trackLeft, cy - backHeight / 2, trackRight, cy + backHeight / 2)
        canvas.drawRoundRect(rect, backHeight / 2, backHeight / 2, paint)
        if (backFrameSize > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = backFrameSize
            paint.color = backFrameColor
            canvas.drawRoundRect(rect, backHeight / 2, backHeight / 2, paint)
            paint.style = Paint.Style.FILL
        }
        // 0 is clamped into the range, so a 10..50 range starts the bar at 10.
        val origin = if (centerState) 0.coerceIn(minProgress, maxProgress) else minProgress
        val thumbX = xOf(progress)
        paint.color = if (progress < origin) progressMinusColor else progressColor
        // The bar spans origin and thumb in either order, so values below the origin grow
        // leftwards.
        rect.set(minOf(xOf(origin), thumbX), cy - progressHeight / 2, maxOf(xOf(origin), thumbX), cy + progressHeight / 2)
        canvas.drawRoundRect(rect, progressHeight / 2, progressHeight / 2, paint)
        val radius = if (pressed) thumbPressRadius else thumbNormalRadius
        paint.color = thumbColor
        canvas.drawCircle(thumbX, cy, radius, paint)
        if (pressed) {
            // The bubble with the value sits above the thumb, or below it for textLocation 1.
            val text = progress.toString()
            paint.textSize = textSize
            // Half the text width plus half the text size, giving padding on each side.
            val half = paint.measureText(text) / 2 + textSize / 2
            val top = if (textLocation == 1) cy + thumbPressRadius else cy - thumbPressRadius - textBoxHeight
            rect.set(thumbX - half, top, thumbX + half, top + textBoxHeight)
            paint.color = textBackColor
            canvas.drawRoundRect(rect, textBackRadius, textBackRadius, paint)
            paint.color = textColor
            paint.textAlign = Paint.Align.CENTER
            // Moves the baseline so the text's ascent and descent sit centred in the bubble.
            canvas.drawText(text, thumbX, rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false, so touches go to other views.
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressed = true
                // Stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Cancel leaves the thumb where it was, yet progressListener is still told, even
                // when the value did not change.
                if (event.actionMasked == MotionEvent.ACTION_UP) moveTo(event.x)
                pressed = false
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
                progressListener?.invoke(progress)
            }
        }
        return true
    }

    private fun moveTo(x: Float) {
        val value = valueAt(x)
        // valueListener fires only on a real change, so moves within the same value stay silent.
        if (value != progress) {
            progress = value
            valueListener?.invoke(progress)
        }
        invalidate()
    }
}
