/*
 * Holds a single view, indicatorView, which the constructor takes from the views that
 * ViewStickerIndicatorBindingImpl supplies by position.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStickerIndicatorBinding extends ViewDataBinding {

    /**
     * Filled with bg_view, which is cast to a plain View.
     */
    @NonNull
    public final View indicatorView;
    
    public ViewStickerIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View indicatorView
        , AppCompatImageView purchaseImage
        , AppCompatImageView rightArrowImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
    }

}
