/*
 * Base type for the my-sticker details layout binding. It holds seven view references, each
 * assigned once in the constructor. It also holds the bindable StickerMyDetailsViewModel, which
 * subclasses fill through setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.StickerMyDetailsViewModel;

public abstract class ActivityStickerMyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView coverImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final RecyclerView recyclerView;
     /**
      * Written by the subclass's setViewModel and read in its executeBindings; null is allowed.
      */
     @Bindable
     public StickerMyDetailsViewModel mViewModel;

   /**
    * The parameter order differs from the field order. The subclass passes views by position, so
    * any reordering here must be matched by its casts.
    */
   public ActivityStickerMyDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView backImage
        , AppCompatImageView coverImage
        , LinearLayout container
        , RecyclerView recyclerView
        , AppCompatTextView countText
        , AppCompatTextView nameText
        , AppCompatTextView descriptionText
        ) {
        // localFieldCount sizes the observed-field table; the implementation passes 4.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.coverImage = coverImage;
        // container receives slot 8 from the implementation, the view mapped from R.id.share.
        this.container = container;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable StickerMyDetailsViewModel viewModel);
}
