/*
 * Binds a layout whose nine child views are found by id and handed to the parent as fields. No
 * data is bound to them, so after construction executeBindings only clears its dirty bits.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentTextStyleBindingImpl extends FragmentTextStyleBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 9. Slot 0 is the root, which is why mapBindings below is
        // asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_start, 1);
        sViewsWithIds.put(R.id.iv_center, 2);
        sViewsWithIds.put(R.id.iv_end, 3);
        sViewsWithIds.put(R.id.seek_bar_size, 4);
        sViewsWithIds.put(R.id.tv_text_size, 5);
        sViewsWithIds.put(R.id.seek_bar_space, 6);
        sViewsWithIds.put(R.id.tv_text_space, 7);
        sViewsWithIds.put(R.id.seek_bar_line_space, 8);
        sViewsWithIds.put(R.id.tv_text_line_space, 9);
    }

    public FragmentTextStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes no include table, only the id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentTextStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are filled by slot index, not by the order of the id table, so each index here
        // must stay paired with the slot its view was given above. For example, imageBold is
        // passed slot 2, which holds the iv_center view. A view of a different type under any of
        // these ids fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is used, and it marks that a pass is owed.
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
        // Id 11 is reported as handled without storing anything.
        if (11 == variableId) {
            // The layout binds nothing to the view model; the value is only type-checked.
            com.jalvavio.viewmodel.TextStyleViewModel viewModel = (com.jalvavio.viewmodel.TextStyleViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Ignores the view model; nothing in this class reads one.
     */
    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.TextStyleViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits ends the pending state; there are no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
