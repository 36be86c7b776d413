/*
 * Binds a layout whose list and pager are found by id and handed to the parent as fields. Nothing
 * is bound from data, so the dirty-bit methods only track whether a pass is owed, and
 * executeBindings clears them.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentTextTypefaceBindingImpl extends FragmentTextTypefaceBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rv_label gets slot 1 and view_pager slot 2. Slot 0 is the root, giving three slots in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_label, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public FragmentTextTypefaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentTextTypefaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerView takes slot 1 and viewPager slot 2, matching the id table. The casts throw
        // ClassCastException if the layout puts another view type under those ids.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and it replaces any earlier value.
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
        // Accepts id 11 without storing it; other ids return false.
        if (11 == variableId) {
            // The layout binds nothing to the view model; the value is only type-checked.
            com.jalvavio.viewmodel.TextTypefaceViewModel viewModel = (com.jalvavio.viewmodel.TextTypefaceViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Drops the view model; no field keeps it.
     */
    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.TextTypefaceViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing else runs in the pass once the bits are cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
