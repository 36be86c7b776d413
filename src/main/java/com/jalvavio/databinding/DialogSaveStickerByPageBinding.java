/*
 * Holds a close icon, a RecyclerView of pages and a title text view for a dialog that picks a
 * sticker page. Of the two text views passed in, the titleText field takes the first one,
 * matTextView8.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSaveStickerByPageBinding extends ViewDataBinding {
  
  @NonNull
  public final AppCompatImageView closeIcon;
  
  @NonNull
  public final RecyclerView pageList;
  
  @NonNull
  public final AppCompatTextView titleText;
  public DialogSaveStickerByPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIcon, RecyclerView pageList,
      AppCompatTextView matTextView8, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.pageList = pageList;
    this.titleText = matTextView8;
  }
  
}
