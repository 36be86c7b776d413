/*
 * Stores typed handles to a draft dialog's list and two text views. They are supplied once by a
 * subclass constructor.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogDraftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView draftList;

  @NonNull
  public final AppCompatTextView draftTitleText;

  @NonNull
  public final AppCompatTextView draftActionText;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then keeps the three
   * views.
   */
  public DialogDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView draftList, AppCompatTextView draftTitleText,
      AppCompatTextView draftActionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftList = draftList;
    this.draftTitleText = draftTitleText;
    this.draftActionText = draftActionText;
  }
}
