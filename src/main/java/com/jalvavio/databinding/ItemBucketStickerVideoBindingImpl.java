/*
 * Binds one video bucket list item: the VideoData passed to setVariable supplies the first video's
 * URI to a rounded thumbnail, the bucket name to one text view and the number of videos to
 * another. Changes become bits in mDirtyFlags, and executeBindings consumes them later on the
 * binding pass. Registration slot 0 follows the first VideoInfo of the list, so a change to it
 * reloads the thumbnail alone. A change inside VideoData itself is seen only when setVariable runs
 * again.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.VideoData;
import com.mimeria.net.data.VideoInfo;

import java.util.List;

import ads.BindingAdapters;

public class ItemBucketStickerVideoBindingImpl extends ItemBucketStickerVideoBinding  {

    /**
     * Bits: 0x1 means the first VideoInfo changed, 0x2 means mVideo was replaced and 0x4 means
     * invalidateAll. 0x8 and 0x10 mark an empty or non-empty list on executeBindings' local copy
     * only.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;

    public ItemBucketStickerVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the thumbnail at 1, and the name and count text views
        // at 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBucketStickerVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the first VideoInfo.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[1]
            );
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first bind covering all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks, 0x7 and 0x6, contain 0x4, so a full invalidation rewrites the
                // thumbnail and both texts.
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
        // Accepts only id 4; for other ids it returns false with no state change.
        if (4 == variableId) {
            mVideo = (VideoData) variable;
            synchronized(this) {
                // 0x2 is in 0x6 as well as 0x7, so the name and count are rebound together with
                // the thumbnail.
                mDirtyFlags |= 0x2L;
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
                return onChangeVideo((VideoInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideo(VideoInfo videoInfo, int fieldId) {
        // Field id 0 sets 0x1, which is outside 0x6, so only the thumbnail is reloaded; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset are done together under the lock, so bits set by another thread while
        // this pass runs stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String videoVideoListInt0Uri = null;
        String videoName = null;
        List<VideoInfo> videoVideoList = null;
        int videoVideoListSize = 0;
        boolean videoVideoListSizeInt0 = false;
        VideoInfo videoVideoListInt0 = null;
        VideoData video = mVideo;

        if ((dirtyFlags & 0x7L) != 0) {

                if (video != null) {
                    // Skips reading the name on a pass triggered only by the observed VideoInfo
                    // (0x1).
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read video.name
                        videoName = video.getName();
                    }
                    // read video.videoList
                    videoVideoList = video.getVideoList();
                }

                if (videoVideoList != null) {
                    // read video.videoList.size()
                    videoVideoListSize = videoVideoList.size();
                }
                // read video.videoList.size() > 0
                videoVideoListSizeInt0 = (videoVideoListSize) > (0);
            // Chooses 0x10 when the list has elements and 0x8 otherwise; only 0x10 lets the first
            // element be read below.
            if((dirtyFlags & 0x7L) != 0) {
                if(videoVideoListSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                if (videoVideoList != null) {
                    // read video.videoList.get(0)
                    videoVideoListInt0 = videoVideoList.get(0);
                }
                    // Moves observation to the current first VideoInfo so that its changes come
                    // back through onChangeVideo.
                    updateRegistration(0, videoVideoListInt0);

                if (videoVideoListInt0 != null) {
                    // read video.videoList.get(0).uri
                    videoVideoListInt0Uri = videoVideoListInt0.getUri();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: two videos whose first URI is v gives loadImage(thumbnail, v) and the count
            // "2". With an empty list or a null mVideo the thumbnail gets null and the count reads
            // "0".
            BindingAdapters.loadImage(this.thumbnail, (videoVideoListSizeInt0) ? videoVideoListInt0Uri : null);
            if((dirtyFlags & 0x6L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView2, videoName);
                    TextViewBindingAdapter.setText(this.mboundView3, ""+videoVideoListSize);
            }
        }
    }
}
