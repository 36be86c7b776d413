package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Layout with no variables; the only state after construction is the dirty flag.
 */
public class DialogSaveTipByVipBindingImpl extends DialogSaveTipByVipBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen view ids at slots 1 to 14; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231581, 1);
        sViewsWithIds.put(2131231579, 2);
        sViewsWithIds.put(2131231069, 3);
        sViewsWithIds.put(2131230879, 4);
        sViewsWithIds.put(2131231535, 5);
        sViewsWithIds.put(2131230984, 6);
        sViewsWithIds.put(2131231593, 7);
        sViewsWithIds.put(2131231643, 8);
        sViewsWithIds.put(2131231532, 9);
        sViewsWithIds.put(2131230963, 10);
        sViewsWithIds.put(2131231565, 11);
        sViewsWithIds.put(2131231169, 12);
        sViewsWithIds.put(2131231508, 13);
        sViewsWithIds.put(2131231155, 14);
    }

    public DialogSaveTipByVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DialogSaveTipByVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order: topDivider is slot 10, bottomDivider
        // 6, leftPanel 14, rightPanel 12, titleText 13, actionText 11, confirmText 7, spacer 8.
        // Slot 4 is a second ConstraintLayout besides the root at slot 0.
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
        // Leaves the dirty flag at 1 and requests the first rebind.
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
