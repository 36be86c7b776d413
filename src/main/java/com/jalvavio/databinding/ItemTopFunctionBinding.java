/*
 * Abstract binding for a top function entry. It keeps one icon image view and exposes a bindable
 * FunctionData that an implementing subclass reads to fill the icon and its label.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.FunctionData;

public abstract class ItemTopFunctionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @Bindable
  public FunctionData mFunction;

  public ItemTopFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }
}
