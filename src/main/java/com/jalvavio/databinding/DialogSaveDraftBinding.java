/*
 * Holds two typed text views for a save-draft dialog, confirmText and tvDiscard. The constructor
 * assigns them once, in the order they are passed, after the parent ViewDataBinding receives the
 * component, the root and the observed-field count.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSaveDraftBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatTextView confirmText;
  
  @NonNull
  public final AppCompatTextView tvDiscard;
  public DialogSaveDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirmText, AppCompatTextView tvDiscard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
    this.tvDiscard = tvDiscard;
  }
  
}
