/*
 * Stores typed handles to a draft tip dialog's text views. A subclass passes the views, along with
 * a Guideline and one more text view, through the constructor.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDraftTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView draftTipFirstText;

  @NonNull
  public final AppCompatTextView draftTipSecondText;

  @NonNull
  public final AppCompatTextView draftTipThirdText;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores three text
   * views. The argument order fixes which view each field gets.
   */
  public DialogDraftTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline center, AppCompatTextView draftTipFirstText,
      AppCompatTextView draftTipSecondText, AppCompatTextView draftTipThirdText,
      AppCompatTextView draftTipExtraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftTipFirstText = draftTipFirstText;
    this.draftTipSecondText = draftTipSecondText;
    this.draftTipThirdText = draftTipThirdText;
  }
}
