/*
 * Builds the sticker-page picker binding from its layout. It maps the root and four id-matched
 * views, casts them, and passes them to DialogSaveStickerByPageBinding. The dirty-flag overrides
 * follow the same set, read and clear cycle, with no variables or observed fields behind it.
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
import androidx.recyclerview.widget.RecyclerView;

public class DialogSaveStickerByPageBindingImpl extends DialogSaveStickerByPageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Changing a slot number here changes which view the matching cast below receives. If that
        // view is of a different type, the cast fails at runtime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_new_page, 3);
        sViewsWithIds.put(R.id.rv_sticker_page, 4);
    }

    public DialogSaveStickerByPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogSaveStickerByPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced to the parent fields: closeIcon gets slot 1 (iv_cancel), pageList gets slot 4
        // (rv_sticker_page) and titleText gets slot 3 (tv_new_page).
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until
        // that pass runs.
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
            // Returns true for every id and value, and keeps nothing.
            boolean variableSet = true;
                return variableSet;
        }
    
        @Override
        public void executeBindings() {
            synchronized(this) {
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
