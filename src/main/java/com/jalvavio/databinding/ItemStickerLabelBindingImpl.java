/*
 * Shows a sticker data item's name in a single text view that is also the layout root, and colours
 * it by the item's chosen state. Bit 0x1 means the data was replaced or all its properties
 * changed, 0x2 means property id 2 changed, and 0x4 means a full invalidation. executeBindings
 * refreshes the text only for 0x1 or 0x4, but reapplies the choose colour for any of the three.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BindingAdapters;

public class ItemStickerLabelBindingImpl extends ItemStickerLabelBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;

    public long mDirtyFlags = -1L;

    public ItemStickerLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root itself is the label and no separate container is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemStickerLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.labelView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            com.mimeria.net.data.StickerData data = (com.mimeria.net.data.StickerData) variable;
            // Registers the data in slot 0 so its property notices reach onFieldChange.
            updateRegistration(0, data);
            this.data = data;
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
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.mimeria.net.data.StickerData) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 marks every path and id 2 marks only the colour path; other ids return false
     * and cause no rebind.
     */
    private boolean onChangeData(com.mimeria.net.data.StickerData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.String name = null;
        com.mimeria.net.data.StickerData data = this.data;
        boolean dataChoose = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after property 2 fires, dirtyFlags is 0x2, so name is not read and the
                // 0x5 block skips setText, while isChoose is read and setChooseColor runs.
                if ((dirtyFlags & 0x5L) != 0 && data != null) {
                    // read data.name
                    name = data.getName();
                }

                // With null data, dataChoose stays false, and the text is set to null on the
                // passes that touch it.
                if (data != null) {
                    // read data.choose
                    dataChoose = data.isChoose();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, name);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setChooseColor(this.labelView, dataChoose);
        }
    }
}
