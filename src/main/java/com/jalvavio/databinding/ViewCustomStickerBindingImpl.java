/*
 * Concrete binding for the custom sticker layout. mapBindings fills a five-slot array whose slot
 * 0, the root ConstraintLayout, becomes the container field. With no variables or observed fields,
 * the binding methods only track mDirtyFlags.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ViewCustomStickerBindingImpl extends ViewCustomStickerBinding  {

    /**
     * Slots 1 to 4 hold these ids, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.rb_save, 2);
        sViewsWithIds.put(R.id.tv_management, 3);
        sViewsWithIds.put(R.id.rv_sticker, 4);
    }

    public ViewCustomStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ViewCustomStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // refreshButton receives rb_save (2), the refresh argument receives rl_toolbar (1),
        // titleText receives tv_management (3) and recyclerView receives rv_sticker (4).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // The root's tag is cleared through the container field, because both refer to the same
        // view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 only marks that one pass is due.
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
     * Returns true for every id and stores nothing.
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
     * Nothing is bound, so the pass only resets the flags.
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
