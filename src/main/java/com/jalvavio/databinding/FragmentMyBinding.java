/*
 * Declares the fragment layout binding, which adds one contract to the base class: accepting a
 * MyViewModel through setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.MyViewModel;

public abstract class FragmentMyBinding extends ViewDataBinding {
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyViewModel viewModel);
}
