/*
 * Abstract base exposing the add button of the empty sticker layout, handed in by the subclass
 * after it maps the views.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the add button of the empty sticker list.
 */
public abstract class ViewEmptyStickerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnAdd;

    /**
     * _localFieldCount goes to the superclass unchanged; the subclass passes 0.
     */
    public ViewEmptyStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnAdd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
    }
}
