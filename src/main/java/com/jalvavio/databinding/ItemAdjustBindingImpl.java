/*
 * Binds one AdjustBean to a single text view that is the layout's root. setVariable stores the
 * bean and marks it dirty. executeBindings copies the bean's name into the text and passes its
 * isChoose flag to a color adapter.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ItemAdjustBindingImpl extends ItemAdjustBinding {

    /**
     * This is the root view itself, slot 0, and it receives both the text and the choose color.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ItemAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which is inside the 0x3 mask used in executeBindings. A full
                // invalidation therefore reapplies the text and the color even when the bean is
                // unchanged.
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
        // 4 is the id for adjust: the bean is stored, bit 0x1 is set and a rebind is queued. A
        // value of another type throws ClassCastException, and other ids return false.
        if (4 == variableId) {
            this.adjust = (com.mimeria.net.data.AdjustBean) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean adjustIsChoose = false;
        java.lang.String adjustName = null;
        // The field is read once into a local, so the whole pass uses a single bean.
        com.mimeria.net.data.AdjustBean adjust = this.adjust;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, the name stays null and isChoose stays false. The text view
                // then gets null text and the color adapter receives false.
                if (adjust != null) {
                    // read adjust.name
                    adjustName = adjust.getName();
                    // read adjust.isChoose()
                    adjustIsChoose = adjust.isChoose();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters run together whenever either bit in 0x3 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, adjustName);
            ads.BindingAdapters.setChooseColor(this.mboundView0, adjustIsChoose);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): adjust
        flag 1 (0x2L): null
    flag mapping end*/
}
