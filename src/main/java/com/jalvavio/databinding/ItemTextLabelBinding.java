/*
 * Abstract binding for a text label item that holds no view references and exposes only a bindable
 * FrameItemBean.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.FrameItemBean;

public abstract class ItemTextLabelBinding extends ViewDataBinding {
  @Bindable
  public FrameItemBean mFrame;

  public ItemTextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
