/*
 * Concrete binding for the watermark panel. It finds seven id-tagged views under a
 * ConstraintLayout root in one mapBindings pass and hands them to ViewWatermarkBinding. The layout
 * binds no variables, so its only state is one dirty bit. The constructor's invalidateAll sets
 * that bit and schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvavio.R;

/**
 * Binds the watermark layout. No variables or observed fields.
 */
public class ViewWatermarkBindingImpl extends ViewWatermarkBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array from mapBindings. With slot 0 as the root and seven views
        // in slots 1 to 7, the size passed below is 8. The constructor then reorders the slots:
        // for example, slot 6 (iv_cancel) becomes ivCancel, the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear, 1);
        sViewsWithIds.put(R.id.iv_default, 2);
        sViewsWithIds.put(R.id.rl_custom_image, 3);
        sViewsWithIds.put(R.id.iv_custom, 4);
        sViewsWithIds.put(R.id.watermarkImage, 5);
        sViewsWithIds.put(R.id.iv_cancel, 6);
        sViewsWithIds.put(R.id.iv_save, 7);
    }
    /**
     * All bits are set at creation, so hasPendingBindings is true from the start.
     */
    public long mDirtyFlags = -1L;

    public ViewWatermarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ViewWatermarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (RelativeLayout) bindings[3]
            , (AppCompatImageView) bindings[5]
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
            // Any nonzero flag counts as pending; after construction the only values are 1 (dirty)
            // and 0 (bound).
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
