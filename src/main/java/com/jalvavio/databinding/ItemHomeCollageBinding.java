/*
 * Declares a collage list item that holds a recycler view and a title text view. Both are final
 * and set once by the constructor, which passes the local field count to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 拼贴列表
 */
public abstract class ItemHomeCollageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView collageList;

    @NonNull
    public final AppCompatTextView titleText;

    public ItemHomeCollageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView collageList, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collageList = collageList;
        this.titleText = titleText;
    }
}
