/*
 * Builds the save-tip binding from its layout. mapBindings gathers the root and fourteen
 * id-matched views into fifteen slots, the private constructor casts each slot to the parent's
 * parameter type, and the overrides run the dirty-flag cycle with nothing to bind. The root at
 * slot 0 is only untagged; it is not passed to the parent.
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

public class DialogSaveTipByVipBindingImpl extends DialogSaveTipByVipBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The fourteen ids fill slots 1 to 14. Related pairs such as tv_filter and filter_line sit
        // in neighbouring slots, but the parent receives them in a different order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.cl_vip, 4);
        sViewsWithIds.put(R.id.tv_filter, 5);
        sViewsWithIds.put(R.id.filter_line, 6);
        sViewsWithIds.put(R.id.tv_watermark, 7);
        sViewsWithIds.put(R.id.watermark_line, 8);
        sViewsWithIds.put(R.id.tv_effect, 9);
        sViewsWithIds.put(R.id.effect_line, 10);
        sViewsWithIds.put(R.id.tv_sticker, 11);
        sViewsWithIds.put(R.id.ll_join_vip, 12);
        sViewsWithIds.put(R.id.tv_advertisement_tip, 13);
        sViewsWithIds.put(R.id.ll_advertisement, 14);
    }

    public DialogSaveTipByVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DialogSaveTipByVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced to the parent fields: topDivider is slot 10 (effect_line), bottomDivider slot 6
        // (filter_line), iconImage slot 3 (iv_close), leftPanel slot 14, rightPanel slot 12,
        // titleText slot 13, subtitleText slot 9, noteText slot 5, actionText slot 11, confirmText
        // slot 7 and spacer slot 8. If a slot is cast to the wrong type here, a ClassCastException
        // is thrown when the binding is created.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (View) bindings[10]
            , (View) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[8]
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
