/*
 * Holds the sticker panel's widgets as public final fields: four image views, a MagicIndicator tab
 * strip and a ViewPager2. Each field is set once by the constructor from views that
 * ViewStickerBindingImpl supplies in a fixed order.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewStickerBinding extends ViewDataBinding {

    /**
     * Filled with iv_cancel. The image fields do not follow id order: stickerImageTwo gets iv_pay,
     * Three gets iv_save and Four gets iv_setting.
     */
    @NonNull
    public final AppCompatImageView stickerImageOne;
    @NonNull
    public final AppCompatImageView stickerImageTwo;
    @NonNull
    public final AppCompatImageView stickerImageThree;
    @NonNull
    public final AppCompatImageView stickerImageFour;
    /**
     * Filled with the view whose id is magic_indicator.
     */
    @NonNull
    public final MagicIndicator stickerIndicator;
    /**
     * Filled with the view whose id is view_pager.
     */
    @NonNull
    public final ViewPager2 stickerPager;
    
    /**
     * Arguments are matched by position, so swapping two image views in a caller silently swaps
     * which widget each field refers to.
     */
    public ViewStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView stickerImageOne
        , AppCompatImageView stickerImageTwo
        , AppCompatImageView stickerImageThree
        , AppCompatImageView stickerImageFour
        , MagicIndicator stickerIndicator
        , AppCompatTextView stickerTitleTextView
        , ViewPager2 stickerPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickerImageOne = stickerImageOne;
        this.stickerImageTwo = stickerImageTwo;
        this.stickerImageThree = stickerImageThree;
        this.stickerImageFour = stickerImageFour;
        this.stickerIndicator = stickerIndicator;
        this.stickerPager = stickerPager;
    }

}
