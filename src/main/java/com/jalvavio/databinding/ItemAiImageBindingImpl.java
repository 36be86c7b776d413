/*
 * Binds one ItemHomeBean to a list item: the bean's cover image goes through
 * BindingAdapters.loadImage into an ImageFilterView, and its title goes into a text view. Three
 * things mark work in mDirtyFlags: setVariable, a whole-bean change report and invalidateAll. Each
 * of them then asks for a rebind. executeBindings takes the flags and clears them under the object
 * lock, then writes both views whenever any of the two low bits was set.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvavio.R;

import ads.BindingAdapters;

public class ItemAiImageBindingImpl extends ItemAiImageBinding {

    /**
     * Sends the title_view id to slot 3 of the bindings array, so mapBindings finds that view and
     * hands it to the base class even though no data is bound to it here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;

    public ItemAiImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 and 2 are the bound image and text views,
        // and 3 is the title view found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAiImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, index 0, which setVariable fills with
        // the bean.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value is replaced by
        // 0x2; the first pass then writes to the views even if no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 4 is taken; any other id changes nothing and returns false.
        if (4 == variableId) {
            com.mimeria.net.data.ItemHomeBean HomeItem = (com.mimeria.net.data.ItemHomeBean) variable;
            // Observed slot 0 now watches the new bean, so its change reports arrive in
            // onFieldChange with localFieldId 0.
            updateRegistration(0, HomeItem);
            this.homeItem = HomeItem;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0 reports a change of the whole bean
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together under the lock means a flag set after this point starts
            // a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeItemCoverImage = null;
        com.mimeria.net.data.ItemHomeBean homeItem = this.homeItem;
        java.lang.String homeItemTitle = null;
        java.lang.String androidxDatabindingAdaptersTextViewTextMboundView2 = null;

        // For example, after setVariable the copy is 0x1, and 0x1 & 0x3 = 0x1, which is nonzero,
        // so the bean is read; after invalidateAll alone the copy is 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no bean, both strings stay null, so the image loader receives null and the
                // text view is given null.
                if (homeItem != null) {
                    // read homeItem.coverImage
                    homeItemCoverImage = homeItem.getCoverImage();
                    // read homeItem.title
                    homeItemTitle = homeItem.getTitle();
                }
                androidxDatabindingAdaptersTextViewTextMboundView2 = homeItemTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, homeItemCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingAdaptersTextViewTextMboundView2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
