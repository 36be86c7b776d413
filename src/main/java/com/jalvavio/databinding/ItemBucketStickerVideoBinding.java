/*
 * Declares the rounded thumbnail view and the bindable VideoData of a video bucket item; the
 * implementation fills mVideo from setVariable and binds the thumbnail.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.VideoData;

public abstract class ItemBucketStickerVideoBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView thumbnail;

    @Bindable
    public VideoData mVideo;

    /**
     * Takes the thumbnail already resolved by the subclass from its mapped views.
     */
    public ItemBucketStickerVideoBinding(Object bindingComponent, View root, int nullTempVal,
            RoundedImageView thumbnail) {
        super(bindingComponent, root, nullTempVal);
        this.thumbnail = thumbnail;
    }
}
