/*
 * Abstract binding that holds one image view and seven text views as final fields, all set once in
 * the constructor. setViewModel is left to the concrete class.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView settingIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Views are taken by position. The concrete binding passes eleven views after the local field
   * count, and the text views share one type, so swapping two arguments still compiles but puts
   * the wrong view in a field. _localFieldCount goes unchanged to ViewDataBinding.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView settingIcon, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView valueText, AppCompatTextView itemText, AppCompatTextView labelText,
      AppCompatTextView summaryText, AppCompatTextView hintText, AppCompatTextView footerText,
      AppCompatTextView imageText, AppCompatTextView backupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingIcon = settingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.summaryText = summaryText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  /**
   * Null is allowed. What the concrete binding does with the model is up to that class.
   */
  public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
