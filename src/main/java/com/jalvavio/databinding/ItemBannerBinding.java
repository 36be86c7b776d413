/*
 * Abstract base for the banner item layout. It declares the bindable ItemHomeBean with its setter,
 * plus a static bind that attaches a binding to a view already inflated from item_banner.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBannerBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    // variables
    @Bindable
    public com.mimeria.net.data.ItemHomeBean bean;

    public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBean(@Nullable com.mimeria.net.data.ItemHomeBean bean);

    @androidx.annotation.NonNull
    public static ItemBannerBinding bind(@androidx.annotation.NonNull View view) {
        return (ItemBannerBinding) bind(null, view, com.jalvavio.R.layout.item_banner);
    }

}
