/*
 * Builds the filter panel binding. mapBindings walks the LinearLayout root and fills a nine-slot
 * array, with the root in slot 0 and eight id-mapped views in slots 1 to 8. The private
 * constructor casts each slot into its field of ViewFilterBinding. Then the usual dirty-flag cycle
 * follows: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it without
 * touching any view. When this panel is included by ViewFilterAdjustBindingImpl, that binding
 * invalidates and executes this one.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvavio.R;

/**
 * Binds the filter panel layout. No variables or observed fields.
 */
public class ViewFilterBindingImpl extends ViewFilterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleRecyclerView, 1);
        sViewsWithIds.put(R.id.tv_collect, 2);
        sViewsWithIds.put(R.id.iv_clear, 3);
        // rv_filter is read back as filterRecyclerView.
        sViewsWithIds.put(R.id.rv_filter, 4);
        sViewsWithIds.put(R.id.collectRecyclerView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.filterSeekBar, 7);
        sViewsWithIds.put(R.id.progress2Filter, 8);
    }
    public long mDirtyFlags = -1L;

    public ViewFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids, whose highest slot is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, so slot 5 (collectRecyclerView) goes first and slot
        // 1 (titleRecyclerView) goes seventh.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (RecyclerView) bindings[4]
            , (AppCompatSeekBar) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (AppCompatSeekBar) bindings[8]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a pass pending from the start, so hasPendingBindings is true until
        // executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
}
