/*
 * Abstract binding for a template list item. It keeps the rounded cover, the icon and the title
 * views given to its constructor, and exposes a bindable TemplateBean for an implementing subclass
 * to read when it binds.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.TemplateBean;

public abstract class ItemTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Current template. It is assigned through the generated setVariable path and may be null.
   */
  @Bindable
  public TemplateBean mTemplate;

  public ItemTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverView, AppCompatImageView iconView, AppCompatTextView titleView,
      AppCompatTextView usedTimesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
