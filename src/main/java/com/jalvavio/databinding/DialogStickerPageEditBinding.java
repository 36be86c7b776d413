/*
 * Holds three text views for a sticker-page edit menu, assigned by position: saveText from tvSave,
 * cancelText from tvCancel and titleText from titleText. Beyond these, only what ViewDataBinding
 * keeps for the component, the root and the observed-field count is stored.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStickerPageEditBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatTextView saveText;
  
  @NonNull
  public final AppCompatTextView cancelText;
  
  @NonNull
  public final AppCompatTextView titleText;
  public DialogStickerPageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSave, AppCompatTextView tvCancel, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveText = tvSave;
    this.cancelText = tvCancel;
    this.titleText = titleText;
  }
  
}
