/*
 * Writes the name of an ItemIconBean into the layout's one bound text view and leaves the two
 * image views alone. The bean is never observed: the local field count is 0 and onFieldChange
 * always returns false. So only setVariable (bit 0x1) or invalidateAll (bit 0x2) lead
 * executeBindings to rewrite the text.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvavio.R;

public class ItemAllCanvasBindingImpl extends ItemAllCanvasBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // second_image goes to slot 2 and first_image to slot 3; the constructor passes slot 3 as
        // firstImage and slot 2 as secondImage to match.
        sViewsWithIds.put(R.id.second_image, 2);
        sViewsWithIds.put(R.id.first_image, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemAllCanvasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAllCanvasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no object is registered for change reports.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Accepts only id 5. No updateRegistration is done, so later changes inside the bean reach
        // the view only when the variable is set again or invalidateAll runs.
        if (5 == variableId) {
            this.iconBean = (com.mimeria.net.data.ItemIconBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no report can ever match, so the answer is false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconBeanName = null;
        com.mimeria.net.data.ItemIconBean iconBean = this.iconBean;

        // For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the name is read even
        // without a new bean; a null bean gives the text view null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (iconBean != null) {
                    // read iconBean.name
                    iconBeanName = iconBean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, iconBeanName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconBean
        flag 1 (0x2L): null
    flag mapping end*/
}
