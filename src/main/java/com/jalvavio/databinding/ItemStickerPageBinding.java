/*
 * Exposes a sticker page item's list, two text views and a plain view, with no bindable variable.
 * The constructor takes six views in a fixed order and keeps the four it has fields for.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemStickerPageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @NonNull
    public final android.view.View view;

    public ItemStickerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textView3
        , androidx.appcompat.widget.AppCompatTextView textView4
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view = view;
    }
}
