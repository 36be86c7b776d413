/*
 * Abstract binding that exposes a RecyclerView and a SmartRefreshLayout as public final fields,
 * assigned once in the constructor. Subclasses supply the views and implement setViewModel for a
 * TextTypefaceRvViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.TextTypefaceRvViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTextTypefaceRvBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The common arguments go to ViewDataBinding first, then the two views are stored exactly as
     * passed.
     */
    public FragmentTextTypefaceRvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable TextTypefaceRvViewModel viewModel);
}
