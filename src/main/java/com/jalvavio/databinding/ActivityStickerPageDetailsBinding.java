/*
 * Base type for the sticker page details layout binding. It holds eight view references, each
 * assigned once in the constructor. It also holds the bindable StickerDownloadBean, which
 * subclasses fill through setDownload.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.db.bean.StickerDownloadBean;

public abstract class ActivityStickerPageDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final LinearLayout stateLayout;
    @NonNull
    public final AppCompatTextView stateText;
    @NonNull
    public final AppCompatTextView timeText;
     /**
      * The bean whose fields the subclass shows. It is written by setDownload, and null is
      * allowed.
      */
     @Bindable
     public StickerDownloadBean mDownload;
     /**
      * Assigned from the third constructor argument, which the implementation takes from slot 11.
      */
     @NonNull
     public final AppCompatImageView shareImage;

   /**
    * Views are matched by position. The implementation passes slots 8, 3, 11, 7, 4, 10, 5, 9, 1
    * and 6 in this order, so any change here must be mirrored in its casts.
    */
   public ActivityStickerPageDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView backImage
        , AppCompatImageView coverImage
        , AppCompatImageView shareImage
        , LinearLayout stateLayout
        , LinearLayout progressLayout
        , NestedScrollView scrollView
        , AppCompatTextView stateText
        , AppCompatTextView timeText
        , AppCompatTextView nameText
        , AppCompatTextView descriptionText
        ) {
        // localFieldCount sizes the observed-field table; the implementation passes 1, for the
        // download bean.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.shareImage = shareImage;
        this.stateLayout = stateLayout;
        this.progressLayout = progressLayout;
        this.stateText = stateText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }
    /**
     * The implementation stores the bean, observes it in slot 0 and schedules a rebind.
     */
    public abstract void setDownload(@Nullable StickerDownloadBean download);
}
