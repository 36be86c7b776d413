/*
 * Binds a TemplateBean to a template list item: a cover image loaded with a placeholder, a VIP
 * icon, and a title view whose text and state both come from the bean. The bean is observed, and
 * each watched field has its own dirty bit. executeBindings then redraws only the views tied to
 * the fields that changed.
 */
package com.jalvavio.databinding

import com.jalvavio.R
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import ads.setState
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.mimeria.net.data.TemplateBean

class ItemTemplateBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTemplateBinding(bindingComponent, root, 1,
    bindings[1] as RoundedImageView, bindings[2] as AppCompatImageView,
    bindings[3] as AppCompatTextView, bindings[4] as AppCompatTextView) {

    /**
     * Bit 1 means the template object or all of its fields changed; bit 2 is field id 8; bit 4 is
     * field id 9; bit 8 is a full rebind from invalidateAll. The value starts at -1 until init
     * runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * mapBindings collects 5 views; viewsWithIds lets it also place the id-only download view at
     * index 4.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds)
    )

    init {
        coverView.setTag(null)
        iconView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        titleView.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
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
     * Only id 5 is accepted, as a TemplateBean or null. It is registered at index 0, so its field
     * changes reach onFieldChange.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            val template = variable as TemplateBean?
            this.updateRegistration(0, template)
            mTemplate = template
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(5)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Ids other than 0, 8 and 9 are ignored and return false.
     */
    public override fun onFieldChange(index: Int, obj: Any?, variableId: Int): Boolean {
        when (index) {
            0 ->
                if (variableId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                } else if (variableId == 8) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                } else if (variableId == 9) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
        }
        return false
    }

    public override fun executeBindings() {
        var flag = 0L
        var TemplateCoverImage: String? = null
        var TemplateStateStr: String? = null
        var TemplateState: Int = 0
        var TemplateVipFlag: Boolean = false
        var iconViewVisibility: Int = 0
        synchronized(this) {
            flag = mDirtyFlags
            mDirtyFlags = 0L
        }
        val templateArg = mTemplate
        // Each mask combines the full-rebind bit 8 with the bits its views need: 0x9 for the cover
        // and VIP icon, 0xb for the state, and 0xd for the state text. Example: a change to field
        // id 9 alone gives 0x4, which passes only 0xd, so just the title text is rewritten.
        if ((flag and 0xfL) != 0L) {
            if ((flag and 0x9L) != 0L) {
                if (templateArg != null) {
                    TemplateCoverImage = templateArg.coverImage
                    TemplateVipFlag = templateArg.vipFlag
                }
                // Bits 0x10 and 0x20 only record which branch was taken and are not read
                // afterward.
                if ((flag and 0x9L) != 0L) {
                    if (TemplateVipFlag) {
                        flag = (flag or 0x20L)
                    } else {
                        flag = (flag or 0x10L)
                    }
                }
                // The VIP icon is VISIBLE (0) only when vipFlag is true; a null template hides it.
                if (TemplateVipFlag) {
                    iconViewVisibility = 0
                } else {
                    iconViewVisibility = 8
                }
            }
            if ((flag and 0xdL) != 0L && templateArg != null) {
                TemplateStateStr = templateArg.stateStr
            }
            // A null template, or a change that misses mask 0xb, leaves the state at 0.
            TemplateState = if ((flag and 0xbL) != 0L && templateArg != null) templateArg.state else 0
        }
        if ((flag and 0x9L) != 0L) {
            // No load starts for a null or empty cover image; any earlier load is cleared and the
            // placeholder is shown.
            if (!TemplateCoverImage.isNullOrEmpty()) {
                // The placeholder shows while the load runs and stays if the load fails.
                Glide.with(coverView).asDrawable().load(TemplateCoverImage).placeholder(R.mipmap.template_placeholder).error(R.mipmap.template_placeholder).into(coverView)
            } else {
                Glide.with(coverView).clear(coverView)
                coverView.setImageResource(R.mipmap.template_placeholder)
            }
            iconView.setVisibility(iconViewVisibility)
        }
        // When both are dirty, setState runs on titleView before its text is set.
        if ((flag and 0xbL) != 0L) {
            setState(titleView, TemplateState)
        }
        if ((flag and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(titleView, TemplateStateStr)
        }
    }

    companion object {
        // Views that have an id but no binding expression, mapped to their index in the bindings array
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Index 4 is the slot that the superclass call casts to AppCompatTextView.
         */
        init {
            viewsWithIds.put(R.id.tv_download_ad, 4)
        }
    }
}
