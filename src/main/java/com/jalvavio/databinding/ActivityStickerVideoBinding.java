/*
 * Declares the sticker-video screen's bindable view-model variable and five view fields: two text
 * views, two recycler views and an image view. A concrete subclass passes the views in and
 * implements setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.StickerVideoViewModel;

public abstract class ActivityStickerVideoBinding extends ViewDataBinding {

    // variables
    @Bindable
    public StickerVideoViewModel mViewModel;

    // 5 views

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondTextView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView firstRecyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    /**
     * The parameters follow a different order from the field declarations: the image view, the two
     * recycler views, then the two text views. A caller must keep this order, because each
     * same-typed pair would otherwise land in swapped fields without a compile error.
     */
    public ActivityStickerVideoBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.recyclerview.widget.RecyclerView firstRecyclerView
        , androidx.recyclerview.widget.RecyclerView secondRecyclerView
        , androidx.appcompat.widget.AppCompatTextView firstTextView
        , androidx.appcompat.widget.AppCompatTextView secondTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
    public abstract void setViewModel(@Nullable StickerVideoViewModel viewModel);
}
