/*
 * Binds a ConstraintLayout root with one RecyclerView at slot 1 and requests a rebind while being
 * constructed. No variables or observed fields exist. mDirtyFlags, read and written under the
 * object's monitor, is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.R;

/**
 * 编辑页公共底部列表布局
 */
public class ViewBottomEditBindingImpl extends ViewBottomEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The single id takes slot 1 and slot 0 holds the root, hence the array size of 2 below.
        sViewsWithIds.put(R.id.view_bottom_edit_recycler_view, 1);
    }
    public long mDirtyFlags = -1L;

    public ViewBottomEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ViewBottomEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero local fields, so no observable is watched and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, but every call returns true and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; the list's adapter and data are left to other code.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
