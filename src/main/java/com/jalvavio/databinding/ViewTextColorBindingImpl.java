package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a ViewTextColorBinding by finding three views by id in an inflated root.
 */
public class ViewTextColorBindingImpl extends ViewTextColorBinding {

    /**
     * Three ids go to slots 1 to 3; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_choose_color, 1);
        sViewsWithIds.put(R.id.iv_color_view, 2);
        sViewsWithIds.put(R.id.rv_color, 3);
    }
    /**
     * Every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ViewTextColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 is the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewTextColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass in order 1, 2, 3, which matches the parent's parameters one to one.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from root.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, the same one hasPendingBindings and executeBindings use.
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so each change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings is false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
