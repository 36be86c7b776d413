/*
 * Binds a ConstraintLayout root holding a RecyclerView in slot 1 and an AppCompatTextView in slot
 * 2, then requests a rebind during construction. The variable with id 11 is cast to
 * TemplateEditViewModel and passed to setViewModel, and every other id is refused. mDirtyFlags,
 * read and written under the object's monitor, links the steps: invalidateAll sets bit 0x2,
 * executeBindings clears it, and hasPendingBindings reports whether any bit is set.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.R;
import com.jalvavio.viewmodel.TemplateEditViewModel;

/**
 * 模板特效
 */
public class TemplateFragmentEffectRvBindingImpl extends TemplateFragmentEffectRvBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two ids take slots 1 and 2 and slot 0 holds the root, hence the array size of 3 in
        // the constructor.
        sViewsWithIds.put(R.id.effect_recycler_view, 1);
        sViewsWithIds.put(R.id.effect_text_view, 2);
    }
    public long mDirtyFlags = -1L;

    public TemplateFragmentEffectRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TemplateFragmentEffectRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so no observable object is watched and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but any nonzero value makes hasPendingBindings return true.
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
        // Example: setVariable(11, model) forwards the cast value and returns true; setVariable(3,
        // x) returns false and leaves the binding unchanged. With id 11, a non-null value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // id of the view model variable
        if (11 == variableId) {
            setViewModel((TemplateEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TemplateEditViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets all bits, so pending work from several invalidateAll calls is answered by one
            // run.
            mDirtyFlags = 0;
        }
    }
}
