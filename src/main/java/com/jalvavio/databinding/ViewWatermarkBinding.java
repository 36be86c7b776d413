/*
 * Abstract binding base for the watermark panel layout. It keeps the panel's six image views, and
 * the RelativeLayout for the custom image, as final fields. The generated subclass finds these
 * views in the inflated root and passes them in constructor order, ivCancel first and
 * watermarkImage last. Callers then reach each view directly through these fields instead of
 * looking it up by id.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the watermark panel: none, default and custom choices, the custom image, cancel and save.
 */
public abstract class ViewWatermarkBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final AppCompatImageView ivCustom;
    @NonNull
    public final AppCompatImageView ivDefault;
    @NonNull
    public final AppCompatImageView ivSave;
    @NonNull
    public final RelativeLayout rlCustomImage;
    @NonNull
    public final AppCompatImageView watermarkImage;

    public ViewWatermarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivCancel
        , AppCompatImageView ivClear
        , AppCompatImageView ivCustom
        , AppCompatImageView ivDefault
        , AppCompatImageView ivSave
        , RelativeLayout rlCustomImage
        , AppCompatImageView watermarkImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivClear = ivClear;
        this.ivCustom = ivCustom;
        this.ivDefault = ivDefault;
        this.ivSave = ivSave;
        this.rlCustomImage = rlCustomImage;
        this.watermarkImage = watermarkImage;
    }
}
