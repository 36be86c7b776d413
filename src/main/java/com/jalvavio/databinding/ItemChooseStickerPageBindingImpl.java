/*
 * Binds a sticker page item: setVariable stores a StickerDownloadBean, starts observing it and
 * marks it dirty. executeBindings then loads an icon from the sticker's path and writes its name
 * into a text view. Because the bean itself is registered in slot 0, a change it reports also
 * rebinds both the icon and the name.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mimeria.net.data.db.bean.StickerDownloadBean;

import ads.BindingAdapters;

public class ItemChooseStickerPageBindingImpl extends ItemChooseStickerPageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 means the sticker was set or reported a change, and 0x2 means invalidateAll. Both
     * lie in the 0x3 mask used by executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView mboundView2;

    static {
        sViewsWithIds.put(R.id.tv_sum, 3);
    }

    public ItemChooseStickerPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemChooseStickerPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes iconView and slot 3, the tv_sum view, becomes nameView. The name text
        // itself goes to mboundView2 in slot 2.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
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
        boolean variableSet = false;
        if (4 == variableId) {
            StickerDownloadBean sticker = (StickerDownloadBean) variable;
            // Registers the new sticker before storing it, so its later changes reach
            // onFieldChange on slot 0.
            updateRegistration(0, sticker);
            mSticker = sticker;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
            // Only id 4 sets this to true; any other id returns false untouched.
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSticker((StickerDownloadBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSticker(StickerDownloadBean sticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses the same bit as setVariable, so a reported change redraws both the icon
                    // and the name.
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and zeroed under the lock so a concurrent change is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        String stickerName = null;
        String stickerPathIcon = null;
        StickerDownloadBean sticker = mSticker;
        String stickerPath = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (sticker != null) {
                    // read sticker.name
                    stickerName = sticker.getName();
                    // read sticker.path
                    stickerPath = sticker.getPath();
                }

                // Example: path "/s/cat" gives "/s/cat/icon.webp". With a null sticker or null
                // path, Java string concatenation gives "null/icon.webp".
                stickerPathIcon = stickerPath + "/icon.webp";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.iconView, stickerPathIcon);
            // The name is null when no sticker is set.
            TextViewBindingAdapter.setText(this.mboundView2, stickerName);
        }
    }
}
