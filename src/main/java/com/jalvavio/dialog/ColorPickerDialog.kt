/*
 * Wraps an inflated color picker layout in a FrameLayout and hands this view to the two icon
 * actions and the color change listener. Callers register callbacks through chainable setters.
 * moveMarkers places the location and color bar markers from pixel offsets, then derives an alpha
 * percentage from the bar offset and applies it on a later turn of the message queue.
 */
package com.jalvavio.dialog

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.ui.edit.ColorPickerDismissAction
import app.ui.edit.ColorPickerShowAction
import com.jalvavio.R
import com.jalvavio.databinding.DialogColorPickerBinding
import kotlin.jvm.internal.Ref
import ext.onClick as click
import listeners.DialogColorListener

class ColorPickerDialog : FrameLayout {

    @JvmField
    var onColorPickerListener: (Int) -> Unit = {}
    @JvmField
    var onColorPickerClickListener: (Boolean) -> Unit = {}

    /**
     * Returns this so setters can be chained, and each call replaces the previous callback.
     */
    fun setOnColorPickerListener(onColorPickerListener: (Int) -> Unit): ColorPickerDialog {
        this.onColorPickerListener = onColorPickerListener
        return this
    }

    fun setOnColorPickerClickListener(onColorPickerClickListener: (Boolean) -> Unit): ColorPickerDialog {
        this.onColorPickerClickListener = onColorPickerClickListener
        return this
    }

    lateinit var mBinding: DialogColorPickerBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_color_picker, this, true)
        mBinding.lifecycleOwner = this.findViewTreeLifecycleOwner()

        mBinding.colorPickerIcon.click(ColorPickerDismissAction(this))

        mBinding.colorPickerCloseIcon.click(ColorPickerShowAction(this))

        mBinding.colorPicker.setOnColorChangeListener(DialogColorListener(this))

    }

    fun moveMarkers(left: Int, top: Int, barLeft: Int): Unit = with(mBinding) {

        // 移动焦点位置
        val marker = colorPicker.locationParams
        marker.leftMargin = left
        marker.topMargin = top
        colorPicker.locationView.setLayoutParams(marker)
        // 移动色相位置

        val barMarker = colorPicker.colorBarParams
        barMarker.leftMargin = barLeft
        colorPicker.colorBarView.setLayoutParams(barMarker)
        // 改变透明度
        val alpha = Ref.IntRef()
        // This is 15 dp in pixels from the system density, for example 45 at density 3.
        var px15 = 15 * Resources.getSystem().getDisplayMetrics().density
        // By precedence this is width - 2*px15 + transBarWidth/2, with the half taken in integer
        // division; for example, width 1080, density 3 and bar width 60 give 1020.
        var pertBarWidth = (colorPicker.getMeasuredWidth() - px15 * 2 + colorPicker.transBarView.getMeasuredWidth() / 2)
        // pertBarWidth is a Float, so the division keeps its fraction: barLeft 510 over 1020 gives
        // 50.
        alpha.element = (barLeft / pertBarWidth * 100).toInt()
        // Clamps the result to the range 0 to 100, so offsets past either end of the bar give 0 or
        // 100.
        alpha.element = if (alpha.element < 0) 0 else if (alpha.element > 100) 100 else alpha.element
        // The lambda reads alpha.element when it runs, which is after clamping, and posting defers
        // setPosition until the current message has finished.
        colorPicker.post { colorPicker.setPosition(alpha.element, false) }
    }

    fun setColorBar(index: Int) {
        mBinding.colorPicker.setProgressByColor(index)
    }

    fun getVLocationX(): Int = mBinding.colorPicker.getVLocationX()

    fun getVLocationY(): Int = mBinding.colorPicker.getVLocationY()

    fun getVBarLocationX(): Int = mBinding.colorPicker.getVBarLocationX()

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
