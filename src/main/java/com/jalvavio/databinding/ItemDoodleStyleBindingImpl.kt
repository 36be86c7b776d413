/*
 * Binds one PaintItemBean to a single image view, showing the item's icon and a rounded yellow
 * background while it is chosen. setVariable stores the item and sets dirty bit 0x1, invalidateAll
 * sets 0x2, and each requests a rebind. executeBindings then takes and clears the bits under the
 * lock and updates the view when either bit is set. onFieldChange always returns false, so later
 * changes inside the item are not applied until the item is set again or everything is
 * invalidated.
 */
package com.jalvavio.databinding

import com.jalvavio.R
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mimeria.net.data.PaintItemBean

class ItemDoodleStyleBindingImpl @JvmOverloads constructor(
        bindingComponent: DataBindingComponent?,
        root: View
) : ItemDoodleStyleBinding(bindingComponent, root, 0
        , ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0] as AppCompatImageView) {
    @JvmField
    var mDirtyFlags = -1L
    init {
        this.imageView.tag = null
        this.setRootTag(root)
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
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

    /**
     * Only variable id 4 is accepted; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (4 == variableId) {
            this.mPaintItem = variable as PaintItemBean?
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

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and zeroing under the lock means a change that arrives during binding leaves a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val paintItem = mPaintItem;
        val imageView2BgRes : Int
        val paintItemIcon : Int
        val paintItemIsChoose : Boolean
        if (dirtyFlags and 0x3L != 0L) {
            if (paintItem != null) {
                paintItemIsChoose = paintItem.isChoose
                paintItemIcon = paintItem.icon
            }
            else{
                // A null item binds icon 0 and not chosen, so resource id 0 clears both the image
                // and the background.
                paintItemIcon = 0
                paintItemIsChoose = false
            }
            if(paintItemIsChoose){
                imageView2BgRes = R.drawable.bg_yellow_01_round_8
            }
            else{
                imageView2BgRes = 0
            }
        }
        else{
            paintItemIcon = 0
            paintItemIsChoose = false
            imageView2BgRes = 0
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            this.imageView.setImageResource(paintItemIcon)
            this.imageView.setBackgroundResource(imageView2BgRes)
        }
    }
}
