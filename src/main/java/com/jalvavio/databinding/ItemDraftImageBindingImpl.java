/*
 * Switches between two icons of a draft image item according to whether the bound draft record is
 * in edit mode. setVariable stores the record, sets bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the lock, reads
 * isEdit once and gives the two icons opposite visibilities. The record is not observed, so a
 * later change to its edit state only shows after setVariable or invalidateAll is called again.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDraftImageBindingImpl extends ItemDraftImageBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the cover and the two text views are found by id, at indices 3 to 5; the icons at 1
        // and 2 are not keyed by id, and they are the views whose tags the constructor clears.
        sViewsWithIds.put(com.jalvavio.R.id.roundedCover, 3);
        sViewsWithIds.put(com.jalvavio.R.id.titleText, 4);
        sViewsWithIds.put(com.jalvavio.R.id.subtitleText, 5);
    }

    public ItemDraftImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemDraftImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.nonEditIcon.setTag(null);
        this.editIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Any id other than 4 returns false without touching the record or the flags.
        if (4 == variableId) {
            this.mDraftRecord = (com.mimeria.net.data.db.bean.DraftRecordBean) variable;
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take a copy and clear it, so that bits set during this pass trigger a later pass.
            mDirtyFlags = 0;
        }
        int draftRecordIsEditVisible = 0;
        boolean draftRecordIsEdit = false;
        int draftRecordIsEditGone = 0;
        com.mimeria.net.data.db.bean.DraftRecordBean draftRecord = this.mDraftRecord;

        if ((dirtyFlags & 0x3L) != 0) {

                if (draftRecord != null) {
                    // read draftRecord.isEdit
                    draftRecordIsEdit = draftRecord.isEdit();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(draftRecordIsEdit) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read draftRecord.isEdit ? View.VISIBLE : View.GONE
                draftRecordIsEditVisible = (draftRecordIsEdit) ? (0) : (8);
                // read draftRecord.isEdit ? View.GONE : View.VISIBLE
                draftRecordIsEditGone = (draftRecordIsEdit) ? (8) : (0);
        }

        // Example: a null record reads as isEdit false, so nonEditIcon gets 8 (gone) and editIcon
        // gets 0 (visible); isEdit true swaps them, so exactly one icon shows.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nonEditIcon.setVisibility(draftRecordIsEditVisible);
            this.editIcon.setVisibility(draftRecordIsEditGone);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): draftRecord
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): draftRecord is not in edit mode
        flag 3 (0x8L): draftRecord is in edit mode
        flag 4 (0x10L): draftRecord is not in edit mode
        flag 5 (0x20L): draftRecord is in edit mode
    flag mapping end*/
}
