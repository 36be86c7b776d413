/*
 * Holds typed references to the crop screen's crop view, two image views and recycler view, each
 * assigned once in the constructor. Unlike the other screen bindings in this package, it declares
 * no view model variable or setter.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.widget.crop.CorpToView;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final CorpToView cropView;

  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is forwarded to the base class to size its observable registration slots; the
   * views arrive already mapped from the inflated crop layout.
   */
  public ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cropLayout, CorpToView cropView, AppCompatImageView imageViewFirst,
      AppCompatImageView imageViewSecond, RecyclerView recyclerView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.recyclerView = recyclerView;
  }
}
