/*
 * Abstract base for a function item layout. It holds a root layout, an icon view and a bindable
 * FunctionData; the subclass supplies the views and binds the icon, the label and a conditional
 * image from the data.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBottomTypeAdjustBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    // variables
    @Bindable
    public com.mimeria.net.data.FunctionData functionData;

    /**
     * Keeps the root layout and the icon view that the subclass takes from mapped slots 0 and 1.
     */
    public ItemBottomTypeAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }

}
