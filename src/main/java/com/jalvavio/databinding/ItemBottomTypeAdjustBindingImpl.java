/*
 * Renders one FunctionData: its icon value goes to iconView through BindingAdapters.setIcon, and
 * its text goes to a text view. A second image view is VISIBLE only when that text equals the
 * sticker string resource. The data is not observed (local field count 0, and onFieldChange always
 * returns false). So only setVariable with id 4 (bit 0x1) or invalidateAll (bit 0x2) start a new
 * pass, and executeBindings first copies and clears mDirtyFlags under the lock.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BindingAdapters;

public class ItemBottomTypeAdjustBindingImpl extends ItemBottomTypeAdjustBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemBottomTypeAdjustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots with no id table: the root, the icon view, the conditional image and the text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBottomTypeAdjustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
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
        // Only id 4 is taken. No registration is made, so edits inside the data show only after
        // the variable is set again or invalidateAll runs.
        if (4 == variableId) {
            this.functionData = (com.mimeria.net.data.FunctionData) variable;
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
        // No observed fields exist, so no report is matched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when functionData is null: icon 0, text null and match false.
        boolean functionDataTextMatchesString = false;
        java.lang.String functionDataText = null;
        com.mimeria.net.data.FunctionData functionData = this.functionData;
        int functionDataIcon = 0;
        int mboundView3VISIBLEMboundView2GONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Worked case: with null data, the text is null, the equals call returns false,
                // the image becomes GONE, setIcon receives 0 and the text view gets null.
                if (functionData != null) {
                    // read functionData.text
                    functionDataText = functionData.getText();
                    // read functionData.icon
                    functionDataIcon = functionData.getIcon();
                }


                // compared by value
                functionDataTextMatchesString = mboundView2.getResources().getString(R.string.sticker).equals(functionDataText);
            // Records which way the comparison went, but only in the local copy of the flags;
            // mDirtyFlags is not touched here.
            if ((dirtyFlags & 0x3L) != 0) {
                if(functionDataTextMatchesString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // VISIBLE only when the text equals that String. Any other text yields GONE.
                mboundView3VISIBLEMboundView2GONE = ((functionDataTextMatchesString) ? (mboundView2.VISIBLE) : (mboundView2.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // What a value of 0 does to the icon is decided inside BindingAdapters.setIcon.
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
