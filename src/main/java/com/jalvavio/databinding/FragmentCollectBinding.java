/*
 * Base binding for the collage layout. It holds two final RecyclerView references set once in the
 * constructor, and a nullable bindable CollageViewModel left to the subclass's setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvavio.viewmodel.CollageViewModel;

/**
 * Holds the collage preview list and the layout position list.
 */
public abstract class FragmentCollectBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerFirst;
    @NonNull
    public final RecyclerView recyclerSecond;

    @Bindable
    public CollageViewModel viewModel;

    /**
     * Both lists have the same type, so the subclass must pass them in this order or the fields
     * would swap without any error.
     */
    public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerFirst
        , RecyclerView recyclerSecond
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
    }

    public abstract void setViewModel(@Nullable CollageViewModel viewModel);
}
