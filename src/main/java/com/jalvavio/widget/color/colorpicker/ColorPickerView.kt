/*
 * Builds a colour picker from a hue bar, a shading square and a transparency bar. setPosition
 * turns a 0 to 100 bar position into a pure hue held in red, green, blue and hueSection, paints
 * the square with it, then calls updatePreviewColor. updatePreviewColor reads the marker's x and y
 * to lighten and darken that hue into the final ARGB colour, so the hue state must be set before
 * it runs. setProgressByColor runs the bar mapping in reverse for a given colour.
 */
package com.jalvavio.widget.color.colorpicker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import listeners.DialogColorListener
import com.jalvavio.R
import com.jalvavio.dialog.ColorPickerDialog
import listener.OnColorChangeListener
import listener.ProgressTouchListener
import listener.SizeChangedRunnable
import listener.TransTouchListener
import logging.Logger
import app.editor2.ViewTouchHandler

@SuppressLint("ClickableViewAccessibility")
class ColorPickerView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    val colorArea: View
    private val progressLayout: LinearLayout
    /**
     * Marker dragged over colorArea; updatePreviewColor reads its live x and y, not its margins.
     */
    val locationView: View
    val locationParams: RelativeLayout.LayoutParams
    val colorProgressView: View
    val colorBarView: View
    val colorBarParams: RelativeLayout.LayoutParams
    val transBarLayout: View
    val transBarView: View
    val transBarParams: RelativeLayout.LayoutParams
    val transPreview: ImageView

    private var red = 255
    private var green = 0
    private var blue = 0
    private var alpha = 255
    var colorChangeListener: OnColorChangeListener? = null
    /**
     * Sixth of the hue bar the position falls in, 0 to 6; set by setPosition and read by
     * updatePreviewColor to pick which two channels to lighten.
     */
    private var hueSection = 0

    fun updatePreviewColor(notify: Boolean) {
        var R = red
        var G = green
        var B = blue
        // Horizontal position blends the hue toward white, vertical position toward black
        val lightRatio =
            1 - locationView.x / (colorArea.width - locationView.width)
        // lightRatio is 1 (full white) with the marker at the left edge and 0 (pure hue) at the
        // right; darkRatio is 0 at the top and 1 at the bottom.
        val darkRatio = locationView.y / (colorArea.height - locationView.height)
        // Each section lightens the two channels not held at 255; in section 0 with G = 0 and
        // lightRatio 0.5, G becomes 255 * 0.5 = 127.
        when (hueSection) {
            0 -> {
                G = ((255 - G) * lightRatio + G).toInt()
                B = ((255 - B) * lightRatio + B).toInt()
            }
            1, 2 -> {
                R = ((255 - R) * lightRatio + R).toInt()
                B = ((255 - B) * lightRatio + B).toInt()
            }
            3, 4 -> {
                R = ((255 - R) * lightRatio + R).toInt()
                G = ((255 - G) * lightRatio + G).toInt()
            }
            5, 6 -> {
                G = ((255 - G) * lightRatio + G).toInt()
                B = ((255 - B) * lightRatio + B).toInt()
            }
        }
        // Darkening comes after lightening and scales every channel toward 0, so darkRatio 0.5
        // turns 255 into 127.
        R = (R - R * darkRatio).toInt()
        G = (G - G * darkRatio).toInt()
        B = (B - darkRatio * B).toInt()
        val color = Color.argb(alpha, R, G, B)
        // The listener must be a DialogColorListener whose dialog is a ColorPickerDialog, or the
        // casts throw; it is only called back when notify is true.
        colorChangeListener?.let { listener ->
            if (notify) {
                val dialog = (listener as DialogColorListener).dialog as ColorPickerDialog
                val FLAG_COLOR_PICKER = ColorPickerDialog.DEFAULT_INDEX
                dialog.onColorPickerListener.invoke(color)
            }
        }
        val colors = intArrayOf(Color.argb(0, 0, 0, 0), Color.rgb(R, G, B))
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        transPreview.background = gradientDrawable
    }

    fun setTransAlpha(alpha: Int) {
        this.alpha = alpha
        updatePreviewColor(true)
    }

    /**
     * Each 16.67-wide step sweeps one channel up or down; position 25 gives hueSection 1 and
     * percent about 0.5, so red = 127 and green = 255.
     */
    fun setPosition(position: Int, notify: Boolean) {
        red = 0
        green = 0
        blue = 0
        val stepLength = 16.666666f //每一步的长度
        hueSection = (position / stepLength).toInt()
        val percent = position % stepLength / stepLength //当前步骤里，已经达到步骤总长度的百分之比
        when (hueSection) {
            INITIAL_MODE -> {
                red = 255
                green = (255 * percent).toInt()
            }
            1 -> {
                red = ((1 - percent) * 255).toInt()
                green = 255
            }
            2 -> {
                green = 255
                blue = (255 * percent).toInt()
            }
            3 -> {
                green = ((1 - percent) * 255).toInt()
                blue = 255
            }
            4 -> {
                blue = 255
                red = (255 * percent).toInt()
            }
            5 -> {
                blue = ((1 - percent) * 255).toInt()
                red = 255
            }
            else -> {
                // Reached for positions of 100 or more, where hueSection is 6, giving pure red
                // again.
                red = 255
            }
        }
        // The square always shows the unshaded hue; shading only affects the mixed colour.
        colorArea.setBackgroundColor(Color.rgb(red, green, blue))
        updatePreviewColor(notify)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Stops any ancestor from intercepting the gesture, so a scrolling container does not take
        // over drags.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun getVBarLocationX(): Int {
        return colorBarParams.leftMargin
    }

    fun getVLocationX(): Int {
        return locationParams.leftMargin
    }

    fun getVLocationY(): Int {
        return locationParams.topMargin
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Posting runs the SizeChangedRunnable on a later UI-thread message rather than inside
        // this layout callback.
        colorArea.post(SizeChangedRunnable(this, h))
    }

    fun setOnColorChangeListener(listener: OnColorChangeListener?) {
        colorChangeListener = listener
    }

    /**
     * Only the hue bar moves; the marker in the square stays put, so its shading still applies to
     * the new hue.
     */
    fun setProgressByColor(@ColorInt color: Int) {
        val red: Int = color shr 16 and 0xFF
        val green = color shr 8 and 0xFF
        val blue = color and 0xFF
        Logger.log(red.toString() + green.toString() + blue + "===")

        // Sections are tested in order, so pure red, which fits both 0 and 5, takes section 0.
        var section = 0
        if (red == 255 && blue == 0)
            section = 0
        else if (green == 255 && blue == 0)
            section = 1
        else if (red == 0 && green == 255)
            section = 2
        else if (red == 0 && blue == 255)
            section = 3
        else if (green == 0 && blue == 255)
            section = 4
        else if (red == 255 && green == 0)
            section = 5

        // the hue's run within its section; a colour that matches no section stays at its start
        val fraction = when (section) {
            0 -> if (red == 255 && blue == 0) green else 0
            1 -> 255 - red
            2 -> blue
            3 -> 255 - green
            4 -> red
            else -> 255 - blue
        } / 255f
        // Example: rgb(0, 255, 128) is section 2 with fraction about 0.502, so percent is about
        // 41.7; setPosition gets 41 after truncation and yields blue 117, not 128.
        val percent = 16.666666f * (section + fraction) //超过百分之百
        Logger.log("============$section===========$percent")
        // the inverse of ProgressTouchListener: the percent of the bar's free run
        val margin = (percent * (colorProgressView.width - colorBarView.width) / 100).toInt()
        colorBarParams.leftMargin = margin
        colorBarView.layoutParams = colorBarParams
        setPosition(percent.toInt(), false)
    }

    companion object {
        const val INITIAL_MODE = 0
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_color_picker, this)
        colorArea = view.findViewById(R.id.fl_color)
        progressLayout = view.findViewById(R.id.ll_progress)
        locationView = view.findViewById(R.id.view_location)

        // These casts need the marker and bar thumbs to sit directly in RelativeLayouts, or
        // construction throws.
        locationParams = locationView.layoutParams as RelativeLayout.LayoutParams
        colorProgressView = findViewById(R.id.ll_color_progress)

        colorBarView = view.findViewById(R.id.view_color_bar)
        colorBarParams = colorBarView.layoutParams as RelativeLayout.LayoutParams
        transBarLayout = view.findViewById(R.id.rl_trans_bar)
        transBarView = view.findViewById(R.id.view_trans_bar)
        transBarParams = transBarView.layoutParams as RelativeLayout.LayoutParams
        transPreview = view.findViewById(R.id.view_trans_preview)

        colorProgressView.setOnTouchListener(ProgressTouchListener(this))
        transBarLayout.setOnTouchListener(TransTouchListener(this))
        colorArea.setOnTouchListener(ViewTouchHandler(this, 1))
    }
}
