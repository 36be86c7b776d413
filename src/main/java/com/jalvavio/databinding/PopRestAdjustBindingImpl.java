/*
 * Binds a layout whose root is a LinearLayout and which holds one id-mapped AppCompatTextView. The
 * constructor maps the view tree, hands the text view to the superclass, clears the root's tag,
 * stores this binding on the root, and then requests a rebind. There are no variables and no
 * watched fields. The only state is mDirtyFlags, guarded by the object's monitor: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.jalvavio.R;

public class PopRestAdjustBindingImpl extends PopRestAdjustBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text view gets slot 1 of the mapped array because slot 0 goes to the root, so the
        // array needs two slots.
        sViewsWithIds.put(R.id.pop_rest_adjust_layout_restore, 1);
    }
    /**
     * Starts with every bit set, so hasPendingBindings already returns true before the constructor
     * reaches invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PopRestAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private PopRestAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings, which clears the flag set just above.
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
            // There are no variables to store, so the result is true for every id and value and
            // nothing on the binding changes.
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
}
