/*
 * Concrete binding that finds a preview image and a frame by id, passes them to
 * ActivityStickerAllBinding and binds no expressions. Its dirty state lives in stickerDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvavio.R;

public class ActivityStickerAllBindingImpl extends ActivityStickerAllBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewImage, 1);
        sViewsWithIds.put(R.id.contentFrame, 2);
    }

    public ActivityStickerAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in 0, previewImage in 1 and contentFrame in 2. null means there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityStickerAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentFrame comes from slot 2 and previewImage from slot 1. The 0 means no LiveData
        // slots.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value is the only pending-work signal, and executeBindings resets it
                // to 0.
                stickerDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (stickerDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots, no field change leads to a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            stickerDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long stickerDirtyFlags = 0xffffffffffffffffL;
}
