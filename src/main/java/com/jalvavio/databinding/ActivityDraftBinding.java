/*
 * Declares the view handles and the bound view model for the draft screen. The subclass
 * constructor passes the views found in the inflated layout, and this constructor stores them in
 * final fields, so they stay the same for the life of the binding. setViewModel is abstract so the
 * subclass can mark bindings dirty and schedule a rebind when the model is replaced.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.DraftViewModel;

public abstract class ActivityDraftBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;

    @Bindable
    public DraftViewModel mViewModel;

    public ActivityDraftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView firstImageView, androidx.appcompat.widget.AppCompatImageView secondImageView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.AppCompatTextView subtitleTextView, androidx.appcompat.widget.AppCompatTextView titleTextView) {
        // _localFieldCount tells the base class how many observer slots to reserve;
        // ActivityDraftBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.recyclerView = recyclerView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * ActivityDraftBindingImpl implements this by storing the model, setting dirty bit 0x4 and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable DraftViewModel viewModel);

}
