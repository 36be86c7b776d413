/*
 * Fills the crop binding's fields from the inflated root and wires in one included layout whose
 * binding it treats as a child. Invalidation, pending-work checks, the lifecycle owner and each
 * binding pass are all passed on to viewMattingErasureBinding. The layout has no expressions of
 * its own, so executeBindings only clears the dirty bits and runs the child. A change reported on
 * local slot 0 marks bit 0x1.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStickerCropBindingImpl extends ActivityStickerCropBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the size of the slot array. setIncludes(0, ...) says the view in slot 0, the root,
        // includes view_matting_erasure, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"view_matting_erasure"}
            , new int[] {1}
            , new int[] {R.layout.view_matting_erasure});
        // Slots 2 to 14 are keyed by view id; with the root at 0 and the include at 1, they fill
        // all 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_image, 2);
        sViewsWithIds.put(R.id.bg_transparent, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.erasure_view, 5);
        sViewsWithIds.put(R.id.sticker_frame, 6);
        sViewsWithIds.put(R.id.sticker_gesture, 7);
        sViewsWithIds.put(R.id.cl_bottom, 8);
        sViewsWithIds.put(R.id.iv_cancel, 9);
        sViewsWithIds.put(R.id.iv_save, 10);
        sViewsWithIds.put(R.id.iv_dst_in, 11);
        sViewsWithIds.put(R.id.iv_dst_out, 12);
        sViewsWithIds.put(R.id.iv_sticker_erase, 13);
        sViewsWithIds.put(R.id.rv_frame, 14);
    }

    public ActivityStickerCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStickerCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: slot 9 (iv_cancel) becomes iconViewFirst and slot 4 (iv_image)
        // becomes iconViewFourth, so field names follow argument order, not view ids. The 1 is the
        // single local slot that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jalvavio.widget.custom.ErasureView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.jalvavio.widget.custom.StickerFrameView) bindings[6]
            , (com.jalvavio.widget.custom.StickerGestureCropView) bindings[7]
            , (com.jalvavio.databinding.ViewMattingErasureBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included binding as contained by this one before invalidateAll, which then
        // invalidates that child too.
        setContainedBinding(this.viewMattingErasureBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is this binding's full-rebind bit. The child is invalidated as well, so both have work
     * pending after the call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewMattingErasureBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in the child counts as pending here, so a caller checking only the outer
     * binding still sees it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewMattingErasureBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the view model variable; it is only type-checked, nothing in this layout binds to it
        if (11 == variableId) {
            com.jalvavio.viewmodel.StickerCropViewModel viewModel = (com.jalvavio.viewmodel.StickerCropViewModel) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewMatting((com.jalvavio.databinding.ViewMattingErasureBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeViewMatting(com.jalvavio.databinding.ViewMattingErasureBinding ViewMatting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The child gets the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewMattingErasureBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the dirty bits without reading them, since no view here depends on them, then runs
     * the child's binding pass through executeBindingsOn.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewMattingErasureBinding);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x4; changes on slot 0
     * add 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
