/*
 * Abstract base for the font label binding: it holds only the bindable FontTypeBean variable and
 * passes the local field count to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.FontTypeBean;

public abstract class ItemFontLabelBinding extends ViewDataBinding {
    @Bindable
    public FontTypeBean mFontType;

    public ItemFontLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
