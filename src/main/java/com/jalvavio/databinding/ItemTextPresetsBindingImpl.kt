/*
 * Binds a TextCustomBean to a TextStyleView by handing the bean to the view's mTextCustomBean
 * field on each rebind. The bean is not observed, so the view is updated only after setVariable or
 * invalidateAll.
 */
package com.jalvavio.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.jalvavio.widget.custom.TextStyleView
import com.mimeria.net.data.db.bean.TextCustomBean

class ItemTextPresetsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTextPresetsBinding(bindingComponent, root, 0) {

    /**
     * Bit 1 means the bean was set; bit 2 means a full rebind. The value starts at -1 until init
     * runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val textStyle: TextStyleView

    /**
     * There are two bound views: the root layout at index 0 and the TextStyleView at index 1.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        textStyle = bindings[1] as TextStyleView
        textStyle.setTag(null)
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
     * Only id 4 is accepted. The bean may be null, and a null bean is handed to the view as it is.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (4 == variableId) {
            mTextCustom = variable as TextCustomBean?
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
        var flag2 = 0L
        synchronized(this) {
            flag2 = mDirtyFlags
            mDirtyFlags = 0L
        }
        val textCustomArg = mTextCustom
        if ((flag2 and 0x3L) != 0L) {
            // Whatever mTextCustomBean's setter does runs here, inside executeBindings, rather
            // than when setVariable is called.
            textStyle.mTextCustomBean = textCustomArg
        }
    }
}
