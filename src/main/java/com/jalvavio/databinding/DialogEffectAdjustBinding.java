/*
 * Declares typed handles for an effect adjustment dialog: its root ConstraintLayout, two
 * SeekBarView widgets, two icons and a LinearLayout. A subclass resolves these views and hands
 * them to the constructor, which stores them in public final fields. Callers then reach each view
 * directly, with no lookup.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.widget.progress.SeekBarView;

public abstract class DialogEffectAdjustBinding extends ViewDataBinding {
  /**
   * Holds the layout's ConstraintLayout, passed in as its own argument alongside the other views.
   */
  @NonNull
  public final ConstraintLayout effectAdjustRoot;

  @NonNull
  public final SeekBarView effectSeekBarFirst;

  @NonNull
  public final SeekBarView effectSeekBarSecond;

  @NonNull
  public final AppCompatImageView effectIconFirst;

  @NonNull
  public final AppCompatImageView effectIconSecond;

  @NonNull
  public final LinearLayout effectLayout;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores six of the
   * views it receives. The parameters are positional, so swapping two arguments of the same type
   * would put each view in the other's field without an error.
   */
  public DialogEffectAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout effectAdjustRoot, SeekBarView effectSeekBarFirst,
      SeekBarView effectSeekBarSecond, AppCompatImageView effectIconFirst,
      AppCompatImageView effectIconSecond, LinearLayout effectHeaderLayout,
      LinearLayout effectLayout, AppCompatTextView effectTitleText,
      AppCompatTextView effectValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.effectAdjustRoot = effectAdjustRoot;
    this.effectSeekBarFirst = effectSeekBarFirst;
    this.effectSeekBarSecond = effectSeekBarSecond;
    this.effectIconFirst = effectIconFirst;
    this.effectIconSecond = effectIconSecond;
    this.effectLayout = effectLayout;
  }
}
