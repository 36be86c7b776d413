/*
 * Binds the collage border layout, whose top view is a LinearLayout kept in its own field.
 * mapBindings fills ten slots: the root at 0 and the nine ids of sViewsWithIds, including the
 * inner ConstraintLayout at slot 9. The private constructor casts each slot into the parent's
 * fields and then marks the binding dirty. With no variables or observed fields, the dirty flag
 * cycle only sets bit 0x1 and clears it again.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.jalvavio.R;

/**
 * Binds the collage border layout. No variables or observed fields.
 */
public class ViewLayoutBorderBindingImpl extends ViewLayoutBorderBinding {

    /**
     * Maps each id to slots 1 to 9. Slot 0 stays with the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.firstSeekBar, 2);
        sViewsWithIds.put(R.id.secondIcon, 3);
        sViewsWithIds.put(R.id.secondSeekBar, 4);
        sViewsWithIds.put(R.id.thirdSeekBar, 5);
        sViewsWithIds.put(R.id.borderRecyclerView, 6);
        sViewsWithIds.put(R.id.iv_cancel, 7);
        sViewsWithIds.put(R.id.iv_save, 8);
        sViewsWithIds.put(R.id.rootLayout, 9);
    }
    /**
     * The root LinearLayout from slot 0. It is kept here because no parent field holds it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ViewLayoutBorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ViewLayoutBorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. Slot 6, the
        // border list, comes first and slot 1, the tab layout, comes near the end.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (AppCompatSeekBar) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (AppCompatSeekBar) bindings[4]
            , (TabLayout) bindings[1]
            , (AppCompatSeekBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
                // The lock pairs this write with those reads.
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
        // No fields are observed, so every change falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
