/*
 * Declares a home list item made of a recycler view and the binding of an included title layout.
 * Both are final and set once by the constructor, which passes the local field count to
 * ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页 item
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewTitleHomeBinding titleBinding;

    public ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ViewTitleHomeBinding titleBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBinding = titleBinding;
    }
}
