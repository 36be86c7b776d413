/*
 * Base for the release home layout's binding; it adds no fields and only passes the root and the
 * observed-field count to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the release home page; it holds no views besides the root.
 */
public abstract class FragmentClipReleaseBinding extends ViewDataBinding {


    public FragmentClipReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
