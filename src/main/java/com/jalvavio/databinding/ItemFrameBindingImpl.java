/*
 * Wires up a frame item layout without binding any data. The constructor collects the root and the
 * frame image, clears the root's tag and schedules one rebind, and that rebind only clears the
 * dirty flags. setVariable accepts a frame item for id 4 but keeps nothing, so no later call
 * causes another rebind.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFrameBindingImpl extends ItemFrameBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvavio.R.id.frameImage, 1);
    }

    public ItemFrameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root at 0 and frameImage at 1 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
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
        // For id 4, a value of any type other than FrameItemBean throws ClassCastException at the
        // cast, while null passes; the result is true even though no state changes.
        boolean variableSet = true;
        if (4 == variableId) {
            // the variable is accepted but not bound to any view
            com.mimeria.net.data.FrameItemBean frameItem = (com.mimeria.net.data.FrameItemBean) variable;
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
            // There is nothing to apply; clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
