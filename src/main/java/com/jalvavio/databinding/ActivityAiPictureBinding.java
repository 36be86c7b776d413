/*
 * Holds typed references to the AI picture screen's views and its view model variable. A subclass
 * maps the layout's views into the constructor, which assigns the view fields once. The subclass
 * implements setViewModel to store the model and schedule a rebind, and it writes the bound values
 * to these views.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.jalvavio.viewmodel.AiPictureViewModel;

public abstract class ActivityAiPictureBinding extends ViewDataBinding {
  /**
   * The picture implementation sets this to GONE once the shared ad state reports a loaded ad.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  @NonNull
  public final AppCompatImageView imageViewThird;

  @NonNull
  public final AppCompatImageView imageViewFourth;

  /**
   * In the picture implementation only one of the two recycler views is VISIBLE at a time, chosen
   * by the view model's flag state.
   */
  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  /**
   * Receives the view model's title text on each rebind where the title group is dirty.
   */
  @NonNull
  public final AppCompatTextView textViewFirst;

  @NonNull
  public final AppCompatTextView textViewSecond;

  /**
   * Written by setViewModel, which also marks it dirty; a plain write to this field schedules no
   * rebind.
   */
  @Bindable
  public AiPictureViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable registration slots; the picture
   * implementation passes 4.
   */
  public ActivityAiPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppBarLayout appBarLayout, ConstraintLayout clResult,
      ConstraintLayout constraintLayout, AppCompatImageView imageViewFirst,
      AppCompatImageView imageViewSecond, AppCompatImageView imageViewThird,
      AppCompatImageView imageViewFourth, RelativeLayout relativeLayout1,
      RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond,
      AppCompatTextView textViewFirst, AppCompatTextView textViewThird,
      AppCompatTextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  public abstract void setViewModel(@Nullable AiPictureViewModel viewModel);
}
