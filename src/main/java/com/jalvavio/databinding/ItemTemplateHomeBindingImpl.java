/*
 * Binds an ItemHomeBean to a home template item. Each observed input has its own dirty bit: 0x1
 * for the whole item, 0x2 for state, 0x4 for stateStr, and 0x8 for invalidate-all. executeBindings
 * tests these with masks, so it reads and writes only the parts that changed. setVariable and
 * onChangeItem set the bits and request a rebind, and executeBindings consumes them under the
 * lock. Both state and stateStr are written to titleView, and vipFlag controls whether the VIP
 * icon is visible.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvavio.R;

import ads.BindingAdapters;

public class ItemTemplateHomeBindingImpl extends ItemTemplateHomeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The cover and used-times views are located by id into slots 3 and 4. Slots 1 and 2 (VIP
        // icon and title) are found by their binding tags.
        sViewsWithIds.put(R.id.coverView, 3);
        sViewsWithIds.put(R.id.usedTimesView, 4);
    }

    public ItemTemplateHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTemplateHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved because the item is observed as local field 0. The slots map
        // to root 0, cover 3, VIP icon 1, title 2 and used-times 4.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.vipIconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which every mask below includes, so the first bind writes the visibility,
        // the state and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable id 5 is the item; any other id returns false.
        if (5 == variableId) {
            com.mimeria.net.data.ItemHomeBean item = (com.mimeria.net.data.ItemHomeBean) variable;
            // Registers the item as local field 0, so its property notifications are routed to
            // onChangeItem.
            updateRegistration(0, item);
            this.mItem = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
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
                return onChangeItem((com.mimeria.net.data.ItemHomeBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the item's notification ids to dirty bits: 0 marks the whole item, 8 marks state only
     * and 9 marks stateStr only. Any other id returns false and does not cause a rebind.
     */
    private boolean onChangeItem(com.mimeria.net.data.ItemHomeBean Item, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.state
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.stateStr
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemGetState = 0;
        boolean ItemGetVipFlag = false;
        int itemVipFlagViewVisibleViewGone = 0;
        java.lang.String ItemGetStateStr = null;
        com.mimeria.net.data.ItemHomeBean item = mItem;



        // Mask 0xd (item, stateStr, all) selects the stateStr read, 0x9 (item, all) selects
        // vipFlag, and 0xb (item, state, all) selects state. For example, a field id 8
        // notification sets only 0x2. Because 0x2 & 0xd is 0 and 0x2 & 0x9 is 0, only state is
        // read and only setState runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read Item.stateStr
                    ItemGetStateStr = item.getStateStr();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read Item.vipFlag
                    ItemGetVipFlag = item.getVipFlag();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(ItemGetVipFlag) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read Item.vipFlag ? View.VISIBLE : View.GONE
                itemVipFlagViewVisibleViewGone = (ItemGetVipFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                if (item != null) {
                    // read Item.state
                    ItemGetState = item.getState();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.vipIconView.setVisibility(itemVipFlagViewVisibleViewGone);
        }
        // state and stateStr both target titleView. setState runs first, so when both are dirty,
        // setText is the last to touch the view.
        if ((dirtyFlags & 0xbL) != 0) {

            // A null item passes state 0 here.
            BindingAdapters.setState(this.titleView, ItemGetState);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ItemGetStateStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.state
        flag 2 (0x4L): item.stateStr
        flag 3 (0x8L): null
        flag 4 (0x10L): item.vipFlag ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.vipFlag ? View.VISIBLE : View.GONE
    flag mapping end*/
}
