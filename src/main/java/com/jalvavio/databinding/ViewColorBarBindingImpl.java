/*
 * Concrete binding for the color bar layout. mapBindings gathers the root and three id-only views
 * into a four-slot array for ViewColorBarBinding. There is nothing to evaluate, so the binding
 * methods only manage mDirtyFlags.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewColorBarBindingImpl extends ViewColorBarBinding  {

    /**
     * Slot 0 is the root LinearLayout and slots 1 to 3 hold these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_color_bar, 1);
        sViewsWithIds.put(R.id.ll_color_progress, 2);
        sViewsWithIds.put(R.id.view_color_bar, 3);
    }

    public ViewColorBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewColorBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container receives ll_color_progress (2), the indicator argument receives rl_color_bar
        // (1) and thumb receives view_color_bar (3). The casts require those layout types, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (View) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 only marks a pending pass, which executeBindings clears.
     */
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

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so the pass just clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
