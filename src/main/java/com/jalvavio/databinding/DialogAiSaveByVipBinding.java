/*
 * Holds typed handles to views of a dialog layout. A subclass finds the views and passes them to
 * the constructor, which stores them in public final fields that callers read directly. No view is
 * looked up again after construction.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAiSaveByVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView vipIcon;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Passes the binding component, root view and count of observed fields up to ViewDataBinding,
   * then keeps the views it was handed. The subclass shown here passes 0 as that count.
   */
  public DialogAiSaveByVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView vipIcon, LinearLayout vipLayout, LinearLayout buttonLayout,
      AppCompatTextView subtitleText, AppCompatTextView titleText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipIcon = vipIcon;
    this.vipLayout = vipLayout;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
  }
}
