/*
 * Declares three image views and a bindable image URL string for a sticker image item. The
 * constructor stores the views in the order it is given them; which layout view lands in which
 * field is decided by the implementation's binding-array indices.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemStickerImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView3;
    @Bindable
    public java.lang.String imageUrl;

    public ItemStickerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView1
        , androidx.appcompat.widget.AppCompatImageView imageView2
        , androidx.appcompat.widget.AppCompatImageView imageView3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }
}
