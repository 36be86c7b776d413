/*
 * Holds three text views for a sticker-delete prompt. The constructor takes a Guideline and four
 * text views and assigns the fields by position: titleText from matTextView8, cancelText from
 * tvDelete and confirmText from tvCancel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStickerDelTipBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatTextView titleText;
  
  @NonNull
  public final AppCompatTextView cancelText;
  
  @NonNull
  public final AppCompatTextView confirmText;
  public DialogStickerDelTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline6, AppCompatTextView matTextView8, AppCompatTextView tvDelete,
      AppCompatTextView tvCancel, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = matTextView8;
    this.cancelText = tvDelete;
    this.confirmText = tvCancel;
  }
  
}
