/*
 * Base binding for the picture screen: it holds the four views taken from the layout and the
 * current view model, and a subclass supplies how a new model is set.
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

import com.jalvavio.viewmodel.PictureViewModel;

public abstract class ActivityPictureBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView pictureList;
    @NonNull
    public final RecyclerView stickerList;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Written by ActivityPictureBindingImpl.setViewModel, which also marks it dirty and requests a
     * rebind; assigning the field directly requests nothing.
     */
    @Bindable
    public PictureViewModel mViewModel;

    public ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        , RecyclerView pictureList
        , RecyclerView stickerList
        , AppCompatTextView titleText
    ) {
        // _localFieldCount tells ViewDataBinding how many observed local fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.pictureList = pictureList;
        this.stickerList = stickerList;
        this.titleText = titleText;
    }
    public abstract void setViewModel(@Nullable PictureViewModel viewModel);
}
