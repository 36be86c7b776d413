/*
 * Shows an effect's category name in a single label and colours the label by the effect's choose
 * state, redrawing when the effect object reports changes. setVariable registers the effect in
 * observable slot 0, so its change notifications come back through onFieldChange and
 * onChangeEffect, which turn them into dirty bits. executeBindings uses those bits to decide
 * whether to re-read the name, the choose state, or both.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEffectLabelBindingImpl extends ItemEffectLabelBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;

    public ItemEffectLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no id table: the root view itself is the label, at index 0 of a one-element
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemEffectLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed effect.
        super(bindingComponent, root, 1
            );
        this.labelView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit here; it falls inside both the 0x5 and 0x7 masks,
                // so the next pass sets both the text and the colour.
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            com.mimeria.net.data.EffectData Effect = (com.mimeria.net.data.EffectData) variable;
            // Slot 0 is tied to the new object so that its property notifications reach
            // onFieldChange with localFieldId 0.
            updateRegistration(0, Effect);
            this.mEffect = Effect;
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
                // Only slot 0 exists; any other slot id is ignored.
                return onChangeEffect((com.mimeria.net.data.EffectData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEffect(com.mimeria.net.data.EffectData effect, int fieldId) {
        // field 0: the whole object changed, field 2: its choose state changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids change nothing here and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean effectIsChoose = false;
        java.lang.String effectCategoryName = null;
        com.mimeria.net.data.EffectData effect = mEffect;

        // A null effect leaves isChoose false and the category name null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (effect != null) {
                    // read effect.isChoose
                    effectIsChoose = effect.isChoose();
                }
                // Example: a choose-only change leaves dirtyFlags at 0x2, which passes the 0x7
                // test but not 0x5, so the name is not re-read and setText below is skipped while
                // the colour is still reapplied.
                if ((dirtyFlags & 0x5L) != 0) {

                        if(effect != null) {
                            // read effect.categoryName
                            effectCategoryName = effect.getCategoryName();
                        }
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, effectCategoryName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ads.BindingAdapters.setChooseColor(this.labelView, effectIsChoose);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): effect
        flag 1 (0x2L): effect.choose
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
