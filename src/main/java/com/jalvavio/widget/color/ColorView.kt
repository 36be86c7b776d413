/*
 * Color picker over a bitmap, using a draggable thumb that is inflated and added at construction.
 * Touch deltas move the thumb. After each touch event, the pixel under the thumb is sampled,
 * clamped to the bitmap, painted into both thumb circles and passed to the color listener.
 * setBitmap recycles the previous bitmap, stores the new one and samples at once. setColor instead
 * resolves a color resource and reports it without sampling or repainting.
 */
package com.jalvavio.widget.color

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.jalvavio.R
import logging.Logger
import util.DpUtil

class ColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private var thumbView: View? = null
    private var innerCircle: CircleView? = null
    private var outerCircle: CircleView? = null

    /**
     * Computed once as 55 × system display density, passed to DpUtil.round. It is the vertical
     * offset from the thumb's top to the sample point, and the margin kept from the bitmap's right
     * and bottom edges.
     */
    private val radius: Int by lazy(RadiusProvider)

    internal var bitmap: Bitmap? = null

    var thumbTranslationX = 0f
    var thumbTranslationY = 0f
    private var lastTouchRawX = 0f
    private var lastTouchRawY = 0f

    init {
        isClickable = true
        thumbView = inflate(context, R.layout.view_thumb, null)
        innerCircle = thumbView?.findViewById(R.id.innerCircle)
        outerCircle = thumbView?.findViewById(R.id.outerCircle)
        addView(thumbView)
    }

    object RadiusProvider : (() -> Int) {
        override fun invoke(): Int {
            val scale = Resources.getSystem().displayMetrics.density
            return DpUtil.round(55 * scale)
        }
    }

    private fun getEventColor() {
        bitmap?.let { bitmap ->
            val left = thumbView!!.x.toInt()
            // The sample point is the thumb's horizontal center, radius pixels below its top.
            var x = thumbView!!.width / 2 + left

            var y = thumbView!!.y.toInt() + radius

            // 边界检查，防止越界
            x = when {
                x < 0 -> 0
                x > bitmap.width - radius -> bitmap.width - radius
                else -> x
            }
            y = when {
                y < 0 -> 0
                y > bitmap.height - radius -> bitmap.height - radius
                else -> y
            }

            val color = bitmap.getPixel(x, y)
            innerCircle?.setColor(color)
            outerCircle?.setColor(color)
            colorListener.invoke(color)
        }
    }

    fun recycleBitmap() {
        bitmap?.let { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
                this.bitmap = null
            }
        }
    }

    fun setBitmap(bitmap: Bitmap) {
        // The previous bitmap is recycled here, so a caller must not use it after passing a new
        // one.
        recycleBitmap()
        this.bitmap = bitmap
        getEventColor()
    }

    private var colorListener: (Int) -> Unit = NoOpColorListener

    fun setColor(color: Int) {
        // The argument is a color resource id resolved through ContextCompat, not an ARGB value.
        colorListener.invoke(ContextCompat.getColor(context,color))
    }

    fun setOnColorListener(onColorListener: (Int) -> Unit) {
        colorListener = onColorListener
    }

    object NoOpColorListener : (Int) -> Unit {
        override fun invoke(color: Int) {}
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Stops ancestors from intercepting later events, so drags stay with this view.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchRawX = event.rawX
                lastTouchRawY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // Each move adds the raw screen delta since the last event to the accumulated
                // translation. Raw coordinates keep the delta unaffected by the thumb's own
                // movement.
                thumbTranslationX = event.rawX + thumbTranslationX - lastTouchRawX
                thumbTranslationY = event.rawY + thumbTranslationY - lastTouchRawY
                thumbView?.translationX  = thumbTranslationX
                thumbView?.translationY = thumbTranslationY
                lastTouchRawX = event.rawX
                lastTouchRawY = event.rawY
            }
        }

        // Sampling runs on every event type, including down and up, using the thumb's position
        // with the translation just applied.
        bitmap?.let { bitmap ->
            val left = thumbView!!.x.toInt()
            var x = thumbView!!.width / 2 + left
            var y = thumbView!!.y.toInt() + radius
            Logger.log("$x==========$y")
            // 边界检查，防止越界
            x = when {
                x < 0 -> 0
                x > bitmap.width - radius -> bitmap.width - radius
                else -> x
            }
            y = when {
                y < 0 -> 0
                y > bitmap.height - radius -> bitmap.height - radius
                else -> y
            }

            val color = bitmap.getPixel(x, y)
            innerCircle?.setColor(color)
            outerCircle?.setColor(color)
            colorListener.invoke(color)
        }
        // Because the view is clickable, super consumes the gesture, so move events keep arriving.
        return super.onTouchEvent(event)
    }
}
