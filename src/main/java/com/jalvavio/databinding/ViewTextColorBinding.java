/*
 * Holds the text-color panel's two image views and its colour list as public final fields, set
 * once from views that ViewTextColorBindingImpl supplies by position.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewTextColorBinding extends ViewDataBinding {

    /**
     * Filled with iv_choose_color; textColorImageTwo gets iv_color_view.
     */
    @NonNull
    public final AppCompatImageView textColorImageOne;
    @NonNull
    public final AppCompatImageView textColorImageTwo;
    /**
     * Filled with rv_color.
     */
    @NonNull
    public final RecyclerView textColorList;
    
    /**
     * Arguments are matched by position, so their order must match the caller's.
     */
    public ViewTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView textColorImageOne
        , AppCompatImageView textColorImageTwo
        , RecyclerView textColorList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textColorImageOne = textColorImageOne;
        this.textColorImageTwo = textColorImageTwo;
        this.textColorList = textColorList;
    }

}
