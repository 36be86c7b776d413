/*
 * Base binding for the material page. It holds final references to three tab icons, the title and
 * a ViewPager2, plus a nullable bindable MaterialViewModel that a subclass sets.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.jalvavio.viewmodel.MaterialViewModel;

/**
 * Holds the material page: the sticker, template and canvas tabs, the title and the pager.
 */
public abstract class FragmentMaterialBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCanvas;
    @NonNull
    public final AppCompatImageView ivSticker;
    @NonNull
    public final AppCompatImageView ivTemplate;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Filled from the constructor parameter viewPager; the two names differ.
     */
    @NonNull
    public final ViewPager2 pagerMaterial;

    @Bindable
    public MaterialViewModel viewModel;

    /**
     * The three image views share one type, so a subclass that passes them out of order would swap
     * the tabs with no error.
     */
    public FragmentMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivCanvas
        , AppCompatImageView ivSticker
        , AppCompatImageView ivTemplate
        , AppCompatTextView tvTitle
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCanvas = ivCanvas;
        this.ivSticker = ivSticker;
        this.ivTemplate = ivTemplate;
        this.tvTitle = tvTitle;
        this.pagerMaterial = viewPager;
    }

    /**
     * Subclasses decide whether setting the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MaterialViewModel viewModel);
}
