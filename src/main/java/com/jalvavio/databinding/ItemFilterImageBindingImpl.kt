/*
 * Binds a FilterItemBean to a list cell, loading its bitmap into coverImage with Glide and putting
 * its name in nameText. The item is registered for change callbacks: a new item or field 0 sets
 * bit 0x1, field 1 sets 0x2, and invalidateAll sets 0x4. executeBindings reloads the bitmap on any
 * of these bits but rewrites the name only on 0x1 or 0x4.
 */
package com.jalvavio.databinding

import com.jalvavio.R
import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.mimeria.net.data.FilterItemBean

class ItemFilterImageBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
) : ItemFilterImageBinding(bindingComponent, root, 1
        , bindings[3] as ConstraintLayout
        , bindings[4] as AppCompatImageView
        , bindings[1] as RoundedImageView
        , bindings[5] as AppCompatImageView
        , bindings[0] as LinearLayout
        , bindings[2] as AppCompatTextView) {
    companion object {
        /**
         * Lets mapBindings put the views with ids cl_item, iv_collect and iv_vip into slots 3, 4
         * and 5 of the six-slot array the constructor reads.
         */
        @JvmField
        val sViewsWithIds : SparseIntArray? = SparseIntArray().apply {
            put(R.id.cl_item, 3)
            put(R.id.iv_collect, 4)
            put(R.id.iv_vip, 5)
        }

    }

    @JvmField
    var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    /**
     * Only coverImage, actionLayout and nameText have their tags cleared; the views found by id
     * are left alone.
     */
    init {
        this.coverImage.tag = null
        this.actionLayout.tag = null
        this.nameText.tag = null
        this.setRootTag(root)
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 falls in both masks 0x7 and 0x5, so a full invalidate rebinds both the bitmap
            // and the name.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (4 == variableId) {
            val filterItem = variable as FilterItemBean?
            updateRegistration(0, filterItem)
            this.mFilterItem = filterItem
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(4)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Callbacks from anything other than local field 0, the registered item, are ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 1) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val filterItem = mFilterItem
        var filterItemName: String? = null
        var filterItemBitmapVal: Bitmap? = null
        if ((dirtyFlags and 0x7L) != 0L) {
            // Example: field 1 alone gives dirtyFlags 0x2, which passes 0x7 but not 0x5, so only
            // the bitmap is reloaded and nameText keeps its text.
            if ((dirtyFlags and 0x5L) != 0L) {
                if(filterItem != null) filterItemName = filterItem.name
            }
            if (filterItem != null)
                filterItemBitmapVal= filterItem.bitmap
        }

        if ((dirtyFlags and 0x7L) != 0L) {
            // A null bitmap or a null item skips Glide, leaving the previous image in coverImage.
            if(filterItemBitmapVal != null) {
                Glide.with(coverImage).load(filterItemBitmapVal).into(coverImage)
            }

        }

        if ((dirtyFlags and 0x5L) != 0L) {
            // A null item or a null name sets null text here.
            TextViewBindingAdapter.setText(nameText, filterItemName)
        }
    }
}
