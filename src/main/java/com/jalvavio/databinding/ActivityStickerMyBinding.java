/*
 * Base type for the "my stickers" layout binding. It holds the back and empty-state images, the
 * MagicIndicator and the ViewPager2, each assigned once in the constructor. It also holds the
 * bindable ShopViewModel, which subclasses fill through setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvavio.viewmodel.ShopViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityStickerMyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView emptyImage;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager;
     /**
      * Written by the subclass's setViewModel and read in its executeBindings; null is allowed and
      * shows the empty image.
      */
     @Bindable
     public ShopViewModel mViewModel;

   public ActivityStickerMyBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView backImage
        , AppCompatImageView emptyImage
        , MagicIndicator magicIndicator
        , ViewPager2 viewPager
        ) {
        // localFieldCount sizes the superclass's table of observed fields; the implementation
        // passes 1.
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.emptyImage = emptyImage;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable ShopViewModel viewModel);
}
