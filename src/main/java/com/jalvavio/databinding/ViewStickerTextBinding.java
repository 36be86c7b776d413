/*
 * Holds the text-sticker editor's widgets as public final fields: an edit box, six image views, a
 * background view and a ViewPager2. Each field is set once in the constructor from views that
 * ViewStickerTextBindingImpl passes by position.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewStickerTextBinding extends ViewDataBinding {

    /**
     * Filled with et_text.
     */
    @NonNull
    public final AppCompatEditText stickerTextEditText;
    /**
     * Filled with iv_cancel; stickerTextImageTwo gets iv_save.
     */
    @NonNull
    public final AppCompatImageView stickerTextImageOne;
    @NonNull
    public final AppCompatImageView stickerTextImageTwo;
    /**
     * The image fields do not follow id order: Three gets iv_text_color, Four gets iv_text_input,
     * Five gets iv_text_style and Six gets iv_text_typeface.
     */
    @NonNull
    public final AppCompatImageView stickerTextImageThree;
    @NonNull
    public final AppCompatImageView stickerTextImageFour;
    @NonNull
    public final AppCompatImageView stickerTextImageFive;
    @NonNull
    public final AppCompatImageView stickerTextImageSix;
    /**
     * Filled with view_bg, cast to a plain View.
     */
    @NonNull
    public final View stickerTextDivider;
    /**
     * Filled with view_pager.
     */
    @NonNull
    public final ViewPager2 stickerTextPager;
    
    /**
     * Every argument is matched by position only, so a caller must keep this exact order.
     */
    public ViewStickerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText stickerTextEditText
        , AppCompatImageView stickerTextImageOne
        , AppCompatImageView stickerTextImageTwo
        , AppCompatImageView stickerTextImageThree
        , AppCompatImageView stickerTextImageFour
        , AppCompatImageView stickerTextImageFive
        , AppCompatImageView stickerTextImageSix
        , View stickerTextDivider
        , ViewPager2 stickerTextPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickerTextEditText = stickerTextEditText;
        this.stickerTextImageOne = stickerTextImageOne;
        this.stickerTextImageTwo = stickerTextImageTwo;
        this.stickerTextImageThree = stickerTextImageThree;
        this.stickerTextImageFour = stickerTextImageFour;
        this.stickerTextImageFive = stickerTextImageFive;
        this.stickerTextImageSix = stickerTextImageSix;
        this.stickerTextDivider = stickerTextDivider;
        this.stickerTextPager = stickerTextPager;
    }

}
