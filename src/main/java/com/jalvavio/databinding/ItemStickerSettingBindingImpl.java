/*
 * Binds a StickerDownloadBean to a list item: the sticker's name goes to a text view, and an icon
 * path built from the sticker's path goes to an image view. setVariable and property notifications
 * from the registered sticker set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits under the lock, clears them, and writes the views whenever the sticker bit or
 * the invalidate-all bit is set. The constructor must finish with invalidateAll so the first frame
 * is bound.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvavio.R;

import ads.BindingAdapters;

public class ItemStickerSettingBindingImpl extends ItemStickerSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag. mapBindings stores them in slots
        // 3 and 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noDownloadIcon, 3);
        sViewsWithIds.put(R.id.atBottomIcon, 4);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemStickerSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 and 2 are the tagged icon and text views, and 3 and
        // 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemStickerSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved because the sticker bean is observed as local field 0. Slot
        // 3 is passed as previewView, slot 1 as iconView and slot 4 as the atBottomIcon argument.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags do not
        // stay on the views.
        this.iconView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first executeBindings writes both views even
        // before a sticker is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything"; the 0x3 mask in executeBindings includes it along
                // with the sticker bit 0x1.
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
        // Variable id 4 is the sticker; every other id is reported as not handled by returning
        // false.
        if (4 == variableId) {
            com.mimeria.net.data.db.bean.StickerDownloadBean sticker = (com.mimeria.net.data.db.bean.StickerDownloadBean) variable;
            // Observes the new sticker as local field 0, so its change notifications reach
            // onFieldChange with localFieldId 0.
            updateRegistration(0, sticker);
            this.mSticker = sticker;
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
                return onChangeSticker((com.mimeria.net.data.db.bean.StickerDownloadBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) marks the sticker dirty. Any other property id
     * returns false and triggers no rebind.
     */
    private boolean onChangeSticker(com.mimeria.net.data.db.bean.StickerDownloadBean Sticker, int fieldId) {
        // field id 0: the whole object changed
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
        // The flags are copied and reset inside the lock, so a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mimeria.net.data.db.bean.StickerDownloadBean sticker = mSticker;
        java.lang.String SticknameSticker = null;
        java.lang.String sticker101 = null;
        java.lang.String sticker100Path = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null sticker leaves name and path null, and the null path still goes through
                // the concatenation below.
                if (sticker != null) {
                    // read sticker.name
                    SticknameSticker = sticker.getName();
                    // read sticker.path
                    sticker100Path = sticker.getPath();
                }


                // For example, a path of "stickers/a1" yields "stickers/a1/icon.webp", which is
                // handed to BindingAdapters.loadImage.
                sticker101 = sticker100Path + "/icon.webp";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.iconView, sticker101);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, SticknameSticker);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sticker
        flag 1 (0x2L): null
    flag mapping end*/
}
