/*
 * Binds a FunctionData to a top function entry: its icon resource goes to iconView through
 * BindingAdapters.setIcon and its text goes to a text view. Setting the variable marks it dirty
 * and requests a rebind, and executeBindings writes both views when the function bit or the
 * invalidate-all bit is set. The bean is not registered as an observable. Its later property
 * changes therefore do not rebind, and only a new call to setVariable refreshes the views.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BindingAdapters;

public class ItemTopFunctionBindingImpl extends ItemTopFunctionBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public ItemTopFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tag-located slots: 0 is the root, 1 the icon and 2 the text. No views are looked
        // up by id, so null is passed for that map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemTopFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed for changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x2 so the first bind writes both views even while the
        // function is null.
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
        // Variable id 4 is the function. It is stored without updateRegistration, unlike an
        // observed variable, and any other id returns false.
        if (4 == variableId) {
            this.mFunction = (com.mimeria.net.data.FunctionData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no case exists and every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int FunctionGetIcon = 0;
        com.mimeria.net.data.FunctionData function = mFunction;
        java.lang.String FunctionGetText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null function leaves icon 0 and text null. Those values are still passed to
                // the adapters below.
                if (function != null) {
                    // read Function.text
                    FunctionGetText = function.getText();
                    // read Function.icon
                    FunctionGetIcon = function.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setIcon(this.iconView, FunctionGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, FunctionGetText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
}
