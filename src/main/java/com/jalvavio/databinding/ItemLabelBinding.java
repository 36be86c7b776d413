/*
 * Describes a label item that exposes no views directly, only a bindable FilterData field that
 * subclasses read when they rebind.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.FilterData;

public abstract class ItemLabelBinding extends ViewDataBinding {

    //用于存储变量
    @Bindable
    public FilterData filterData;

    public ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
