/*
 * Binds a LinearLayout root that holds two id-mapped AppCompatTextViews. The constructor fills a
 * three-slot array by id, passes slots 1 and 2 to the superclass, clears the root's tag, registers
 * the binding on the root and calls invalidateAll. Pending work is tracked only through
 * mDirtyFlags under the object's monitor. Variables and field changes are not tracked.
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

public class PopStickerBindingImpl extends PopStickerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pop_sticker_layout_end_one, 1);
        // The two ids fill slots 1 and 2 and slot 0 is left for the root, so the mapBindings call
        // sizes the array at 3.
        sViewsWithIds.put(R.id.pop_sticker_layout_end_two, 2);
    }
    /**
     * Initial value -1L sets all bits, so the binding counts as pending from the moment it exists.
     */
    public long mDirtyFlags = -1L;

    public PopStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PopStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, so onFieldChange is never reached with
        // real data here.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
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
        // Schedules executeBindings after the flag is set. That run only resets mDirtyFlags to 0,
        // after which hasPendingBindings returns false.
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
            // Reports success for any variableId without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll and hasPendingBindings use keeps the
        // three methods consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
