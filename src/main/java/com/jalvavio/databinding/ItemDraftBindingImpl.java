/*
 * Binds a draft record's name onto a title text view, using a bit set of dirty flags to decide
 * when to rebind. The constructor collects the layout's views, clears their tags and calls
 * invalidateAll, which marks everything dirty and schedules a rebind. setVariable stores a new
 * draft, sets its own bit and schedules another rebind. executeBindings takes and clears the bits
 * under the object lock, then writes the resolved title. hasPendingBindings stays true while any
 * bit is set.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDraftBindingImpl extends ItemDraftBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // roundedCover is found by id and lands at index 2 of the bindings array; the title view
        // at index 1 is not keyed by id here.
        sViewsWithIds.put(com.jalvavio.R.id.roundedCover, 2);
    }

    public ItemDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: root at 0, title at 1, cover at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees fully assigned view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the invalidate-all bit 0x2 on its own
                // already passes every 0x3 test in executeBindings.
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
        // Only variable id 4 is handled; any other id leaves the draft and the flags untouched and
        // returns false.
        if (4 == variableId) {
            this.mDraft = (com.mimeria.net.data.db.bean.DraftRecordBean) variable;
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
            // Clearing under the lock means a setVariable that arrives during binding sets fresh
            // bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean draftNameIsEmpty = false;
        java.lang.String draftName = null;
        java.lang.String titleText = null;
        com.mimeria.net.data.db.bean.DraftRecordBean draft = this.mDraft;

        if ((dirtyFlags & 0x3L) != 0) {

                if (draft != null) {
                    // read draft.name
                    draftName = draft.getName();
                }
                // A null draft or a null name leaves draftNameIsEmpty false, so titleText becomes
                // null; only an empty string "" selects the string resource.
                if (draftName != null) {
                    draftNameIsEmpty = draftName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(draftNameIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // an empty draft name falls back to the default title
            titleText = draftNameIsEmpty ? titleView.getResources().getString(com.jalvavio.R.string.draft_tit_no_image_edit) : draftName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): draft
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): draft.name is not empty
        flag 3 (0x8L): draft.name is empty
    flag mapping end*/
}
