/*
 * Holds four typed views for a dialog that names a new sticker page: an edit text, an image view
 * and two text views. The constructor fills them by position from six view arguments.
 * pageNameInput and coverImage come from their matching parameters, and confirmText and cancelText
 * come from the tvSave and tvCancel arguments.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSaveStickerByNewPageBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatEditText pageNameInput;
  
  @NonNull
  public final AppCompatImageView coverImage;
  
  @NonNull
  public final AppCompatTextView confirmText;
  
  @NonNull
  public final AppCompatTextView cancelText;
  public DialogSaveStickerByNewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText pageNameInput, AppCompatImageView coverImage,
      AppCompatImageView matImageView3, AppCompatTextView tvSave, AppCompatTextView tvCancel,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageNameInput = pageNameInput;
    this.coverImage = coverImage;
    this.confirmText = tvSave;
    this.cancelText = tvCancel;
  }
  
}
