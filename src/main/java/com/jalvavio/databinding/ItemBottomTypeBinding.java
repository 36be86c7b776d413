/*
 * Abstract base for a function item layout with an icon view and a bindable FunctionData; the
 * subclass supplies the mapped views.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBottomTypeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    // variables
    @Bindable
    public com.mimeria.net.data.FunctionData functionData;

    /**
     * Keeps the icon view that the subclass takes from mapped slot 1.
     */
    public ItemBottomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

}
