/*
 * Shows an ItemHomeBean as a banner: the cover image goes into an ImageFilterView through
 * BindingAdapters.loadImage, and the title goes into a text view. setVariable with id 5 forwards
 * to setBean, which observes the bean in slot 0, sets bit 0x1 and requests a rebind. A whole-bean
 * change report sets the same bit, and invalidateAll sets 0x2. executeBindings takes and clears
 * the flags under the lock before it writes to both views.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BindingAdapters;

public class ItemBannerBindingImpl extends ItemBannerBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;

    public ItemBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are found by id, so null replaces the id table; the three slots hold the root,
        // the image view and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, which setBean fills.
        super(bindingComponent, root, 1
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        if (5 == variableId) {
            // The cast throws ClassCastException for any object that is not an ItemHomeBean; null
            // passes through to setBean.
            setBean((com.mimeria.net.data.ItemHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.mimeria.net.data.ItemHomeBean Bean) {
        // Slot 0 now watches the new bean, so its field-0 reports reach onFieldChange.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces id 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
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
                // Reports for other field ids set no flag and return false.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed together, so anything set later starts a fresh pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        com.mimeria.net.data.ItemHomeBean bean = this.bean;
        java.lang.String beanCoverImage = null;
        java.lang.String androidxDatabindingAdaptersTextViewTextMboundView2 = null;

        // After setBean the copy is 0x1, and 0x1 & 0x3 = 0x1, so the title and cover are read; a
        // copy of 0 skips all view writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a bean both strings stay null and are written as null.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.coverImage
                    beanCoverImage = bean.getCoverImage();
                }
                androidxDatabindingAdaptersTextViewTextMboundView2 = beanTitle;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.mboundView1, beanCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingAdaptersTextViewTextMboundView2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
