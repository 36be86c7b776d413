package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a ViewTextBorderBinding by finding five views by id in an inflated root.
 */
public class ViewTextBorderBindingImpl extends ViewTextBorderBinding {

    /**
     * Five ids go to slots 1 to 5; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear, 1);
        sViewsWithIds.put(R.id.iv_choose_color, 2);
        sViewsWithIds.put(R.id.iv_color_view, 3);
        sViewsWithIds.put(R.id.rv_color, 4);
        sViewsWithIds.put(R.id.seek_bar_width, 5);
    }
    /**
     * All bits set, so a rebind is pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public ViewTextBorderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 6 is the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ViewTextBorderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first two image slots are swapped: bindings[2] (iv_choose_color) goes first and
        // bindings[1] (iv_clear) second, so textBorderImageOne is the color chooser.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatSeekBar) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to root.
        setRootTag(root);
        // Runs last, so the scheduled rebind finds all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock that the other flag readers and writers share.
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
        // Any id is accepted with true; the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only zeroes the flag.
            mDirtyFlags = 0;
        }
    }
}
