/*
 * Binds the text presets layout. mapBindings fills five slots: the root ConstraintLayout at 0 and
 * four ids at 1 to 4. The private constructor casts each slot into the parent's fields, attaches
 * this binding to the root and marks itself dirty. With no variables or observed fields, the dirty
 * cycle only sets bit 0x1 and clears it again.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvavio.R;

/**
 * Binds the text presets layout. No variables or observed fields.
 */
public class ViewTextPresetsBindingImpl extends ViewTextPresetsBinding {

    /**
     * Slots 1 to 4 in order: the save text, the custom list, the empty view, the default list.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 1);
        sViewsWithIds.put(R.id.rv_custom, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.rv_default, 4);
    }
    /**
     * Every bit set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewTextPresetsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewTextPresetsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 3, the empty view, first and slot 1,
        // the save text, last.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings writes 0.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
