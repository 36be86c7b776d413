/*
 * Horizontal color bar whose thumb sits inside a container at a given x offset. The offset's
 * percentage along the container is mapped through seven equal segments to an opaque RGB color.
 * That color is passed, with the raw offset, to the registered listener. After construction a
 * posted call places the thumb at the start of segment 2.
 */
package com.jalvavio.widget.color

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.jalvavio.R
import com.jalvavio.databinding.ViewColorBarBinding

class ColorBarView : LinearLayout {
    val binding: ViewColorBarBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_color_bar, this, true)
        // Posted so it runs after layout; before that the container width is 0 and the offset
        // would be 0.
        post { setDefaultProgress(2) }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Keeps ancestors such as scroll containers from taking over the drag.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun setDefaultProgress(index: Int) {
        val strength: Float = 100.0f / 7
        // Worked example: index 2 on a 700 px container gives 2 × 14.2857 / 100 × 700 = 200 px.
        val progress = (index * strength / 100 * binding.container.width)
        setProgress(progress)
    }

    fun setOnColorChangeListener(onColorChangeListener: (Int, Float) -> Unit) {
        colorChangeListener = onColorChangeListener
    }

    fun setProgress(position: Float) {
        var mProgress: Float
        val width = binding.container.width
        val layoutParams =
            binding.thumb.layoutParams as RelativeLayout.LayoutParams
        // Offsets within half a thumb of either end pin the thumb flush to that end and force
        // progress to exactly 0 or 100.
        if (position < binding.thumb.width / 2f) {
            mProgress = 0f
            layoutParams.leftMargin = 0
        } else if (position > width - binding.thumb.width / 2f) {
            mProgress = 100f
            layoutParams.leftMargin = width - binding.thumb.width
        } else {
            mProgress = position / width * 100
            layoutParams.leftMargin =
                (position - binding.thumb.width / 2).toInt()
        }
        binding.thumb.layoutParams = layoutParams

        red = 0
        green = 0
        blue = 0
        val step: Float = 100f / 7
        // Progress is truncated to an integer and split into seven steps of about 14.29. For
        // example, progress 50 gives part 3 and partRadio 0.5, so the color is red 0, green 255,
        // blue 127.
        val color = mProgress.toInt()
        val index = color % step
        val partRadio = index / step
        val part: Int = (color / step).toInt()
        when (part) {
            // Segments run white to red, red to yellow, yellow to green, green to cyan, cyan to
            // blue, blue to magenta, then magenta to black.
            0 -> {
                red = 255
                green = (255 * (1 - partRadio)).toInt()
                blue = green
            }
            1 -> {
                red = 255
                blue = 0
                green = (255 * partRadio).toInt()
            }
            2 -> {
                red = (255 * (1 - partRadio)).toInt()
                blue = 0
                green = 255
            }
            3 -> {
                red = 0
                blue = (255 * partRadio).toInt()
                green = 255
            }
            4 -> {
                green = (255 * (1 - partRadio)).toInt()
                red = 0
                blue = 255
            }
            5 -> {
                blue = 255
                red = (255 * partRadio).toInt()
                green = 0
            }
            6 -> {
                blue = (255 * (1 - partRadio)).toInt()
                green = 0
                red = blue
            }
            else -> {
                red = 1
                green = 1
                blue = 0
            }
        }
        // The listener receives the unclamped position, not the clamped progress.
        colorChangeListener.invoke(Color.argb(255, red, green, blue), position)
    }


    /**
     * A no-op default lets setProgress run, including the posted initial call, before any listener
     * is set.
     */
    object DefaultColorChangeListener : ((Int, Float) -> Unit) {
        override fun invoke(color: Int, index: Float) {}
    }

    /**
     * These hold the components of the last color computed by setProgress, which resets them to 0
     * on each call.
     */
    var red = 255
    var green = 0
    var blue = 0
    private var colorChangeListener: ((Int, Float) -> Unit) = DefaultColorChangeListener
}
