/*
 * Abstract binding for a subscription (VIP) item. It keeps an icon image view and a name text
 * view, and exposes a bindable ProductSubscription for an implementing subclass to use when it
 * binds.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.ProductSubscription;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView nameView;

  @Bindable
  public ProductSubscription mSubscription;

  public ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.nameView = nameView;
  }
}
