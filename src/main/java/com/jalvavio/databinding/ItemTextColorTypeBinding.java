/*
 * Abstract binding for a text colour type item. It keeps a colour image view and a name text view,
 * and exposes a bindable TextColorTypeBean for an implementing subclass to read when it binds.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.TextColorTypeBean;

public abstract class ItemTextColorTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView colorView;

  @NonNull
  public final AppCompatTextView nameView;

  @Bindable
  public TextColorTypeBean mColorType;

  public ItemTextColorTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView colorView, AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.nameView = nameView;
  }
}
