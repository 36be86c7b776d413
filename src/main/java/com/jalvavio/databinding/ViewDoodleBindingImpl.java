/*
 * Concrete binding for the doodle panel. mapBindings gathers the root and thirteen id-only views
 * into a fourteen-slot array and passes them to ViewDoodleBinding by slot. There are no variables
 * or observed fields, so the binding methods only set and clear mDirtyFlags.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.widget.color.ColorBarView;

public class ViewDoodleBindingImpl extends ViewDoodleBinding  {

    /**
     * Slot 0 is the root ConstraintLayout and slots 1 to 13 hold the ids below, in order.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.iv_up, 2);
        sViewsWithIds.put(R.id.iv_next, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.iv_save, 5);
        sViewsWithIds.put(R.id.gl_center, 6);
        sViewsWithIds.put(R.id.iv_width, 7);
        sViewsWithIds.put(R.id.seek_bar_width, 8);
        sViewsWithIds.put(R.id.iv_alpha, 9);
        sViewsWithIds.put(R.id.seek_bar_alpha, 10);
        sViewsWithIds.put(R.id.cb_color, 11);
        sViewsWithIds.put(R.id.iv_erasure, 12);
        sViewsWithIds.put(R.id.rv_style, 13);
    }

    public ViewDoodleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ViewDoodleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By slot: icon1 receives iv_cancel, icon2 iv_clear, icon3 iv_erasure, icon4 iv_next,
        // icon5 iv_save and icon6 iv_up. sizeSeekBar receives seek_bar_alpha (10) and alphaSeekBar
        // receives seek_bar_width (8), so each field follows this order rather than its name.
        super(bindingComponent, root, 0
            , (ColorBarView) bindings[11]
            , (Guideline) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (RecyclerView) bindings[13]
            , (AppCompatSeekBar) bindings[10]
            , (AppCompatSeekBar) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 only marks a pending pass.
     */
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

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so the pass only clears the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
