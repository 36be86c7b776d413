/*
 * Holds the sticker-transparency panel's two image views and its seek bar as public final fields.
 * They are set once from views that ViewStickerTransparencyBindingImpl supplies by position.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStickerTransparencyBinding extends ViewDataBinding {

    /**
     * Filled with iv_cancel; transparencyImageTwo gets iv_save.
     */
    @NonNull
    public final AppCompatImageView transparencyImageOne;
    @NonNull
    public final AppCompatImageView transparencyImageTwo;
    /**
     * Filled with the view whose id is seek_bar.
     */
    @NonNull
    public final AppCompatSeekBar transparencySeekBar;
    
    /**
     * Arguments are matched by position, so their order must match the caller's.
     */
    public ViewStickerTransparencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView transparencyImageOne
        , AppCompatImageView transparencyImageTwo
        , AppCompatSeekBar transparencySeekBar
        , AppCompatTextView transparencyTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.transparencyImageOne = transparencyImageOne;
        this.transparencyImageTwo = transparencyImageTwo;
        this.transparencySeekBar = transparencySeekBar;
    }

}
