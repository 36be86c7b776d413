/*
 * Abstract view holder for an effect panel. It exposes cancel, clear and save icons, a list and a
 * ViewPager2 as public final fields that the generated subclass fills.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewEffectBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final AppCompatImageView ivSave;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewPager2 pager;

    /**
     * ivCancel takes the icon1 argument, ivClear takes icon2 and ivSave takes icon3, so callers
     * must pass views in that parameter order.
     */
    public ViewEffectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon
        , AppCompatImageView icon3, RecyclerView recyclerView, AppCompatTextView textView4
        , ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = icon1;
        this.ivClear = icon2;
        this.ivSave = icon3;
        this.recyclerView = recyclerView;
        this.pager = pager;
    }

}
