package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Builds a ViewStickerTextBinding by finding the text-sticker editor's views in an inflated root.
 */
public class ViewStickerTextBindingImpl extends ViewStickerTextBinding {

    /**
     * Nine ids go to slots 1 to 9; slot 0 is the root, which here is a NestedScrollView rather
     * than a ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.et_text, 2);
        sViewsWithIds.put(R.id.iv_cancel, 3);
        sViewsWithIds.put(R.id.iv_save, 4);
        sViewsWithIds.put(R.id.iv_text_input, 5);
        sViewsWithIds.put(R.id.iv_text_color, 6);
        sViewsWithIds.put(R.id.iv_text_typeface, 7);
        sViewsWithIds.put(R.id.iv_text_style, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    /**
     * Starts with every bit set, so a rebind is pending before any call.
     */
    public long mDirtyFlags = -1L;

    public ViewStickerTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 is the root plus nine ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ViewStickerTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image slots are passed as 3, 4, 6, 5, 8, 7. For example, the fourth argument is
        // bindings[6], iv_text_color, which the parent stores as stickerTextImageThree.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (View) bindings[1]
            , (ViewPager2) bindings[9]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Makes the binding retrievable from root.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as the read in hasPendingBindings and the reset in
        // executeBindings.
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
        // Ignores the value; any id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only zeroes the flag and sets no widget.
            mDirtyFlags = 0;
        }
    }
}
