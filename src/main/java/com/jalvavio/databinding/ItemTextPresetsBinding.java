/*
 * Abstract binding for a text preset item that holds no view references and exposes only a
 * bindable TextCustomBean.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.db.bean.TextCustomBean;

public abstract class ItemTextPresetsBinding extends ViewDataBinding {
  @Bindable
  public TextCustomBean mTextCustom;

  public ItemTextPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
