/*
 * Exposes two image views of a sticker manager item and no bindable variable; the constructor
 * stores the views as given, and the implementation fills them from id-mapped slots.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemStickerManagerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView2;

    public ItemStickerManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView1
        , androidx.appcompat.widget.AppCompatImageView imageView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }
}
