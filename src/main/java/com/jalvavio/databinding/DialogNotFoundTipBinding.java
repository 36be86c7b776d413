/*
 * Holds the typed view reference for a not-found tip dialog. Of the three text views the
 * constructor receives, it stores the first one, as titleText.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNotFoundTipBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatTextView titleText;
  public DialogNotFoundTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView tvAccept, AppCompatTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
  
}
