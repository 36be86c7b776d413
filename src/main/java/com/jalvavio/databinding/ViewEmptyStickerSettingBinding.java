/*
 * Abstract base exposing the shop button of the empty sticker setting layout as a final field,
 * filled once through the constructor.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the shop button of the empty sticker setting list.
 */
public abstract class ViewEmptyStickerSettingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnShop;

    /**
     * Stores btnShop after the superclass is set up; the subclass supplies 0 observed fields.
     */
    public ViewEmptyStickerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnShop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShop = btnShop;
    }
}
