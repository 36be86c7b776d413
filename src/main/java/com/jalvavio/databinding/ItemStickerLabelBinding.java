/*
 * Holds the bindable sticker data for a label item; the constructor only forwards the root view
 * and the observable-slot count.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class ItemStickerLabelBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public com.mimeria.net.data.StickerData data;

    public ItemStickerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
