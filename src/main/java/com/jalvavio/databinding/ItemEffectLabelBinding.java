/*
 * Abstract base for the effect label binding: it holds only the bindable EffectData variable and
 * passes the local field count to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.EffectData;

public abstract class ItemEffectLabelBinding extends ViewDataBinding {
    @Bindable
    public EffectData mEffect;

    public ItemEffectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
