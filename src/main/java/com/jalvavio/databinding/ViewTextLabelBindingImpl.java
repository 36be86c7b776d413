/*
 * Binds the text label layout. mapBindings fills six slots: the root ConstraintLayout at 0 and
 * five ids at 1 to 5. The private constructor casts each slot into the parent's fields, attaches
 * this binding to the root and marks itself dirty. With no variables or observed fields, the dirty
 * cycle only sets bit 0x1 and clears it.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvavio.R;

/**
 * Binds the text label layout. No variables or observed fields.
 */
public class ViewTextLabelBindingImpl extends ViewTextLabelBinding {

    /**
     * Slots 1 to 5 in order: the label list, the clear icon, the two color icons, the color list.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_label, 1);
        sViewsWithIds.put(R.id.iv_clear, 2);
        sViewsWithIds.put(R.id.iv_choose_color, 3);
        sViewsWithIds.put(R.id.iv_color_view, 4);
        sViewsWithIds.put(R.id.rv_color, 5);
    }
    /**
     * Every bit set until the constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewTextLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewTextLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 3 first, slot 1 last.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero keeps hasPendingBindings true until executeBindings writes 0.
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
            // Nothing to evaluate, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
