/*
 * Shows one VideoInfo in a list row as a Glide-loaded thumbnail frame, a formatted duration and a
 * view whose visibility follows isChoose. setVariable and onFieldChange only set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x1 means a new item or all
 * properties changed, 0x2 that property 1 changed, and 0x4 a full invalidation.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.mimeria.net.data.VideoInfo;

import app.image.bitmap.TimeFormatter;

public class ItemVideoBindingImpl extends ItemVideoBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  public final android.view.View mboundView2;

  public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills four slots from tagged views: 0 is the root, 1 the thumbnail, 2 the duration text, and
    // 3 the view shown when isChoose is true.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.thumbnail.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[3];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      VideoInfo VideoInfo = (VideoInfo) variable;
      // Moves the observer to the new object, so property changes from it arrive in onFieldChange
      // as local field 0 and the previous object stops reporting.
      updateRegistration(0, VideoInfo);
      this.videoInfo = VideoInfo;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(3);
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
            return onChangeVideoInfo((VideoInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVideoInfo(VideoInfo VideoInfo, int fieldId) {
    // Field id 0 means every property changed, so it sets the same bit as a new item. Id 1 sets
    // only 0x2, which executeBindings treats as a visibility-only change.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 1) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    long videoInfoGetDuration = 0L;
    boolean videoInfoIsChoose = false;
    int videoInfoIsChooseViewVISIBLEViewGONE = 0;
    String videoInfoGetDurationJavaLangStringDurationViewJavaLangStringYz = null;

    synchronized(this) {
      // Copies and clears the flags in one locked step. A change that arrives while views are
      // updating sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoInfo videoInfo = this.videoInfo;
    if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x5 means a new item or a full invalidation. A null videoInfo leaves the
            // duration at 0, which is still formatted and shown.
            if ((dirtyFlags & 0x5L) != 0) {
                if (videoInfo != null) {
                    // read videoInfo.getDuration()
                    videoInfoGetDuration = videoInfo.getDuration();
                }
                videoInfoGetDurationJavaLangStringDurationViewJavaLangStringYz = TimeFormatter.formatDuration(videoInfoGetDuration);
            }
            if (videoInfo != null) {
                // read videoInfo.isChoose()
                videoInfoIsChoose = videoInfo.isChoose();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(videoInfoIsChoose) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read videoInfo.isChoose() ? View.VISIBLE : View.GONE
            videoInfoIsChooseViewVISIBLEViewGONE = ((videoInfoIsChoose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: if only property 1 changed, dirtyFlags is 0x2, so this block is skipped and the
    // thumbnail is not reloaded, while the 0x7 block below still updates visibility.
    if ((dirtyFlags & 0x5L) != 0) {
            // load the video thumbnail into the image view
            RequestManager requestManager = Glide.with(this.thumbnail);
            // frame(0L) asks Glide for the video frame at time zero, centre-cropped. A null
            // videoInfo passes a null model to load.
            requestManager.setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop());
            requestManager.load(videoInfo != null ? videoInfo.getUri() : null).into(this.thumbnail);
            TextViewBindingAdapter.setText(this.mboundView1, videoInfoGetDurationJavaLangStringDurationViewJavaLangStringYz);
    }
    if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(videoInfoIsChooseViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
