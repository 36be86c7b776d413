/*
 * Creates the sticker-delete prompt binding from its layout. It casts the root and five id-matched
 * views out of the mapped array and hands the five views to DialogStickerDelTipBinding. The
 * overrides keep a dirty flag that is set on creation and cleared by an executeBindings pass that
 * touches no views.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.R;

public class DialogStickerDelTipBindingImpl extends DialogStickerDelTipBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // In this file the unqualified R is the Material library's R from the import, so slot 3 is
        // keyed on that library's center id. The other four entries name the app's R explicitly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvavio.R.id.tv_title, 1);
        sViewsWithIds.put(com.jalvavio.R.id.tv_tip_content, 2);
        sViewsWithIds.put(R.id.center, 3);
        sViewsWithIds.put(com.jalvavio.R.id.tv_cancel, 4);
        sViewsWithIds.put(com.jalvavio.R.id.tv_confirm, 5);
    }

    public DialogStickerDelTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogStickerDelTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to Guideline, so the view with that center id must be a Guideline. Traced
        // through the parent: titleText becomes slot 4 (tv_cancel), cancelText slot 5 (tv_confirm)
        // and confirmText slot 2 (tv_tip_content).
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
