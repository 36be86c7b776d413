package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.widget.progress.SeekBarView;

/**
 * Builds a ViewRotationBinding from an inflated root by locating its widgets by id.
 */
public class ViewRotationBindingImpl extends ViewRotationBinding {

    /**
     * Twelve ids mapped to slots 1 to 12; slot 0 is the root ConstraintLayout. The three gl ids
     * are Guidelines in slots 6 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.iv_save, 3);
        sViewsWithIds.put(R.id.csb_progress_rotate, 4);
        sViewsWithIds.put(R.id.csb_progress_scale, 5);
        sViewsWithIds.put(R.id.gl1, 6);
        sViewsWithIds.put(R.id.gl2, 7);
        sViewsWithIds.put(R.id.gl3, 8);
        sViewsWithIds.put(R.id.tv_flip, 9);
        sViewsWithIds.put(R.id.tv_rotate, 10);
        sViewsWithIds.put(R.id.tv_angle, 11);
        sViewsWithIds.put(R.id.tv_zoom, 12);
    }
    /**
     * All bits set at first, so hasPendingBindings is true from construction on, until
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ViewRotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 13 is the root plus twelve ids; a slot number at or above 13 would not fit the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ViewRotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order. For example, the
        // eighth view argument is bindings[11] (tv_angle), which the parent stores as
        // rotationTextOne, and bindings[1] (tv_title) comes eleventh.
        super(bindingComponent, root, 0
            , (SeekBarView) bindings[4]
            , (SeekBarView) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[12]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links root to this binding, so the binding can be retrieved from the view later.
        setRootTag(root);
        // Run last, after every field is set, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, the same lock that hasPendingBindings and
        // executeBindings use.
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
        // Accepts any variable id and reports true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change report returns false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is to reset the flag to zero.
            mDirtyFlags = 0;
        }
    }
}
