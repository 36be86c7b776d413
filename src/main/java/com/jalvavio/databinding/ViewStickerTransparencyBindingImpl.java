package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Builds a ViewStickerTransparencyBinding by locating four views by id in an inflated root.
 */
public class ViewStickerTransparencyBindingImpl extends ViewStickerTransparencyBinding {

    /**
     * tv_title, iv_cancel, iv_save and seek_bar go to slots 1 to 4; slot 0 is the root
     * ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_cancel, 2);
        sViewsWithIds.put(R.id.iv_save, 3);
        sViewsWithIds.put(R.id.seek_bar, 4);
    }
    /**
     * All bits set initially, so the binding reports pending work from construction on.
     */
    public long mDirtyFlags = -1L;

    public ViewStickerTransparencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewStickerTransparencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title text view is slot 1 but is passed last, after the two image views (slots 2 and
        // 3) and the seek bar (slot 4).
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatSeekBar) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties root to this binding so the binding can be found from the view.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under this object's lock, the same one hasPendingBindings and executeBindings
        // hold.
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
        // Keeps nothing and answers true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; every change returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; no widget is touched.
            mDirtyFlags = 0;
        }
    }
}
