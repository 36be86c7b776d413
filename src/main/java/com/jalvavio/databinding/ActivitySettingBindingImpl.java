/*
 * Concrete binding that finds eleven views by id through mapBindings and passes them by position
 * to ActivitySettingBinding. No expression reads a variable or a LiveData, so there are no
 * observed slots and onFieldChange reports nothing. executeBindings only clears the dirty flag
 * that invalidateAll set.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view here is found by id. Slots 1 to 11 follow the order of these puts, and slot 0
        // is the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_vip_hint, 2);
        sViewsWithIds.put(R.id.tv_join_vip, 3);
        sViewsWithIds.put(R.id.tv_restore_purchase, 4);
        sViewsWithIds.put(R.id.tv_vip_help, 5);
        sViewsWithIds.put(R.id.tv_manage_subscription, 6);
        sViewsWithIds.put(R.id.tv_my_hint, 7);
        sViewsWithIds.put(R.id.tv_privacy_policy, 8);
        sViewsWithIds.put(R.id.tv_terms_use, 9);
        sViewsWithIds.put(R.id.tv_clear_cache, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
    }

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven id-mapped views. null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go by slot, not by name. For example, titleText gets slot 10
        // (R.id.tv_clear_cache), settingIcon slot 1 (R.id.iv_back) and footerText slot 11
        // (R.id.tv_version). The 0 means no LiveData slots.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 keeps hasPendingBindings true until the next executeBindings clears
                // it.
                mDirtyFlags = 0x2L;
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
        // Id 11 is forwarded to setViewModel. Any other id returns false.
        boolean variableSet = true;
        // 11: viewModel variable id
        if (11 == variableId) {
            setViewModel((com.jalvavio.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.SettingViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed slots, so nothing can be marked dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
