/*
 * Builds the filter and adjust binding and drives the nested filter binding along with it.
 * mapBindings fills a six-slot array and creates the included view_filter binding in slot 2 as
 * sIncludes describes. The constructor registers that binding as contained. Two dirty bits are
 * kept: 0x2 comes from invalidateAll and 0x1 is set when the nested binding reports a change.
 * Several methods also forward to viewFilter.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.tabs.TabLayout;
import com.jalvavio.R;
import com.jalvavio.widget.AdjustView;

/**
 * Binds the filter and adjust layout. Its only observed field is the included filter binding.
 */
public class ViewFilterAdjustBindingImpl extends ViewFilterAdjustBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 tab layout, 2 included filter, 3 adjust view, 4 cancel, 5 save.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares one include under the root (slot 0): the view_filter layout, bound into slot 2.
        sIncludes.setIncludes(0,
            new String[] {"view_filter"},
            new int[] {2},
            new int[] {R.layout.view_filter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.view_adjust, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
    }
    public long mDirtyFlags = -1L;

    public ViewFilterAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewFilterAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; onFieldChange treats field 0 as the nested filter
        // binding.
        super(bindingComponent, root, 1
            , (AdjustView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (TabLayout) bindings[1]
            , (ViewFilterBinding) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.viewFilter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so the next pass also rebinds the included filter
        // views.
        viewFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass pending in the nested binding counts as pending here as well.
        if (viewFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the nested binding so both observe under one lifecycle.
        viewFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFilter((ViewFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFilter(ViewFilterBinding ViewFilter, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // Sets bit 0x1 and returns true only for fieldId 0; any other id returns
                        // false and leaves the flags unchanged.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass after this binding's own flags are cleared.
        executeBindingsOn(viewFilter);
    }
}
