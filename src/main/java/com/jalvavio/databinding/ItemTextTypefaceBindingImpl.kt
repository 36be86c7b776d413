/*
 * Binds a TextTypefaceBean to a typeface list item: the root's background marks the chosen
 * typeface, and a Lottie view plays while the typeface loads. The bean is observed, with separate
 * dirty bits for its field ids 2 and 6. A change to one of them therefore redraws only the
 * background or only the loading animation.
 */
package com.jalvavio.databinding

import com.jalvavio.R
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.makeramen.roundedimageview.RoundedImageView
import com.mimeria.net.data.TextTypefaceBean

class ItemTextTypefaceBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTextTypefaceBinding(bindingComponent, root, 1,
    bindings[3] as AppCompatImageView, bindings[2] as RoundedImageView) {

    /**
     * Bit 1 means the typeface object or all of its fields changed; bit 2 is field id 2; bit 4 is
     * field id 6; bit 8 is a full rebind. The value starts at -1 until init runs.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val lottieView: LottieAnimationView

    /**
     * mapBindings collects 4 views; viewsWithIds places the id-only image views at indexes 2 and
     * 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds)
    )

    init {
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        lottieView = bindings[1] as LottieAnimationView
        lottieView.setTag(null)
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
     * Only id 4 is accepted, as a TextTypefaceBean or null. Registration at index 0 routes its
     * field changes to onFieldChange.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            val typeface = variable as TextTypefaceBean?
            this.updateRegistration(0, typeface)
            mTypeface = typeface
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(4)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Ids 0, 2 and 6 mark bits 1, 2 and 4 respectively; any other id is ignored.
     */
    public override fun onFieldChange(index: Int, obj: Any?, variableId: Int): Boolean {
        when (index) {
            0 ->
                if (variableId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                } else if (variableId == 2) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                } else if (variableId == 6) {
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
        var TypefaceLoading = false
        var TypefaceChoose = false
        synchronized(this) {
            flag = mDirtyFlags
            mDirtyFlags = 0L
        }
        val typefaceArg = mTypeface
        // Mask 0xb covers everything except field id 6, and 0xd covers everything except field id
        // 2. Example: a field-id-6 change gives 0x4, which passes only 0xd, so the animation is
        // updated and the background is left as it is. A null typeface reads as not chosen and not
        // loading.
        if ((flag and 0xfL) != 0L) {
            TypefaceChoose = if ((flag and 0xbL) != 0L && typefaceArg != null) typefaceArg.isChoose else false
            TypefaceLoading = if ((flag and 0xdL) != 0L && typefaceArg != null) typefaceArg.isLoading else false
        }
        if ((flag and 0xbL) != 0L) {
            // Chosen and unchosen items get different background drawables on the root layout.
            if (TypefaceChoose) {
                rootLayout.setBackgroundResource(R.drawable.bg_black_39_round_8_border_yellow_01)
            } else {
                rootLayout.setBackgroundResource(R.drawable.bg_black_39_round_8)
            }
        }
        if ((flag and 0xdL) != 0L) {
            // While loading, the view is shown and plays.
            if (TypefaceLoading) {
                lottieView.setVisibility(0)
                // playAnimation is called on every pass that has a matching bit while the typeface
                // is loading.
                lottieView.playAnimation()
            } else {
                // The animation is cancelled only while it runs. In both cases the view ends GONE.
                if (lottieView.isAnimating) {
                    lottieView.cancelAnimation()
                }
                lottieView.setVisibility(8)
            }
        }
    }

    companion object {
        // Views that have an id but no binding expression, mapped to their index in the bindings array
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Indexes 2 and 3 match the slots cast in the superclass call.
         */
        init {
            viewsWithIds.put(R.id.iv_typeface, 2)
            viewsWithIds.put(R.id.iv_download, 3)
        }
    }
}
