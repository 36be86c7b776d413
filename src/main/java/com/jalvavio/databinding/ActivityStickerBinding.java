/*
 * Abstract binding that exposes a layout's widgets as final fields. These include an AdView
 * banner, color views, doodle, crop and frame views, several sticker views, zoom and rotate views,
 * a RecyclerView and two text views. It also holds a bindable CreateStickerViewModel reference. A
 * concrete binding finds the views and passes them to the only constructor, which copies a subset
 * of them into the fields. The model is set separately through setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.FrameLayout;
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
import com.jalvavio.dialog.ColorPickerDialog;
import com.jalvavio.view.StickerCropView;
import com.jalvavio.viewmodel.CreateStickerViewModel;
import com.jalvavio.widget.DoodleView;
import com.jalvavio.widget.ImageFrameView;
import com.jalvavio.widget.color.ColorView;
import com.jalvavio.widget.createstciker.BackgroundView;
import com.jalvavio.widget.createstciker.StickerAdjustView;
import com.jalvavio.widget.createstciker.StickerTextView;
import com.jalvavio.widget.custom.DoodleImageView;
import com.jalvavio.widget.custom.ZoomView;
import com.jalvavio.widget.moreimage.puzzle.RotateView;
import com.jalvavio.widget.sticker.StickerView;

public abstract class ActivityStickerBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final BackgroundView backgroundView;

  @NonNull
  public final ColorPickerDialog colorPickerDialog;

  @NonNull
  public final ColorView colorView;

  @NonNull
  public final ColorView fillColorView;

  @NonNull
  public final DoodleImageView doodleImageView;

  @NonNull
  public final DoodleView doodleView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout cropFrameLayout;

  @NonNull
  public final FrameLayout maskFrameLayout;

  @NonNull
  public final ImageFrameView imageFrameView;

  @NonNull
  public final AppCompatImageView gridImageView;

  @NonNull
  public final AppCompatImageView mirrorImageView;

  @NonNull
  public final ZoomView zoomView;

  @NonNull
  public final AppCompatImageView confirmImageView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RotateView rotateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickerAdjustView stickerAdjustView;

  @NonNull
  public final StickerCropView stickerCropView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final StickerTextView stickerTextView;

  /**
   * This type is fully qualified because it shares the simple name StickerView with the imported
   * com.jalvavio.widget.sticker.StickerView used for stickerView.
   */
  @NonNull
  public final com.jalvavio.widget.createstciker.StickerView createStickerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  public CreateStickerViewModel mViewModel;

  /**
   * Views are matched only by position, and many parameters share a type: nine AppCompatImageView,
   * three FrameLayout, two RecyclerView and three AppCompatTextView. A reordered argument
   * therefore still compiles but lands in the wrong field. Several fields also take an argument
   * with a different name, noted on the assignments below.
   */
  public ActivityStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, BackgroundView backgroundView,
      ConstraintLayout contentLayout, ColorPickerDialog colorPickerDialog, ColorView colorView,
      ColorView fillColorView, DoodleImageView doodleImageView, DoodleView doodleView,
      FrameLayout stickerContainerFrame, FrameLayout cropFrameLayout, FrameLayout maskFrameLayout,
      ImageFrameView imageFrameView, AppCompatImageView gridImageView,
      AppCompatImageView undoImageView, AppCompatImageView naturalImageView,
      AppCompatImageView redoImageView, AppCompatImageView resetImageView, ZoomView zoomView,
      AppCompatImageView confirmImageView, AppCompatImageView imageEditModeImage,
      AppCompatImageView maskClearImage, AppCompatImageView closeImage,
      RelativeLayout bottomMenuLayout, RotateView rotateView, RecyclerView effectRecyclerView,
      RecyclerView recyclerView, StickerAdjustView stickerAdjustView,
      StickerCropView stickerCropView, StickerView stickerView, StickerTextView contentTextLayout,
      com.jalvavio.widget.createstciker.StickerView createStickerView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView contentDescriptionText) {
    // _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backgroundView = backgroundView;
    this.colorPickerDialog = colorPickerDialog;
    this.colorView = colorView;
    this.fillColorView = fillColorView;
    this.doodleImageView = doodleImageView;
    this.doodleView = doodleView;
    // frameLayout holds the stickerContainerFrame argument.
    this.frameLayout = stickerContainerFrame;
    this.cropFrameLayout = cropFrameLayout;
    this.maskFrameLayout = maskFrameLayout;
    this.imageFrameView = imageFrameView;
    this.gridImageView = gridImageView;
    // mirrorImageView holds the naturalImageView argument.
    this.mirrorImageView = naturalImageView;
    this.zoomView = zoomView;
    this.confirmImageView = confirmImageView;
    // closeImageView holds the closeImage argument.
    this.closeImageView = closeImage;
    // relativeLayout holds the bottomMenuLayout argument.
    this.relativeLayout = bottomMenuLayout;
    this.rotateView = rotateView;
    this.recyclerView = recyclerView;
    this.stickerAdjustView = stickerAdjustView;
    this.stickerCropView = stickerCropView;
    this.stickerView = stickerView;
    // stickerTextView holds the contentTextLayout argument.
    this.stickerTextView = contentTextLayout;
    this.createStickerView = createStickerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Null is allowed. What gets rebound when the model changes is up to the concrete binding.
   */
  public abstract void setViewModel(@Nullable CreateStickerViewModel viewModel);
}
