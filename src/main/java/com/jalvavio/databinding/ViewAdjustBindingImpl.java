/*
 * Binds a ConstraintLayout root holding a RecyclerView and five adjustment rows, each row being a
 * LinearLayout, a text label and a SeekBarView. The constructor maps seventeen slots by id, hands
 * sixteen of them to the superclass in a fixed order, clears the root's tag, registers the binding
 * on the root and requests a rebind. No variables or observed fields exist. Pending state is only
 * mDirtyFlags, guarded by the object's monitor.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.R;
import com.jalvavio.widget.progress.SeekBarView;

public class ViewAdjustBindingImpl extends ViewAdjustBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list takes slot 1. Each row then takes three consecutive slots in the order layout,
        // label, seek bar: brightness uses 2 to 4, highlights 5 to 7, shadow 8 to 10, temperature
        // 11 to 13 and tone 14 to 16.
        sViewsWithIds.put(R.id.view_adjust_rv, 1);
        sViewsWithIds.put(R.id.view_adjust_layout_brightness, 2);
        sViewsWithIds.put(R.id.view_adjust_text_brightness, 3);
        sViewsWithIds.put(R.id.view_adjust_seekBar_brightness, 4);
        sViewsWithIds.put(R.id.view_adjust_layout_highlights, 5);
        sViewsWithIds.put(R.id.view_adjust_text_highlights, 6);
        sViewsWithIds.put(R.id.view_adjust_seekBar_highlights, 7);
        sViewsWithIds.put(R.id.view_adjust_layout_shadow, 8);
        sViewsWithIds.put(R.id.view_adjust_text_shadow, 9);
        sViewsWithIds.put(R.id.view_adjust_seekBar_shadow, 10);
        sViewsWithIds.put(R.id.view_adjust_layout_temperature, 11);
        sViewsWithIds.put(R.id.view_adjust_text_temperature, 12);
        sViewsWithIds.put(R.id.view_adjust_seekBar_temperature, 13);
        sViewsWithIds.put(R.id.view_adjust_layout_tone, 14);
        sViewsWithIds.put(R.id.view_adjust_text_tone, 15);
        sViewsWithIds.put(R.id.view_adjust_seekBar_tone, 16);
    }
    public long mDirtyFlags = -1L;

    public ViewAdjustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot 0 plus the 16 id-mapped views. A new id placed in slot 17 would need
        // this count raised to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ViewAdjustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot, not by row order. seekBarFive gets slot 7 (highlights),
        // seekBarFour slot 4 (brightness), seekBarOne slot 10 (shadow), seekBarThree slot 13
        // (temperature) and seekBarTwo slot 16 (tone). The labels follow the same pattern, with
        // textOneView taking slot 15 (tone). A cast that disagrees with the inflated view's type
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (SeekBarView) bindings[7]
            , (SeekBarView) bindings[4]
            , (SeekBarView) bindings[10]
            , (SeekBarView) bindings[13]
            , (SeekBarView) bindings[16]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[15]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the root has been tagged, so the first requested rebind finds the
        // binding fully set up.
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
            // No variables are declared, yet every id yields true and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets mDirtyFlags; no view is written to, so the seek bars and list keep
            // whatever state other code gives them.
            mDirtyFlags = 0;
        }
    }
}
