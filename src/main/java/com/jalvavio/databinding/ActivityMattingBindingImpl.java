/*
 * Builds the matting screen binding from an already inflated view tree and keeps it in step with
 * two included layouts. The public constructor has mapBindings walk the tree once and fill a
 * 17-slot array using the tables in the static block. The private constructor then casts those
 * slots into the fields of ActivityMattingBinding. A change reported by either included binding
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits and runs
 * both included bindings, which is all it evaluates.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvavio.dialog.ColorPickerDialog;
import com.jalvavio.widget.color.ColorView;
import com.jalvavio.widget.custom.ErasureView;

public class ActivityMattingBindingImpl extends ActivityMattingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; setIncludes records that the root holds the two included layouts,
        // stored in slots 1 and 2 with the matching layout resources.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_matting_erasure", "view_matting_frame"},
            new int[] {1, 2},
            new int[] {R.layout.view_matting_erasure, R.layout.view_matting_frame});
        // Maps each view id to its slot, 3 through 16, so mapBindings can drop each found view
        // into place; with slots 0 to 2 this accounts for all 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_image, 3);
        sViewsWithIds.put(R.id.bg_transparent, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
        sViewsWithIds.put(R.id.erasure_view, 6);
        sViewsWithIds.put(R.id.color_view, 7);
        sViewsWithIds.put(R.id.cl_bottom, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_cancel, 10);
        sViewsWithIds.put(R.id.iv_save, 11);
        sViewsWithIds.put(R.id.iv_clear, 12);
        sViewsWithIds.put(R.id.iv_cutout, 13);
        sViewsWithIds.put(R.id.iv_frame, 14);
        sViewsWithIds.put(R.id.iv_erase, 15);
        sViewsWithIds.put(R.id.color_picker, 16);
    }

    public ActivityMattingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMattingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: the two included bindings, which onFieldChange sees
        // as local field 0 and 1.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ColorPickerDialog) bindings[16]
            , (ColorView) bindings[7]
            , (ErasureView) bindings[6]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (ViewMattingErasureBinding) bindings[1]
            , (ViewMattingFrameBinding) bindings[2]
            );
        // Clears the root's layout tag used during mapping and links both included bindings so
        // they rebind with this one. It then tags the root so the binding can later be found from
        // the view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.erasureBinding);
        setContainedBinding(this.frameBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier 0x1 and 0x2 bits are replaced: after both
                // included bindings change, 0x3 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        erasureBinding.invalidateAll();
        frameBinding.invalidateAll();
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (erasureBinding.hasPendingBindings()) {
            return true;
        }
        if (frameBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so their observation follows the same
        // lifecycle as this binding's.
        erasureBinding.setLifecycleOwner(lifecycleOwner);
        frameBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells ViewDataBinding a rebind is needed; any other local field id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFrameBinding((com.jalvavio.databinding.ViewMattingFrameBinding) object, fieldId);
            case 1 :
                return onChangeErasureBinding((com.jalvavio.databinding.ViewMattingErasureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFrameBinding(com.jalvavio.databinding.ViewMattingFrameBinding FrameBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErasureBinding(com.jalvavio.databinding.ViewMattingErasureBinding ErasureBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included bindings run, so a change reported during
            // their run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(erasureBinding);
        executeBindingsOn(frameBinding);
    }
    // bit 0x1: frameBinding, bit 0x2: erasureBinding, bit 0x4: full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
