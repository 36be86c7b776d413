/*
 * Builds the video screen binding from an inflated root. mapBindings collects the root and the
 * rv_video RecyclerView into an array, the private constructor hands the list to
 * ActivityVideoBinding, and the dirty-flag methods track whether a rebind is due. There are no
 * expressions or observed fields, so executeBindings only clears the flags.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.VideoViewModel;

public class ActivityVideoBindingImpl extends ActivityVideoBinding {

    /**
     * Maps a view id to its slot in the bindings array; rv_video takes slot 1 because slot 0 holds
     * the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x2L. Any
     * nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rv_video, 1);
    }

    public ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the array size: slot 0 for the root ConstraintLayout and slot 1 for the
        // RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find the existing binding for the
        // same view later.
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
        // Returns true only for variable id 11. A non-null value of another type fails the cast
        // with ClassCastException.
        if (11 == variableId) {
            VideoViewModel viewModel = (VideoViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.VideoViewModel ViewModel) {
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
