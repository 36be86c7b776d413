/*
 * Stores typed handles to the views of a sticker-creation dialog. They are filled once by a
 * subclass constructor and read by callers through public final fields.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCreateStickerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView stickerIcon;

  @NonNull
  public final AppCompatTextView stickerCreateText;

  @NonNull
  public final AppCompatTextView stickerCancelText;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then keeps the icon and
   * two text views it is given.
   */
  public DialogCreateStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView stickerIcon, AppCompatTextView stickerCreateText,
      AppCompatTextView stickerCancelText, AppCompatTextView stickerTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerIcon = stickerIcon;
    this.stickerCreateText = stickerCreateText;
    this.stickerCancelText = stickerCancelText;
  }
}
