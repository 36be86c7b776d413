/*
 * Abstract binding for a layout that exposes no view fields. Subclasses must accept a
 * TextInputViewModel through setViewModel, and the constructor only forwards its three arguments
 * to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.TextInputViewModel;

public abstract class FragmentTextInputBinding extends ViewDataBinding {
    public FragmentTextInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TextInputViewModel viewModel);
}
