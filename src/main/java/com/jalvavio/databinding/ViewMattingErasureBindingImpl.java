/*
 * Binds the erasure panel layout. mapBindings fills nine slots: the root ConstraintLayout at 0 and
 * the eight ids of sViewsWithIds at 1 to 8. The private constructor casts each slot into the
 * parent's fields, tags the root with this binding and marks itself dirty. With no variables or
 * observed fields, invalidation sets bit 0x1 and executeBindings clears it.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvavio.R;

/**
 * Binds the erasure panel layout. No variables or observed fields.
 */
public class ViewMattingErasureBindingImpl extends ViewMattingErasureBinding {

    /**
     * Assigns slots 1 to 8 in id order, starting with the two labels, then the two seek bars, then
     * the four icons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_erasure, 1);
        sViewsWithIds.put(R.id.tv_blur, 2);
        sViewsWithIds.put(R.id.erasureSeekBar, 3);
        sViewsWithIds.put(R.id.blurSeekBar, 4);
        sViewsWithIds.put(R.id.iv_up, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.iv_cancel, 7);
        sViewsWithIds.put(R.id.iv_save, 8);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewMattingErasureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewMattingErasureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 4, the blur seek bar, comes first
        // and slot 1, the erasure label, comes last. Any id or slot change must keep both tables
        // matched.
        super(bindingComponent, root, 0
            , (AppCompatSeekBar) bindings[4]
            , (AppCompatSeekBar) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means work is pending. The lock keeps this write in step with
                // hasPendingBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
}
