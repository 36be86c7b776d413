/*
 * Shows a StickerDownloadBean on the sticker page details layout: cover image, name, sticker
 * count, state text, and which of the state, progress and description views are visible.
 * setDownload registers the bean in local slot 0 and sets 0x1. Change callbacks from the bean set
 * 0x1 for any property, 0x2 for state and 0x4 for stateStr. executeBindings copies and clears the
 * flags, then recomputes only the groups whose masks meet them: visibilities and state formatting
 * (0xb), the stateStr text (0xd), and image, name and count (0x9). invalidateAll's 0x8 lies in all
 * three masks.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvavio.R;
import com.mimeria.net.data.db.bean.StickerDownloadBean;

import ads.BindingAdapters;

public class ActivityStickerPageDetailsBindingImpl extends ActivityStickerPageDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 have no id; they are views set from data, and the constructor clears their
        // tags. By position, slot 10 (R.id.progress_text) is passed as the scroll view and slot 11
        // (R.id.details_layout) becomes shareImage.
        sViewsWithIds.put(R.id.close_image, 8);
        sViewsWithIds.put(R.id.time_text, 9);
        sViewsWithIds.put(R.id.progress_text, 10);
        sViewsWithIds.put(R.id.details_layout, 11);
    }
    // views
    @NonNull
    public final AppCompatTextView stickerNumText;

    public ActivityStickerPageDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the seven data-bound views and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityStickerPageDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the download bean.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            );
        this.coverImage.setTag(null);
        this.stateLayout.setTag(null);
        this.progressLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The sticker count view exists only in this subclass and is taken from slot 2.
        this.stickerNumText = (AppCompatTextView) bindings[2];
        this.stickerNumText.setTag(null);
        this.stateText.setTag(null);
        this.nameText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in the 0xb, 0xd and 0x9 masks, so the first pass binds every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10: the download variable
        if (10 == variableId) {
            setDownload((StickerDownloadBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownload(@Nullable StickerDownloadBean Download) {
        // Registering comes before the field is stored. Switching beans drops the observation of
        // the old bean and listens to the new one; null removes the observation.
        updateRegistration(0, Download);
        this.mDownload = Download;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the download id, the same one setVariable checks.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDownload((StickerDownloadBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownload(StickerDownloadBean Download, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in all three masks, so any change to the bean rebinds every view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 8: download.state
        else if (fieldId == 8) {
            synchronized(this) {
                    // 0x2 is only in the 0xb mask, so a state change redoes only the visibilities
                    // and the state formatting.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 9: download.stateStr
        else if (fieldId == 9) {
            synchronized(this) {
                    // 0x4 is only in the 0xd mask, so it rewrites only the stateStr text.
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
            // Copying and clearing under the lock means a change that arrives during binding
            // schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String downloadGetImageDetail = null;
        String downloadGetStateStr = null;
        int progressLayoutVisibility = 0;
        String stickerNumTextValue = null;
        String downloadGetStickerNum = null;
        int downloadGetState = 0;
        StickerDownloadBean Download = mDownload;
        String downloadGetName = null;
        boolean downloadStateIsOne = false;
        int stateVisibility = 0;

        // 0xf is the union of the four input flags.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd = 0x1 | 0x4 | 0x8: the bean, stateStr or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Download != null) {
                        // read download.stateStr
                        downloadGetStateStr = Download.getStateStr();
                    }
            }
            // 0xb = 0x1 | 0x2 | 0x8. Example: only state changed (0x2), so this block runs but 0x2
            // & 0xd = 0, and stateStr is not re-read.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (Download != null) {
                        // read download.state
                        downloadGetState = Download.getState();
                    }
                    // read download.state == 1
                    downloadStateIsOne = ((downloadGetState) == (1));
                if((dirtyFlags & 0xbL) != 0) {
                    if(downloadStateIsOne) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read download.state == 1 ? View.INVISIBLE : View.VISIBLE
                    progressLayoutVisibility = downloadStateIsOne ? (View.INVISIBLE) : (View.VISIBLE);
                    // read download.state == 1 ? View.VISIBLE : View.GONE
                    stateVisibility = downloadStateIsOne ? (View.VISIBLE) : (View.GONE);
            }
            // 0x9 = 0x1 | 0x8, so a change of state or stateStr alone never reloads the image or
            // the texts.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (Download != null) {
                        // read download.imageDetail
                        downloadGetImageDetail = Download.getImageDetail();
                        // read download.name
                        downloadGetName = Download.getName();
                        // read download.stickerNum
                        downloadGetStickerNum = Download.getStickerNum();
                    }

                    // With no bean or no stickerNum, Java string concatenation appends "null"
                    // after the sticker_sum string.
                    stickerNumTextValue = stickerNumText.getResources().getString(R.string.sticker_sum) + downloadGetStickerNum;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.stateLayout.setVisibility(stateVisibility);
            this.progressLayout.setVisibility(progressLayoutVisibility);
            // stateText is written twice, here from state and below from stateStr. When both masks
            // match, this call runs first and the stateStr text is written last.
            BindingAdapters.setDownloadState(this.stateText, downloadGetState);
            // The description shares stateLayout's visibility, so it shows only when the state is
            // 1.
            this.descriptionText.setVisibility(stateVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadStickerImage(this.coverImage, downloadGetImageDetail);
            TextViewBindingAdapter.setText(this.stickerNumText, stickerNumTextValue);
            TextViewBindingAdapter.setText(this.nameText, downloadGetName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.stateText, downloadGetStateStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): download
        flag 1 (0x2L): download.state
        flag 2 (0x4L): download.stateStr
        flag 3 (0x8L): null
        flag 4 (0x10L): download.state != 1
        flag 5 (0x20L): download.state == 1
        flag 6 (0x40L): download.state != 1
        flag 7 (0x80L): download.state == 1
    flag mapping end*/
}
