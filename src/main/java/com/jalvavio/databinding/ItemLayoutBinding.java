/*
 * Describes an item whose only member is a bindable LayoutData field, which subclasses read when
 * they rebind.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.LayoutData;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    //用于存储变量
    @Bindable
    public LayoutData layoutData;

    public ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
