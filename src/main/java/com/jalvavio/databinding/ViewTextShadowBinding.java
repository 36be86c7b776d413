/*
 * Exposes the text shadow panel's seven views as final fields that a subclass sets once through
 * the constructor. The color choice uses the same trio as the text label panel, ivChooseColor,
 * ivColorView and rvColor, plus a clear icon. Three seek bars, sbAlpha, sbDx and sbDy, sit beside
 * them. The observed-field count goes to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the text shadow panel: color choice and the alpha, x and y offset seek bars.
 */
public abstract class ViewTextShadowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivChooseColor;
    /**
     * Clear icon kept next to the color controls.
     */
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final AppCompatImageView ivColorView;
    @NonNull
    public final RecyclerView rvColor;
    @NonNull
    public final AppCompatSeekBar sbAlpha;
    @NonNull
    public final AppCompatSeekBar sbDx;
    @NonNull
    public final AppCompatSeekBar sbDy;

    public ViewTextShadowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivChooseColor
        , AppCompatImageView ivClear
        , AppCompatImageView ivColorView
        , RecyclerView rvColor
        , AppCompatSeekBar sbAlpha
        , AppCompatSeekBar sbDx
        , AppCompatSeekBar sbDy
        ) {
        // Must run first, so the parent records the binding component, the root and the
        // observed-field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChooseColor = ivChooseColor;
        this.ivClear = ivClear;
        this.ivColorView = ivColorView;
        this.rvColor = rvColor;
        this.sbAlpha = sbAlpha;
        this.sbDx = sbDx;
        this.sbDy = sbDy;
    }
}
