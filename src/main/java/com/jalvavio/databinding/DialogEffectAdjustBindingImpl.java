/*
 * Binds the views of an effect-adjust dialog, which has two SeekBarView sliders, to typed fields,
 * and runs the data-binding dirty-flag cycle with nothing to bind. The public constructor has
 * mapBindings collect views into a nine-slot array keyed by sViewsWithIds. The private constructor
 * then casts each slot and hands it to the parent class. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvavio.widget.progress.SeekBarView;

public class DialogEffectAdjustBindingImpl extends DialogEffectAdjustBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the eight ids
     * fill slots 1 to 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rest, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ll_adjust1, 3);
        sViewsWithIds.put(R.id.tv_adjust1, 4);
        sViewsWithIds.put(R.id.csb_progress1, 5);
        sViewsWithIds.put(R.id.ll_adjust2, 6);
        sViewsWithIds.put(R.id.tv_lightness, 7);
        sViewsWithIds.put(R.id.csb_progress2, 8);
    }

    public DialogEffectAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root slot plus the eight ids above; mapBindings leaves a slot null if
        // no view in the layout carries that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogEffectAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed fields, which is why onFieldChange has nothing to
        // handle. Slots 5 and 8 go in as the two sliders, and slot 2 (iv_close) and slot 1
        // (iv_rest) go in as the image views, in that order.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (SeekBarView) bindings[5]
            , (SeekBarView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            );
        // Clears the view tag that mapBindings read when it placed this view.
        this.effectAdjustRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the next pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings never checks which bit is set and
                // clears the whole value. After construction mDirtyFlags is 1, which replaces its
                // all-ones initial value.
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
                // The pass writes nothing to any view; clearing the flags is all it does, and
                // afterwards hasPendingBindings returns false.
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
