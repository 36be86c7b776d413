/*
 * Maps the collage layout's root and two lists into the base fields and keeps a CollageViewModel
 * that no view reads. Its mask runs the usual invalidate, pending and execute cycle with nothing
 * to update.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvavio.R;
import com.jalvavio.viewmodel.CollageViewModel;

/**
 * Binds the collage page layout. The view model is kept but no expression reads it.
 */
public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // recyclerFirst takes slot 1 and recyclerSecond slot 2; the constructor relies on this
        // numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerFirst, 1);
        sViewsWithIds.put(R.id.recyclerSecond, 2);
    }
    /**
     * Stays -1 until invalidateAll sets 0x2; any nonzero value means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the bit rather than OR-ing it loses nothing, because 0x2 is the only
                // bit in use.
                mDirtyFlags = 0x2L;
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
        // Accepts only BR.viewModel (11); other ids return false.
        if (11 == variableId) {
            setViewModel((CollageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollageViewModel ViewModel) {
        // Stores the reference only; no bit, notify or rebind follows.
        this.viewModel = ViewModel;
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
            // Clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
