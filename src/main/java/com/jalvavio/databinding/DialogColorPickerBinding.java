/*
 * Stores typed handles to the views of a color picker dialog. A subclass resolves the views and
 * passes them to the constructor, and callers read the public final fields.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.widget.color.colorpicker.ColorPickerView;

public abstract class DialogColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final AppCompatImageView colorPickerIcon;

  @NonNull
  public final AppCompatImageView colorPickerCloseIcon;

  /**
   * Forwards the binding component, root and observed-field count to ViewDataBinding before
   * storing the three views.
   */
  public DialogColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorPickerView colorPicker, AppCompatImageView colorPickerIcon,
      AppCompatImageView colorPickerCloseIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPicker = colorPicker;
    this.colorPickerIcon = colorPickerIcon;
    this.colorPickerCloseIcon = colorPickerCloseIcon;
  }
}
