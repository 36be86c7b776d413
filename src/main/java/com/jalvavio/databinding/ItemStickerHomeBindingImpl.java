/*
 * Binds a sticker-download bean onto a home-screen item: the sticker image, a name text and an
 * icon shown only when the bean's vipFlag is true. Bit 0x1 marks the bean as replaced or wholly
 * changed, and bit 0x2 marks a full invalidation. Either one sends executeBindings through every
 * read and every view update, so there is no partial refresh. setVariable and onFieldChange only
 * set bits and request a rebind, while executeBindings consumes them.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BindingAdapters;

public class ItemStickerHomeBindingImpl extends ItemStickerHomeBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemStickerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, then the sticker image, the icon and the name at 1 to
        // 3; no id-only views are listed, so the last argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemStickerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 1 gives the single observable slot the bean is registered in.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            );
        this.layout.setTag(null);
        this.stickerView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nameView.setTag(null);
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
        if (4 == variableId) {
            com.mimeria.net.data.db.bean.StickerDownloadBean bean = (com.mimeria.net.data.db.bean.StickerDownloadBean) variable;
            // Registering in slot 0 replaces any previous bean's listener with one on this bean,
            // so its property changes flow to onFieldChange.
            updateRegistration(0, bean);
            this.bean = bean;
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
                return onChangeBean((com.mimeria.net.data.db.bean.StickerDownloadBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets a bit; notices for any other property return false and trigger no
     * rebind, so the views keep their values until the bean is reset or invalidated.
     */
    private boolean onChangeBean(com.mimeria.net.data.db.bean.StickerDownloadBean bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during the update queue a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        boolean vipFlag = false;
        int vipFlagViewVISIBLEViewGONE = 0;
        java.lang.String imageCover = null;
        com.mimeria.net.data.db.bean.StickerDownloadBean bean = this.bean;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is guarded on its own; with a null bean, name and imageCover stay
                // null and vipFlag stays false, which hides the icon.
                if (bean != null) {
                    // read bean.name
                    name = bean.getName();
                }
                if (bean != null) {
                    // read bean.imageCover
                    imageCover = bean.getImageCover();
                }
                if (bean != null) {
                    // read bean.vipFlag
                    vipFlag = bean.getVipFlag();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if(vipFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            // read (vipFlag) ? View.VISIBLE : View.GONE
            vipFlagViewVISIBLEViewGONE = ((vipFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The sticker image goes through loadStickerImage, while the other items here use
            // loadImage.
            BindingAdapters.loadStickerImage(this.stickerView, imageCover);
            this.imageView.setVisibility(vipFlagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
}
