/*
 * Abstract base with no view fields; callers reach the layout only through the root the superclass
 * keeps.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the empty image list text; it holds no views besides the root.
 */
public abstract class ViewEmptyImageBinding extends ViewDataBinding {


    public ViewEmptyImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
