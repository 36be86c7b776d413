/*
 * Keeps the text opacity layout's root as the only view reference and forwards the observed-field
 * count to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the text opacity layout; it holds no views besides the root.
 */
public abstract class ViewTextOpacityBinding extends ViewDataBinding {


    public ViewTextOpacityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
