/*
 * Shows an ItemHomeBean in an item whose root is also exposed as rootLayout. The cover image goes
 * to an ImageFilterView through BindingAdapters.loadImage, and the title goes to a text view.
 * setVariable with id 4 observes the bean, sets bit 0x1 and requests a rebind. A whole-bean change
 * report sets the same bit, and invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under the lock before it writes to the views.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvavio.R;

import ads.BindingAdapters;

public class ItemAiJpBindingImpl extends ItemAiJpBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by id into slot 3; the other bound views sit in slots 0 to 2.
        sViewsWithIds.put(R.id.title_view, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;

    public ItemAiJpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAiJpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, which is slot 0 used for the bean. The root in slot 0 becomes
        // rootLayout, and slot 3 is passed as the title view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout.setTag(null);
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
                // Setting rather than OR-ing drops any pending 0x1 bit; 0x2 alone is enough to
                // make executeBindings read the bean again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x2 that the constructor leaves behind
            // until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 is refused with false and nothing is stored.
        if (4 == variableId) {
            com.mimeria.net.data.ItemHomeBean Bean = (com.mimeria.net.data.ItemHomeBean) variable;
            // Slot 0 moves its watch to the new bean, so later reports from this bean reach
            // onFieldChange.
            updateRegistration(0, Bean);
            this.bean = Bean;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners on this binding hear that id 4 changed; requestRebind then schedules
            // executeBindings.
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
                // A report for any field id other than 0 sets no flag and returns false, so no
                // pass is started by it.
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a concurrent setVariable
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCoverImage = null;
        com.mimeria.net.data.ItemHomeBean bean = this.bean;
        java.lang.String beanTitle = null;
        java.lang.String androidxDatabindingAdaptersTextViewTextMboundView2 = null;

        // After setVariable the copy is 0x1, and 0x1 & 0x3 = 0x1, so the values are read; when the
        // copy is 0 nothing here runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both strings null, and those nulls are then written to the
                // views.
                if (bean != null) {
                    // read bean.coverImage
                    beanCoverImage = bean.getCoverImage();
                    // read bean.title
                    beanTitle = bean.getTitle();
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
