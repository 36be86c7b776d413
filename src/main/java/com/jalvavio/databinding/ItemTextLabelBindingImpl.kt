/*
 * Binds a FrameItemBean to a label icon: the bean's icon resource is shown fully opaque when
 * chosen and faded otherwise. The bean is not observed, so the icon redraws only after setVariable
 * or invalidateAll.
 */
package com.jalvavio.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mimeria.net.data.FrameItemBean

class ItemTextLabelBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTextLabelBinding(bindingComponent, root, 0) {

    /**
     * Bit 1 means the frame was set; bit 2 means a full rebind. The value starts at -1 until init
     * runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val iconView: AppCompatImageView

    /**
     * There are two bound views: the root layout at index 0 and the icon at index 1.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        iconView = bindings[1] as AppCompatImageView
        iconView.setTag(null)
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
     * Only id 4 is accepted, as a FrameItemBean or null.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (4 == variableId) {
            mFrame = variable as FrameItemBean?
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
     * No observables are registered, so the result is always false.
     */
    public override fun onFieldChange(index: Int, obj: Any?, variableId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var FrameChoose = false
        var FrameIcon = 0
        var flag2 = 0L
        synchronized(this) {
            flag2 = mDirtyFlags
            mDirtyFlags = 0L
        }
        val frameArg = mFrame
        // A null frame leaves icon 0, which clears the image, and alpha 0.2, as for an unchosen
        // frame.
        if ((flag2 and 0x3L) != 0L && frameArg != null) {
            FrameChoose = frameArg.isChoose
            FrameIcon = frameArg.icon
        }
        if ((flag2 and 0x3L) != 0L) {
            iconView.setImageResource(FrameIcon)
            // Example: a chosen frame gives alpha 1.0; an unchosen one gives 0.2.
            iconView.setAlpha(if (FrameChoose) 1.0F else 0.2F)
        }
    }
}
