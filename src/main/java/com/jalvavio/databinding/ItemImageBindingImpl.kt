/*
 * Binds an ImageInfo to a grid cell. The uri is passed to loadThumbImage for roundedImageView, an
 * empty uri switches the cell to overlayView and labelView, and isChoose sets the image border.
 * The item is registered for change callbacks: a new item or field 0 sets bit 0x1, field 2 sets
 * 0x2 and invalidateAll sets 0x4. executeBindings recomputes the border on any of these bits, but
 * the uri, the load and the visibilities only on 0x1 or 0x4.
 */
package com.jalvavio.databinding

import android.content.res.Resources
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.makeramen.roundedimageview.RoundedImageView
import com.mimeria.net.data.ImageInfo
import ads.loadThumbImage

class ItemImageBindingImpl private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
) : ItemImageBinding(bindingComponent, root, 1
        , bindings[1] as RoundedImageView) {
    @JvmField
    var mDirtyFlags = -1L
    /**
     * The views in slots 2 and 3 of the four-slot bindings array; slot 0 is the root and slot 1
     * goes to the base class.
     */
    @JvmField
    val overlayView = bindings[2] as View
    @JvmField
    val labelView = bindings[3] as AppCompatTextView

    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    /**
     * Clears the tags of all four bound views, including the root at slot 0, before setRootTag and
     * the first full invalidate.
     */
    init {
        this.roundedImageView.tag = null
        (bindings[0] as ConstraintLayout).let {
            it.tag = null
        }
        this.overlayView.tag = null
        this.labelView.tag = null
        this.setRootTag(root)
        invalidateAll()
    }
    override fun invalidateAll() {
        synchronized(this) {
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
            val imageInfo = variable as ImageInfo?
            updateRegistration(0, imageInfo)
            this.imageInfo = imageInfo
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
     * Field ids other than 0 and 2 from the registered item return false without marking a bit.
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
        } else if (fieldId == 2) {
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
        val imageInfo = this.imageInfo;
        var isChoose = false
        val roundedImageViewBorderWithInt : Int
        var roundedImageViewVisibilityInt = 0
        var overlayViewVisibilityInt = 0
        var imageInfoUri : String? = null
        if (dirtyFlags and 0x7L != 0L) {

            if ((dirtyFlags and 0x5L) != 0L) {
                if (imageInfo != null) {
                    imageInfoUri = imageInfo.uri
                }
                // True only for a non-null empty uri: a null item or a null uri counts as not
                // empty, keeping the image visible and the overlay hidden.
                val flag = (imageInfoUri?.isEmpty()) == true

                if (flag) {
                    dirtyFlags = dirtyFlags or 0x10L or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L or 0x20L
                }
                // an empty uri shows the overlay and label instead of the image
                overlayViewVisibilityInt = if (flag) View.VISIBLE else View.GONE
                roundedImageViewVisibilityInt = if (flag) View.GONE else View.VISIBLE
            }
            if (imageInfo != null) {
                isChoose = imageInfo.isChoose
            }
            // Field 2 alone (0x2) reaches this branch without passing 0x5, so only the border
            // changes.
            if (isChoose){
                roundedImageViewBorderWithInt = 1
            }
            else{
                roundedImageViewBorderWithInt = 0
            }
        }
        else{
            roundedImageViewBorderWithInt = 0
        }

        if ((dirtyFlags and 0x7L) != 0L) {
            // Width is 1 or 0 times the system display density, for example 3 pixels when chosen
            // on a density 3.0 screen and none when not chosen.
            roundedImageView.setBorderWidth(roundedImageViewBorderWithInt * Resources.getSystem().displayMetrics.density)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            roundedImageView.visibility = roundedImageViewVisibilityInt
            // Called even when the uri is null or empty.
            loadThumbImage(roundedImageView, imageInfoUri)
            overlayView.visibility = overlayViewVisibilityInt
            labelView.visibility =  overlayViewVisibilityInt
        }
    }
}
