/*
 * Stores typed handles to four text views of a draft edit dialog. A subclass constructor supplies
 * them, and callers read the public final fields directly.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditDraftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView editDraftFirstText;

  @NonNull
  public final AppCompatTextView editDraftSecondText;

  @NonNull
  public final AppCompatTextView editDraftThirdText;

  @NonNull
  public final AppCompatTextView editDraftFourthText;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding before storing the
   * four text views in argument order.
   */
  public DialogEditDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView editDraftFirstText, AppCompatTextView editDraftSecondText,
      AppCompatTextView editDraftThirdText, AppCompatTextView editDraftFourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editDraftFirstText = editDraftFirstText;
    this.editDraftSecondText = editDraftSecondText;
    this.editDraftThirdText = editDraftThirdText;
    this.editDraftFourthText = editDraftFourthText;
  }
}
