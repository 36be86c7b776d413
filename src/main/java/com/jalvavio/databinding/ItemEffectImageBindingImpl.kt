/*
 * Binds an EffectItemBean to a list cell. The item's bitmap is loaded with Glide into roundedCover
 * and its name goes to subtitleText. isChoose picks the root background and, with linkName, drives
 * setLinkVisibility on titleText and selectionOverlay. vipFlag shows or hides selectedIcon, and
 * collectFlag shows or hides coverImage. The item is registered for change callbacks,
 * onFieldChange turns each callback into a dirty bit, and executeBindings updates only the view
 * groups whose mask overlaps the bits it takes.
 */
package com.jalvavio.databinding

import com.jalvavio.R
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.mimeria.net.data.EffectItemBean
import ads.setLinkVisibility

/**
 * 特效素材跟滤镜不一样，都有收藏功能跟vip的选择
 */
class ItemEffectImageBindingImpl private constructor(
        bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any>)
    : ItemEffectImageBinding(bindingComponent, view, 1,
        bindings[2] as AppCompatImageView, bindings[1] as RoundedImageView, bindings[3] as AppCompatImageView,
        bindings[6] as AppCompatTextView, bindings[4] as AppCompatTextView, bindings[5] as View)
    {
    @JvmField
    val mboundView0: ConstraintLayout
    /**
     * Bits: 0x1 whole item (new item or field 0), 0x2 field 2, 0x4 field 1, 0x8 field 3, 0x10
     * invalidateAll; starts as all ones until init runs invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, view: View)
            : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null))

    /**
     * Clears each bound view's tag, then calls setRootTag and invalidateAll so the first pass
     * binds every view.
     */
    init {
        coverImage.tag = null
        roundedCover.tag = null
        selectedIcon.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        titleText.tag = null
        subtitleText.tag = null
        selectionOverlay.tag = null
        setRootTag(view)
        invalidateAll()
    }


    override fun invalidateAll() {
        synchronized(this)
        {
            // 0x10 lies in every mask executeBindings tests (0x11, 0x13, 0x15, 0x19), so a full
            // invalidate refreshes all views.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this)
        {
            if (mDirtyFlags != 0L)
            {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId)
        {
            // Registering the item under local field 0 is what routes its property callbacks into
            // onFieldChange.
            val effectItem = variable as EffectItemBean?
            updateRegistration(0, effectItem)
            mEffectItem = effectItem
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(4)
            super.requestRebind()
        }
        else
        {
            variableSet = false
        }
        return variableSet
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local field 0, the registered item, is tracked; unknown field ids return false.
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 2)
        {
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        } else if (fieldId == 1)
        {
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        else if (fieldId == 3)
        {
            synchronized(this)
            {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this)
        {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }



        var effectItem: EffectItemBean? = mEffectItem;

        var linkName : String? = null
        var isChoosed: Boolean = false
        var bitmapVal: Bitmap? = null
        var effectItemNameValue: String? = null
        var coverImageVisibility: Int = 0
        var effectItemVipFlagValue: Boolean = false
        var effectItemCollectFlagValue: Boolean = false
        var collectFlagVisibility: Int = 0

        // Masks group the views by trigger. For example, a field 1 callback sets 0x4, which only
        // 0x15 overlaps, so just the bitmap is reloaded while the name, flags and selection stay
        // as bound.
        if(((dirtyFlags and 0x13L) != 0L)&& (effectItem != null)) {
            linkName = effectItem.linkName
        }
        if(((dirtyFlags and 0x13L) != 0L)&& (effectItem != null)) {
            isChoosed = effectItem.isChoose
        }
        if(((dirtyFlags and 0x15L) != 0L)&& (effectItem != null)) {
            bitmapVal = effectItem.bitmap
        }
        // 0x11 reacts only to a new item or a full invalidate; with a null item vipFlag reads
        // false, hiding selectedIcon and clearing subtitleText.
        if (((dirtyFlags and 0x11L) != 0L)) {
            if(effectItem != null) {
                effectItemNameValue = effectItem.name
                effectItemVipFlagValue = effectItem.vipFlag
            }
            if ((dirtyFlags and 0x11L) != 0L) {
                if(effectItemVipFlagValue) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                else
                {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
            coverImageVisibility = if(effectItemVipFlagValue) View.VISIBLE else View.GONE
        }

        // 0x19 adds field 3 (bit 0x8) to the item bits; collectFlag true shows coverImage, while
        // false or a null item hides it.
        if (((dirtyFlags and 0x19L) != 0L)) {
            if(effectItem != null) {
                effectItemCollectFlagValue = effectItem.collectFlag
            }
            if ((dirtyFlags and 0x19L) != 0L) {
                if(effectItemCollectFlagValue) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                else
                {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            }
            collectFlagVisibility = if(effectItemCollectFlagValue) View.VISIBLE else View.GONE
        }

        if ((dirtyFlags and 0x19L) != 0L) {
            coverImage.visibility = collectFlagVisibility
        }
        if ((dirtyFlags and 0x15L) != 0L) {
            // A null bitmap skips the Glide call, so roundedCover keeps whatever it last showed.
            if(bitmapVal != null) {
                Glide.with(roundedCover).load(bitmapVal).into(roundedCover)
            }
        }

        if ((dirtyFlags and 0x11L) != 0L) {
            selectedIcon.visibility = coverImageVisibility
            TextViewBindingAdapter.setText(subtitleText, effectItemNameValue)
        }

        if ((dirtyFlags and 0x13L) != 0L) {

                // Chosen cells get the rounded yellow background; others have their background
                // removed.
                if(isChoosed) {
                    mboundView0.setBackgroundResource(R.drawable.bg_yellow_01_round_8)
                }
                else{
                    mboundView0.background = null
                }
                // With a null linkName, titleText and selectionOverlay are left as they were.
                if (linkName != null) {
                    setLinkVisibility(titleText,isChoosed,linkName)
                    setLinkVisibility(selectionOverlay,isChoosed,linkName)
                }
            }

    }
    }
