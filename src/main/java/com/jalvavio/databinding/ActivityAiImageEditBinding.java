/*
 * Holds typed references to the AI image edit screen's views and the view model variable that
 * drives them. A subclass passes the mapped views into the constructor, which assigns each field
 * once. The subclass also implements setViewModel, which stores the model and schedules a rebind.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.jalvavio.viewmodel.AiImageEditViewModel;

public abstract class ActivityAiImageEditBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageViewFirst;

  @NonNull
  public final AppCompatImageView imageViewSecond;

  @NonNull
  public final AppCompatImageView imageViewThird;

  @NonNull
  public final AppCompatImageView imageViewFourth;

  @NonNull
  public final AppCompatTextView textViewFirst;

  @NonNull
  public final AppCompatTextView textViewSecond;

  /**
   * Written by setViewModel, which also marks it dirty; a plain write to this field schedules no
   * rebind.
   */
  @Bindable
  public AiImageEditViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable registration slots to reserve; the
   * image edit implementation passes 2, one for loading state and one for the ad state LiveData.
   */
  public ActivityAiImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, FrameLayout frameLayout, AppCompatImageView imageViewFirst,
      AppCompatImageView imageViewSecond, AppCompatImageView imageViewThird,
      AppCompatImageView imageViewFourth, AppCompatTextView textViewFirst,
      AppCompatTextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.frameLayout = frameLayout;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  /**
   * May be null; the implementation then observes no loading state and treats the state as 0.
   */
  public abstract void setViewModel(@Nullable AiImageEditViewModel viewModel);
}
