/*
 * Binds one FunctionData to an item. The icon goes to iconView through BindingAdapters.setIcon,
 * and the text goes to a text view. Another image view is shown only when the text equals the
 * sticker string resource. No object is observed (local field count 0, and onFieldChange returns
 * false). So a pass is started only by setVariable with id 4 (bit 0x1) or by invalidateAll (bit
 * 0x2), and executeBindings takes and clears those bits under the lock first.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BindingAdapters;

public class ItemBottomTypeBindingImpl extends ItemBottomTypeBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemBottomTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id table: root layout, icon view, conditional image view and text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBottomTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; only the icon view from slot 1 goes to the base class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this after the field initializer, so 0x2 replaces the
                // all-ones value and the first pass writes to every view.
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
        // Any id other than 4 returns false and leaves the data unchanged.
        if (4 == variableId) {
            this.functionData = (com.mimeria.net.data.FunctionData) variable;
            synchronized(this) {
                // Without updateRegistration, this bit and invalidateAll are the only ways a
                // change reaches the views.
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
            // Snapshot and reset share one lock, so a flag raised during the pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        int functionDataIcon = 0;
        boolean functionDataTextMatchesString = false;
        java.lang.String functionDataText = null;
        com.mimeria.net.data.FunctionData functionData = this.functionData;
        int mboundView3VISIBLEMboundView2GONE = 0;

        // For example, after setVariable the copy is 0x1, and 0x1 & 0x3 = 0x1, so the icon and
        // text are read; a copy of 0 writes to nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // When functionData is null the icon stays 0 and the text stays null, so the
                // comparison below gives false.
                if (functionData != null) {
                    // read functionData.icon
                    functionDataIcon = functionData.getIcon();
                    // read functionData.text
                    functionDataText = functionData.getText();
                }


                // compared by contents; null text never matches
                functionDataTextMatchesString = mboundView2.getResources().getString(R.string.sticker).equals(functionDataText);
            // The chosen branch is kept only in the local dirtyFlags; the shared field stays
            // cleared.
            if ((dirtyFlags & 0x3L) != 0) {
                if(functionDataTextMatchesString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // VISIBLE only when the text equals the string. Any other text
                // gives GONE.
                mboundView3VISIBLEMboundView2GONE = ((functionDataTextMatchesString) ? (mboundView2.VISIBLE) : (mboundView2.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon, the visibility and the text are always written together whenever either
            // low bit was set.
            BindingAdapters.setIcon(this.iconView, functionDataIcon);
            this.mboundView2.setVisibility(mboundView3VISIBLEMboundView2GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, functionDataText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): functionData
        flag 1 (0x2L): null
        flag 2 (0x4L): functionData.text is not the compared string
        flag 3 (0x8L): functionData.text is the compared string
    flag mapping end*/
}
