/*
 * Base binding for the picture-sticker screen: it holds four layout views and a
 * PictureStickerViewModel, and a subclass provides the setter.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.PictureStickerViewModel;

public abstract class ActivityPictureStickerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView pictureList;
    @NonNull
    public final RecyclerView stickerList;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * A plain field: assigning it requests no rebind, so setViewModel is the route for changing
     * the model.
     */
    @Bindable
    public PictureStickerViewModel mViewModel;

    public ActivityPictureStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , RecyclerView pictureList
        , RecyclerView stickerList
        , AppCompatTextView titleText
    ) {
        // The count passed up tells ViewDataBinding how many observed local fields to track, and
        // each view is stored exactly as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.pictureList = pictureList;
        this.stickerList = stickerList;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable PictureStickerViewModel viewModel);
}
