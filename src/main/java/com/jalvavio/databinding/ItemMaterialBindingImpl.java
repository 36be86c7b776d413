/*
 * Binds one sticker-download bean onto a list item: a cover image, an icon shown only when the
 * bean's vipFlag is true, name and count text, and three state-driven text views. setVariable, or
 * a property notice from the registered bean, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and runs only the view updates whose mask they
 * hit. Bit 0x1 means the bean was replaced or all its properties changed, 0x2 and 0x4 mean
 * property ids 8 and 9 changed, and 0x8 means a full invalidation.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BindingAdapters;

public class ItemMaterialBindingImpl extends ItemMaterialBinding  {

    /**
     * Maps layout ids to binding-array slots for views that have an id but no binding expression;
     * mapBindings puts cl_btn at index 8 and ll_info at index 9, and the constructor casts them
     * from there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_btn, 8);
        sViewsWithIds.put(R.id.ll_info, 9);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView numberView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * narrows the flags to the full-invalidation bit.
     */
    public long mDirtyFlags = -1L;

    public ItemMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree into a 10-slot array with the root at index 0; the
        // private constructor then hands slots to the superclass and to the local fields by fixed
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setVariable registers the
        // bean in and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each bound view's layout tag is cleared once mapBindings has used it to find the view.
        this.imageFilterView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.nameView.setTag(null);
        this.numberView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.numberView.setTag(null);
        this.nameTextView.setTag(null);
        this.descTextView.setTag(null);
        this.statusTextView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, which hits all three masks in executeBindings, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone already selects every update path.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen.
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
        // Only variable id 4 is handled; any other id leaves the binding untouched and returns
        // false so the caller knows nothing was set.
        if (4 == variableId) {
            com.mimeria.net.data.db.bean.StickerDownloadBean stickerDownloadBean = (com.mimeria.net.data.db.bean.StickerDownloadBean) variable;
            // Registers the new bean in observable slot 0 before storing it, so its later property
            // notices reach onFieldChange.
            updateRegistration(0, stickerDownloadBean);
            this.stickerDownloadBean = stickerDownloadBean;
            synchronized(this) {
                // The bit is set under the lock before requestRebind, so the scheduled
                // executeBindings sees it.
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
                // Only slot 0 exists, so any other slot id falls through and returns false.
                return onChangeStickerDownloadBean((com.mimeria.net.data.db.bean.StickerDownloadBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the bean into a dirty bit and returns true to ask for a rebind; ids
     * other than 0, 8 and 9 return false and change nothing.
     */
    private boolean onChangeStickerDownloadBean(com.mimeria.net.data.db.bean.StickerDownloadBean stickerDownloadBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // Bit 0x2 is included only in the 0xb state mask, so property id 8 refreshes the three
            // visibilities and setState but not descTextView's text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // Bit 0x4 is included only in the 0xd mask, so property id 9 refreshes descTextView's
            // text alone.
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
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageCover = null;
        java.lang.String stateStr = null;
        int state = 0;
        java.lang.String name = null;
        java.lang.String stickerNumText = null;
        int vipFlagViewVISIBLEViewGONE = 0;
        // Reads the field once so every update in this pass uses the same bean, even if
        // setVariable replaces it meanwhile.
        com.mimeria.net.data.db.bean.StickerDownloadBean stickerDownloadBean = this.stickerDownloadBean;
        int booleanState1View8 = 0;
        int stickerDownloadBeanStateEquals1View8View0 = 0;

        // 0xf covers all four input bits; with none of them set, no view is changed.
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: after property 9 changes, dirtyFlags is 0x4, so this read runs while
                // the 0x9 and 0xb blocks are skipped and only descTextView's text is set.
                if ((dirtyFlags & 0xdL) != 0 && stickerDownloadBean != null) {
                    // read stickerDownloadBean.stateStr
                    stateStr = stickerDownloadBean.getStateStr();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                java.lang.String stickerNum = null;
                boolean vipFlag = false;
                // With a null bean the strings stay null and vipFlag stays false, so the icon is
                // hidden and the texts are set to null.
                if (stickerDownloadBean != null) {
                    imageCover = stickerDownloadBean.getImageCover();
                    stickerNum = stickerDownloadBean.getStickerNum();
                    name = stickerDownloadBean.getName();
                    vipFlag = stickerDownloadBean.getVipFlag();
                }
                if(vipFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // String concatenation turns a null count into "null "; a count of "12" gives "12
                // " followed by the sum_stickers resource string.
                java.lang.String stickerNumSpace = stickerNum + " ";
                vipFlagViewVISIBLEViewGONE = ((vipFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stickerNumText = new java.lang.StringBuilder(stickerNumSpace).append(numberView.getResources().getString(R.string.sum_stickers)).toString();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (stickerDownloadBean != null) {
                    // read stickerDownloadBean.state
                    state = stickerDownloadBean.getState();
                }
                // A null bean leaves state at 0, which takes the not-1 branch: descTextView
                // visible, nameTextView and statusTextView gone; state 1 gives the reverse.
                boolean stickerDownloadBeanStateEquals1 = (state) == (1);
                if(stickerDownloadBeanStateEquals1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                // (stickerDownloadBean.state) == (1) ? View.GONE : View.VISIBLE
                stickerDownloadBeanStateEquals1View8View0 = stickerDownloadBeanStateEquals1 ? android.view.View.GONE : android.view.View.VISIBLE;
                // (stickerDownloadBean.state) == (1) ? View.VISIBLE : View.GONE
                booleanState1View8 = stickerDownloadBeanStateEquals1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Uses the same 0x9 mask as the reads above, so these views get the values just computed,
        // and a state-only change leaves them as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadImage(this.imageFilterView, imageCover);
            this.imageView.setVisibility(vipFlagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, stickerNumText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.nameTextView.setVisibility(booleanState1View8);
            // setState receives the raw state value whenever the state mask hits, separately from
            // the visibility chosen for the same view.
            BindingAdapters.setState(this.descTextView, state);
            this.descTextView.setVisibility(stickerDownloadBeanStateEquals1View8View0);
            this.statusTextView.setVisibility(booleanState1View8);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs after the 0xb block, so on a full pass whatever setState does to descTextView
            // comes first and this text is written afterwards.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, stateStr);
        }
    }
}
