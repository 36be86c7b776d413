/*
 * Declares the view references and the bindable effect item variable for an effect image item
 * layout. The constructor receives six views, among them a cover, a selection icon, two texts and
 * a plain selection overlay, and keeps each in a final field; the local field count goes straight
 * to ViewDataBinding. Nothing here reads mEffectItem or writes to the views.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.EffectItemBean;

public abstract class ItemEffectImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final RoundedImageView roundedCover;

    @NonNull
    public final AppCompatImageView selectedIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View selectionOverlay;

    /**
     * Public and mutable, unlike the final view fields.
     */
    @Bindable
    public EffectItemBean mEffectItem;

    public ItemEffectImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView coverImage, RoundedImageView roundedCover, AppCompatImageView selectedIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, View selectionOverlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.roundedCover = roundedCover;
        this.selectedIcon = selectedIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.selectionOverlay = selectionOverlay;
    }
}
