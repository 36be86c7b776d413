/*
 * Holds the text-border panel's widgets as public final fields: three image views, a RecyclerView
 * and a seek bar. Each is set once from views that ViewTextBorderBindingImpl passes by position.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewTextBorderBinding extends ViewDataBinding {

    /**
     * Filled with iv_choose_color; textBorderImageTwo gets iv_clear and textBorderImageThree gets
     * iv_color_view.
     */
    @NonNull
    public final AppCompatImageView textBorderImageOne;
    @NonNull
    public final AppCompatImageView textBorderImageTwo;
    @NonNull
    public final AppCompatImageView textBorderImageThree;
    /**
     * Filled with rv_color.
     */
    @NonNull
    public final RecyclerView textBorderList;
    /**
     * Filled with seek_bar_width.
     */
    @NonNull
    public final AppCompatSeekBar textBorderSeekBar;
    
    /**
     * Arguments are bound by position alone; swapping two image views would swap what the fields
     * refer to.
     */
    public ViewTextBorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView textBorderImageOne
        , AppCompatImageView textBorderImageTwo
        , AppCompatImageView textBorderImageThree
        , RecyclerView textBorderList
        , AppCompatSeekBar textBorderSeekBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textBorderImageOne = textBorderImageOne;
        this.textBorderImageTwo = textBorderImageTwo;
        this.textBorderImageThree = textBorderImageThree;
        this.textBorderList = textBorderList;
        this.textBorderSeekBar = textBorderSeekBar;
    }

}
