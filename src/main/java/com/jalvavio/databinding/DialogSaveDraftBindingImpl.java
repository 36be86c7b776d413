/*
 * Creates the save-draft dialog binding from its layout. The root and the tv_save and tv_cancel
 * views are found by id, cast, and passed to DialogSaveDraftBinding. The overridden
 * ViewDataBinding hooks only manage mDirtyFlags, because there are no variables or observed fields
 * to update.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogSaveDraftBindingImpl extends DialogSaveDraftBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_save, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }

    public DialogSaveDraftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogSaveDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed highest slot first, so slot 2 (tv_cancel) becomes confirmText
        // and slot 1 (tv_save) becomes tvDiscard.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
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
            // Any non-zero value counts as pending, so the value 1 that invalidateAll sets is
            // enough to return true.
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
        public void executeBindings() {
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
