/*
 * Builds the sticker-page edit binding. mapBindings finds the root and the tv_rename, tv_delete
 * and tv_cancel views, the private constructor casts them and passes them to the parent, and the
 * overrides run a binding pass with no work in it around mDirtyFlags.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogStickerPageEditBindingImpl extends DialogStickerPageEditBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rename, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    public DialogStickerPageEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogStickerPageEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go highest slot first, so saveText is slot 3 (tv_cancel), cancelText is
        // slot 2 (tv_delete) and titleText is slot 1 (tv_rename).
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after mDirtyFlags was initialised to all ones and narrows it to 1, so
        // hasPendingBindings returns true until the requested pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
                return variableSet;
        }
    
        @Override
        public void executeBindings() {
            synchronized(this) {
                // This reset is the whole pass; no view property is written.
                mDirtyFlags = 0;
            }
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
