/*
 * Looks up the matting-frame panel's widgets once and hands them to ViewMattingFrameBinding as
 * typed fields. The public constructor has ViewDataBinding.mapBindings walk the tree under root
 * and fill a ten-slot array, placing each id by sViewsWithIds. The private constructor then casts
 * the slots and passes them up. One dirty-flag word, guarded by this object's lock, records
 * whether a rebind is due: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewMattingFrameBindingImpl extends ViewMattingFrameBinding {

    /**
     * Id-to-slot table for mapBindings; slot 0 is the root ConstraintLayout, so the nine ids take
     * slots 1 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.iv_save, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.rv_frame, 4);
        sViewsWithIds.put(R.id.ll_color, 5);
        sViewsWithIds.put(R.id.iv_choose_color, 6);
        sViewsWithIds.put(R.id.iv_color_view, 7);
        sViewsWithIds.put(R.id.rv_color, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
    }
    /**
     * Starts with every bit set, so a rebind counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ViewMattingFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 10 is the root plus the nine mapped ids; null means no included layouts are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ViewMattingFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the second view passed
        // is bindings[6], id iv_choose_color. The 0 tells the parent there are no observable
        // fields to track.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (AppCompatSeekBar) bindings[3]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags root with this binding so the binding can be found again from the view.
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

    /**
     * Nothing is stored; the result is true for any id.
     */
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
            // No view is updated here; clearing the flag makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
