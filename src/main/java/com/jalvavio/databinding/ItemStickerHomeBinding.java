/*
 * Declares what a sticker home item binding exposes: its root ConstraintLayout, an ImageFilterView
 * for the sticker, and the bindable bean that implementations observe. The constructor only
 * forwards the observable-slot count and stores the two views.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ItemStickerHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView stickerView;
    @Bindable
    public com.mimeria.net.data.db.bean.StickerDownloadBean bean;

    public ItemStickerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layout
        , androidx.constraintlayout.utils.widget.ImageFilterView stickerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.stickerView = stickerView;
    }
}
