/*
 * Stores typed handles to the views of a draft rename dialog: an edit field, an icon and three
 * text views. The constructor also takes a Guideline and a further text view. A subclass provides
 * all of them.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * The fields are final and public, and are set once from constructor arguments.
 */
public abstract class DialogDraftRenameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText draftRenameEditText;

  @NonNull
  public final AppCompatImageView draftRenameIcon;

  @NonNull
  public final AppCompatTextView draftRenameCancelText;

  @NonNull
  public final AppCompatTextView draftRenameSaveText;

  @NonNull
  public final AppCompatTextView draftRenameTitleText;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding before assigning the
   * fields. Because the parameters are positional, a subclass must supply them in exactly this
   * order.
   */
  public DialogDraftRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline center, AppCompatEditText draftRenameEditText,
      AppCompatImageView draftRenameIcon, AppCompatTextView draftRenameCancelText,
      AppCompatTextView draftRenameSaveText, AppCompatTextView draftRenameTitleText,
      AppCompatTextView draftRenameSubtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftRenameEditText = draftRenameEditText;
    this.draftRenameIcon = draftRenameIcon;
    this.draftRenameCancelText = draftRenameCancelText;
    this.draftRenameSaveText = draftRenameSaveText;
    this.draftRenameTitleText = draftRenameTitleText;
  }
}
