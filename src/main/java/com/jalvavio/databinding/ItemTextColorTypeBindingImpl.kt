/*
 * Binds a TextColorTypeBean to a color-type list item: an image showing a selected or normal
 * marker, and a name label. The bean is not registered as observable, so only setVariable or
 * invalidateAll marks it dirty. Each rebind redraws both views together.
 */
package com.jalvavio.databinding

import com.jalvavio.R
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import ads.setChooseColor
import com.mimeria.net.data.TextColorTypeBean

class ItemTextColorTypeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTextColorTypeBinding(bindingComponent, root, 0,
    bindings[2] as AppCompatImageView,
    bindings[1] as AppCompatTextView) {

    /**
     * Bit 1 means the bean was set; bit 2 means a full rebind. The value starts at -1 until init
     * runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null)
    )

    init {
        colorView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        nameView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Only id 4 is accepted. Later changes inside the bean are not picked up until the bean is set
     * again.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (4 == variableId) {
            mColorType = variable as TextColorTypeBean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(4)
            super.requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * No observables are registered, so there is nothing to handle and the result is always false.
     */
    public override fun onFieldChange(index: Int, obj: Any?, variableId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var TextColorTypeHasControls = false
        var TextColorTypeChoose = false
        var TextColorTypeType: String? = null
        var flag2 = 0L
        synchronized(this) {
            flag2 = mDirtyFlags
            mDirtyFlags = 0L
        }
        val colorTypeArg = mColorType
        val flag = flag2 and 0x3L
        // With a null bean, every value keeps its default: no marker image, not chosen, and null
        // text for the name.
        if (flag != 0L && colorTypeArg != null) {
            TextColorTypeType = colorTypeArg.type
            TextColorTypeHasControls = colorTypeArg.isHasControls
            TextColorTypeChoose = colorTypeArg.isChoose
        }
        if (flag != 0L) {
            // Only beans with hasControls show a marker; a chosen bean gets the selected image,
            // otherwise the normal one. Resource 0 clears the image.
            if (TextColorTypeHasControls) {
                colorView.setImageResource(if (TextColorTypeChoose) R.mipmap.text_color_type_selected else R.mipmap.text_color_type_normal)
            } else {
                colorView.setImageResource(0)
            }
            // The name view receives isChoose through setChooseColor on every rebind.
            setChooseColor(nameView, TextColorTypeChoose)
            TextViewBindingAdapter.setText(nameView, TextColorTypeType)
        }
    }
}
