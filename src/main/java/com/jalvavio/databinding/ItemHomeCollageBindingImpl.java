/*
 * Wires up a collage list item without binding data. The constructor collects the root, the title
 * and the recycler view, clears the root's tag and schedules one rebind, which only clears the
 * dirty flags. A CollageListBean passed for id 4 is accepted but never stored, so nothing here
 * triggers further rebinds.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeCollageBindingImpl extends ItemHomeCollageBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // collageTitle goes to index 1 and becomes titleText; the view with id recyclerView goes
        // to index 2 and becomes collageList.
        sViewsWithIds.put(com.jalvavio.R.id.collageTitle, 1);
        sViewsWithIds.put(com.jalvavio.R.id.recyclerView, 2);
    }

    public ItemHomeCollageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemHomeCollageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // For id 4, a value that is not a CollageListBean throws ClassCastException at the cast,
        // while null passes and true is returned.
        if (4 == variableId) {
            // the variable is accepted but not bound to any view
            com.mimeria.net.data.CollageListBean collageList = (com.mimeria.net.data.CollageListBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2, and
     * executeBindings then clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
