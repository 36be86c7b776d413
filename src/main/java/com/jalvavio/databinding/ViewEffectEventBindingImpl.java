/*
 * Maps the effect area layout into the base class's five views through mapBindings with six slots.
 * There are no variables or observed fields, so the dirty mask only marks that a pass is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it in between.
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
import com.jalvavio.widget.custom.MascView;

/**
 * Binds the effect area layout. No variables or observed fields.
 */
public class ViewEffectEventBindingImpl extends ViewEffectEventBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // MascView gets slot 1, the seek bar 2, the tip text 3, cancel 4 and save 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_masc, 1);
        sViewsWithIds.put(R.id.seek_bar, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
    }
    public long mDirtyFlags = -1L;

    public ViewEffectEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewEffectEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, so the slots are passed out of numeric order:
        // cancel 4 and save 5 first, then 1, 3 and 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (MascView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatSeekBar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the mask to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask to zero is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
