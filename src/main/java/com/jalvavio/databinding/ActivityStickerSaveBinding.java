/*
 * Base type for the sticker save layout binding. It keeps the ad view, back image, avatar image
 * and title text as fields, each assigned once in the constructor. It also declares setViewModel
 * for a StickerSaveViewModel, which subclasses implement.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvavio.viewmodel.StickerSaveViewModel;

public abstract class ActivityStickerSaveBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final AppCompatTextView titleText;

   /**
    * Views are matched to parameters by position, so a subclass's casts must follow this order.
    */
   public ActivityStickerSaveBinding(Object bindingComponent, View root, int localFieldCount
        , AdView adView
        , AppCompatImageView backImage
        , RoundedImageView avatarImage
        , RelativeLayout toolbar
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        // localFieldCount is passed through to ViewDataBinding to size its table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }
    /**
     * Subclasses supply the model that their executeBindings reads; null is allowed.
     */
    public abstract void setViewModel(@Nullable StickerSaveViewModel viewModel);
}
