/*
 * Wraps the frame panel's view tree so the editor can reach its ten named child views through
 * typed fields instead of looking them up by id. The public constructor has mapBindings walk the
 * tree once into an eleven-slot array. Slot 0 is the root and slots 1 to 10 follow the id table.
 * The private constructor then casts each slot and hands it to the parent class. With no variables
 * or observed fields, the cycle of invalidateAll, hasPendingBindings and executeBindings only sets
 * and clears one dirty bit.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvavio.R;

/**
 * Binds the frame panel layout. No variables or observed fields.
 */
public class ViewFrameBindingImpl extends ViewFrameBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is kept for
     * the root, so the values start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customFrameView, 1);
        sViewsWithIds.put(R.id.frameSeekBar, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.frameRecyclerView, 4);
        sViewsWithIds.put(R.id.ll_color, 5);
        sViewsWithIds.put(R.id.iv_choose_color, 6);
        sViewsWithIds.put(R.id.iv_color_view, 7);
        sViewsWithIds.put(R.id.rv_color, 8);
        sViewsWithIds.put(R.id.iv_cancel, 9);
        sViewsWithIds.put(R.id.iv_save, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must equal one root slot plus the ten entries of sViewsWithIds. The null
        // argument means no other layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. Each cast reads the slot its id was given in
        // sViewsWithIds: for example, slot 8 is rv_color and slot 1 is customFrameView. A change
        // to either table needs the matching change in the other.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[8]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (AppCompatSeekBar) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (AppCompatSeekBar) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // writes 0. The lock keeps this write consistent with those reads.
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
        // No field is ever registered for observation, so no id reaches a case and every change is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags and the
            // binding reports no pending work.
            mDirtyFlags = 0;
        }
    }
}
