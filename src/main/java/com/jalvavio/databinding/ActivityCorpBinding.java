/*
 * Holds typed references to the crop screen's views so callers reach them without lookups.
 * ActivityCorpBindingImpl resolves the views from the layout and passes them through this
 * constructor, after which the four public fields stay fixed.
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

public abstract class ActivityCorpBinding extends ViewDataBinding {
  @NonNull
  public final CorpToView cropView;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the resolved views in slot order but keeps only cropView, both image views and
   * recyclerView as fields; the base class receives the component, root and local field count.
   */
  public ActivityCorpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout application, CorpToView cropView, AppCompatImageView firstImage,
      AppCompatImageView secondImage, RecyclerView recyclerView, AppCompatTextView toolbarNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
  }
}
