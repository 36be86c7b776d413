/*
 * Maps the clip home layout's eleven views into the base class fields and keeps a ClipViewModel
 * without binding it to any view. invalidateAll sets the dirty mask, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvavio.R;
import com.jalvavio.viewmodel.ClipViewModel;

/**
 * Binds the home page layout. The view model is kept but no expression reads it.
 */
public class FragmentClipBindingImpl extends FragmentClipBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 10 and the root takes 0, hence the eleven slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting, 1);
        sViewsWithIds.put(R.id.tv_subscribe, 2);
        sViewsWithIds.put(R.id.tv_subscribe_now, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
        sViewsWithIds.put(R.id.view_puzzle, 5);
        sViewsWithIds.put(R.id.view_free_puzzle, 6);
        sViewsWithIds.put(R.id.view_long_chart, 7);
        sViewsWithIds.put(R.id.view_sticker, 8);
        sViewsWithIds.put(R.id.tv_draft, 9);
        sViewsWithIds.put(R.id.recycler_clips, 10);
    }
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x2, and any nonzero value means a
     * pass is pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentClipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentClipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so DataBindingUtil can find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, 0x2 is the only bit this class sets.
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
        boolean variableSet = true;
        // Only BR.viewModel (11) is accepted; a value of another type fails the cast.
        if (11 == variableId) {
            setViewModel((ClipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClipViewModel ViewModel) {
        // Only stores the reference. No dirty bit, notify or rebind follows, so this call
        // schedules no pass.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the mask is the whole pass, since no expression reads the views or the model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
