/*
 * Gives an Activity typed references to the views of its layout: a banner ad, a back image, four
 * RecyclerViews with four titles, and a ViewPager2. The constructor stores each in a public final
 * field, and the screen's MorePictureViewModel arrives later through setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.jalvavio.viewmodel.MorePictureViewModel;

public abstract class ActivityMorePictureBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final RecyclerView thirdRecycler;

  @NonNull
  public final AppCompatTextView firstTitle;

  @NonNull
  public final AppCompatTextView secondTitle;

  @NonNull
  public final RecyclerView fourthRecycler;

  @NonNull
  public final AppCompatTextView thirdTitle;

  @NonNull
  public final AppCompatTextView fourthTitle;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Null until setViewModel is called, since the constructor never assigns it.
   */
  @Bindable
  public MorePictureViewModel mViewModel;

  /**
   * Parameters are matched by position; the four RecyclerViews and the four titles share types, so
   * a swap would compile unnoticed.
   */
  public ActivityMorePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ConstraintLayout appNameLayout, Guideline rightGuideline,
      AppCompatImageView backImage, RecyclerView firstRecycler, RecyclerView secondRecycler,
      RecyclerView thirdRecycler, AppCompatTextView firstTitle, AppCompatTextView secondTitle,
      RecyclerView fourthRecycler, AppCompatTextView thirdTitle, AppCompatTextView fourthTitle,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backImage = backImage;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.thirdRecycler = thirdRecycler;
    this.firstTitle = firstTitle;
    this.secondTitle = secondTitle;
    this.fourthRecycler = fourthRecycler;
    this.thirdTitle = thirdTitle;
    this.fourthTitle = fourthTitle;
    this.pager = pager;
  }

  /**
   * Abstract, so a subclass decides how the model is stored and bound; null is permitted.
   */
  public abstract void setViewModel(@Nullable MorePictureViewModel viewModel);
}
