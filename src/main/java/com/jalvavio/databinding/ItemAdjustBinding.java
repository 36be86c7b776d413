/*
 * Abstract binding that holds an AdjustBean in a bindable public field for subclasses to read when
 * binding. Its constructor only forwards to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.AdjustBean;

public abstract class ItemAdjustBinding extends ViewDataBinding {
    @Bindable
    public AdjustBean adjust;
    public ItemAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
