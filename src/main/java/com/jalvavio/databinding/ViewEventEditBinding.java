/*
 * Abstract base with no view fields, so the layout is reached only through the root the superclass
 * keeps.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the event edit layout; it holds no views besides the root.
 */
public abstract class ViewEventEditBinding extends ViewDataBinding {


    public ViewEventEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
