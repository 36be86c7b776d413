/*
 * Stores typed handles to the views of a download dialog, which come in icon, layout and text
 * pairs. A subclass supplies all six views through the constructor, and callers read them from
 * public final fields with no further lookup.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Each field is set once in the constructor and never reassigned.
 */
public abstract class DialogDownloadByVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView downloadIconFirst;

  @NonNull
  public final AppCompatImageView downloadIconSecond;

  @NonNull
  public final LinearLayout downloadLayoutFirst;

  @NonNull
  public final LinearLayout downloadLayoutSecond;

  @NonNull
  public final AppCompatTextView downloadTextFirst;

  @NonNull
  public final AppCompatTextView downloadTextSecond;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding before storing all six
   * views. The order of the arguments decides which field each view lands in.
   */
  public DialogDownloadByVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView downloadIconFirst, AppCompatImageView downloadIconSecond,
      LinearLayout downloadLayoutFirst, LinearLayout downloadLayoutSecond,
      AppCompatTextView downloadTextFirst, AppCompatTextView downloadTextSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadIconFirst = downloadIconFirst;
    this.downloadIconSecond = downloadIconSecond;
    this.downloadLayoutFirst = downloadLayoutFirst;
    this.downloadLayoutSecond = downloadLayoutSecond;
    this.downloadTextFirst = downloadTextFirst;
    this.downloadTextSecond = downloadTextSecond;
  }
}
