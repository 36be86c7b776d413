/*
 * Abstract binding that holds an ItemHomeBean in a bindable public field for subclasses to read
 * when binding. Its constructor hands the common arguments to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.ItemHomeBean;

public abstract class ItemAiImageBinding extends ViewDataBinding {
    @Bindable
    public ItemHomeBean homeItem;
    public ItemAiImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
