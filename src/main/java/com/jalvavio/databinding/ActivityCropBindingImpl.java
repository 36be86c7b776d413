/*
 * Binds the crop screen layout to a ViewDataBinding that holds no variables. The static table maps
 * six view ids to slots in the array that mapBindings fills from the root view, and the private
 * constructor casts those slots into the superclass view fields. The dirty-flag field starts with
 * every bit set, and invalidateAll narrows it to a single bit and requests a rebind.
 * executeBindings only clears the flags, because no binding expression reads any data.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvavio.R;

public class ActivityCropBindingImpl extends ActivityCropBinding  {

    /**
     * The slot numbers decide which array index each view lands in. Slot 0 is the root
     * ConstraintLayout, so ids start at 1 and the array size passed to mapBindings is 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cav, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.confirm, 4);
        sViewsWithIds.put(R.id.rotate, 5);
        sViewsWithIds.put(R.id.reset, 6);
    }

    public ActivityCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 7-slot Object array laid out as
        // sViewsWithIds describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: slot 2 goes first as
        // a ConstraintLayout and slot 1 second as the crop view. A local field count of 0 means no
        // observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.jalvavio.widget.crop.CorpToView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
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

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
