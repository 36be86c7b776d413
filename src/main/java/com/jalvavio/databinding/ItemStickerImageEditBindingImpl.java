/*
 * Loads one image URL into imageView3, the edit-mode item's only bound view, taken from tagged
 * slot 1. Nothing is observed: setVariable stores the String and sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings calls loadImage when either bit is pending.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BindingAdapters;

public class ItemStickerImageEditBindingImpl extends ItemStickerImageEditBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_del and iv_del_click are found by id into slots 2 and 3, which become imageView1 and
        // imageView2.
        sViewsWithIds.put(R.id.iv_del, 2);
        sViewsWithIds.put(R.id.iv_del_click, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemStickerImageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemStickerImageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since the only variable is a String; slot 1 goes to imageView3
        // here, while the non-edit item puts slot 1 in imageView2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageView3.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // Any value, null included, is stored as is; only id 4 is accepted, and other ids
            // return false.
            this.imageUrl = (java.lang.String) variable;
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
        // A URL change and a full invalidation both fall inside 0x3, so either reloads the image;
        // with no bits set, nothing is loaded.
        java.lang.String imageUrl = this.imageUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageView3, imageUrl);
        }
    }
}
