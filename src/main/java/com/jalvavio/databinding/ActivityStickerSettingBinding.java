/*
 * Declares the sticker-setting screen's bindable view-model variable and its view fields,
 * including the nested binding of an included empty-state layout. A concrete subclass supplies the
 * views through the constructor and implements setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.StickerSettingViewModel;

public abstract class ActivityStickerSettingBinding extends ViewDataBinding {

    // variables
    @Bindable
    public StickerSettingViewModel mViewModel;

    // 4 views

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImageView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * This is a child binding object rather than a view, so the subclass forwards invalidation,
     * pending checks, lifecycle owner and execution to it.
     */
    @NonNull
    public final ViewEmptyStickerSettingBinding emptyStateBinding;

    /**
     * localFieldCount is the number of observable objects the subclass watches. The views follow
     * in the same order the fields are assigned.
     */
    public ActivityStickerSettingBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView firstImageView
        , androidx.appcompat.widget.AppCompatImageView secondImageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , ViewEmptyStickerSettingBinding emptyStateBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.recyclerView = recyclerView;
        this.emptyStateBinding = emptyStateBinding;
    }
    public abstract void setViewModel(@Nullable StickerSettingViewModel viewModel);
}
