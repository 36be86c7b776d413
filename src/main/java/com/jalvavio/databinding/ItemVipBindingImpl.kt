/*
 * Pushes one ProductSubscription into a row made of an icon and two text views. setVariable and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock on this, then writes the subscription's values into
 * the views.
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
import com.mimeria.net.data.ProductSubscription

class ItemVipBindingImpl : ItemVipBinding {

    // bit 0x1: subscription changed, bit 0x2: invalidate all
    @JvmField
    var mDirtyFlags: Long = -1
    val contentText: AppCompatTextView

    /**
     * mapBindings collects 4 views from the layout into an array that the private constructor
     * reads by index: 0 is the root, 1 and 2 go to the superclass, and 3 becomes contentText.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
            : super(bindingComponent, root, 0
            , bindings[1] as AppCompatImageView
        , bindings[2] as AppCompatTextView
        ) {
        this.iconView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.contentText = bindings[3] as AppCompatTextView
        this.contentText.tag = null
        this.nameView.tag = null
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
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (4 == variableId) {
            this.mSubscription = variable as ProductSubscription?
            synchronized(this) {
                // The OR keeps any pending invalidate-all bit, which a plain assignment would
                // drop.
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
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var jCost: kotlin.String? = null
        var jName: kotlin.String? = null
        var jIsChoose = false
        var dirtyFlags: Long = 0
        // Copying and then zeroing under the lock means a setVariable that arrives mid-pass sets
        // fresh bits and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var subscription: ProductSubscription? = this.mSubscription

        if ((dirtyFlags and 0x3L) != 0L) {



                // With a null subscription both texts are set to null and jIsChoose stays false,
                // so the icon shows choose_normal.
                if (subscription != null) {
                    // read subscription.content
                    jCost = subscription.content
                    // read subscription.formattedPrice
                    jName = subscription.formattedPrice
                    // read subscription.isChoose
                    jIsChoose = subscription.isChoose
                }
        }
            if ((dirtyFlags and 0x3L) != 0L) {

                if (jIsChoose) {
                    this.iconView.setImageResource(R.mipmap.choose_selected)
                }
                else{
                    this.iconView.setImageResource(R.mipmap.choose_normal)
                }
                TextViewBindingAdapter.setText(this.contentText, jCost)
                TextViewBindingAdapter.setText(this.nameView, jName)
            }
    }
}
