/*
 * Binds a collage position item from a LayoutData: the icon number is shown as text, and an image
 * view is shown or hidden according to the choose flag. The layout is not observed, so a change to
 * it appears only after setVariable is called with it again. Each binding pass recomputes both
 * views together.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mimeria.net.data.LayoutData;

public class ItemCollagePositionBindingImpl extends ItemCollagePositionBinding  {

    /**
     * Bits: 0x1 means mLayout was set and 0x2 means invalidateAll. executeBindings adds 0x4 or 0x8
     * to its local copy only, to record the choose value.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView mboundView1;
    @NonNull
    public final AppCompatImageView mboundView2;

    public ItemCollagePositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: the root at 0, the text view at 1 and the image view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCollagePositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, because LayoutData is never registered.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Id 4 is the only accepted variable; others return false and trigger nothing.
        if (4 == variableId) {
            mLayout = (LayoutData) variable;
            synchronized(this) {
                // 0x1 is within the 0x3 mask, so both views update on the next pass.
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
        // Nothing is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String layoutIconInt0 = null;
        int layoutIcon = 0;
        int layoutChooseViewVISIBLEViewGONE = 0;
        LayoutData layout = mLayout;
        boolean layoutChoose = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null layout, choose stays false and icon stays 0.
                if (layout != null) {
                    // read layout.choose
                    layoutChoose = layout.isChoose();
                    // read layout.icon
                    layoutIcon = layout.getIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(layoutChoose) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read layout.choose ? View.VISIBLE : View.GONE
                layoutChooseViewVISIBLEViewGONE = ((layoutChoose) ? (View.VISIBLE) : (View.GONE));

                // read (layout.icon)
                layoutIconInt0 = (""+layoutIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, layoutIconInt0);
            this.mboundView2.setVisibility(layoutChooseViewVISIBLEViewGONE);
        }
    }
}
