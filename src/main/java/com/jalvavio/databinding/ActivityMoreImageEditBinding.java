/*
 * Gives a multi-image editing Activity typed references to the views of its layout, from ad and
 * canvas layers to crop, doodle, effect, sticker and watermark views. A subclass finds the views
 * and passes them positionally to the constructor, which stores them in public final fields. One
 * field is the binding of an included bottom layout rather than a view. The screen's
 * MoreImageEditViewModel is handed over through setViewModel, which the subclass implements.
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

import com.google.android.gms.ads.AdView;
import com.jalvavio.dialog.ColorPickerDialog;
import com.jalvavio.dialog.EffectAdjustView;
import com.jalvavio.viewmodel.MoreImageEditViewModel;
import com.jalvavio.widget.BackgroundView;
import com.jalvavio.widget.CanvasRlView;
import com.jalvavio.widget.DoodleView;
import com.jalvavio.widget.EffectEventView;
import com.jalvavio.widget.EffectPointEventView;
import com.jalvavio.widget.FrameView;
import com.jalvavio.widget.ImageCropView;
import com.jalvavio.widget.LayoutBorderView;
import com.jalvavio.widget.StickerAdjustView;
import com.jalvavio.widget.StickerTextView;
import com.jalvavio.widget.color.ColorView;
import com.jalvavio.widget.custom.DoodleImageView;
import com.jalvavio.widget.custom.MaskView;
import com.jalvavio.widget.moreimage.CanvasView;
import com.jalvavio.widget.moreimage.EffectView;
import com.jalvavio.widget.moreimage.FilterAdjustView;
import com.jalvavio.widget.moreimage.RotateView;
import com.jalvavio.widget.moreimage.WatermarkView;
import com.jalvavio.widget.sticker.StickerView;

/**
 * Abstract, so only a subclass that has located the views can construct it; the public final
 * fields never change after construction.
 */
public abstract class ActivityMoreImageEditBinding extends ViewDataBinding {
  /**
   * The banner is only referenced here; nothing in this class loads an ad into it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final BackgroundView backgroundView;

  @NonNull
  public final CanvasView canvasView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ColorPickerDialog colorPickerDialog;

  @NonNull
  public final ColorView colorView;

  /**
   * Two fields share the ColorView type, so only their positions in the constructor keep them
   * apart.
   */
  @NonNull
  public final ColorView secondColorView;

  @NonNull
  public final ImageCropView imageCropView;

  @NonNull
  public final DoodleImageView doodleImageView;

  @NonNull
  public final DoodleView doodleView;

  @NonNull
  public final EffectAdjustView effectAdjustView;

  @NonNull
  public final EffectPointEventView effectPointEventView;

  @NonNull
  public final EffectEventView effectEventView;

  @NonNull
  public final EffectView effectView;

  @NonNull
  public final FilterAdjustView filterAdjustView;

  /**
   * firstFrame, secondFrame and thirdFrame are all FrameLayouts and are told apart only by
   * constructor position.
   */
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameView frameView;

  /**
   * iconOne to iconSeven share one type, so swapping their arguments would compile without error.
   */
  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final AppCompatImageView iconSeven;

  @NonNull
  public final LayoutBorderView layoutBorderView;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final CanvasRlView canvasRlView;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RotateView rotateView;

  @NonNull
  public final StickerAdjustView stickerAdjustView;

  /**
   * Both stickerView and secondStickerView use the StickerView imported from the sticker package.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final StickerView secondStickerView;

  @NonNull
  public final StickerTextView stickerTextView;

  /**
   * Fully qualified because the simple name StickerView already refers to the sticker package's
   * class, so this field holds a different type.
   */
  @NonNull
  public final com.jalvavio.widget.StickerView widgetStickerView;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  /**
   * A nested binding for the included bottom edit layout whose views are reached through it; the
   * constructor fills it from the parameter named bottomEditBinding.
   */
  @NonNull
  public final ViewBottomEditBinding textLayout;

  @NonNull
  public final WatermarkView watermarkView;

  @Bindable
  public MoreImageEditViewModel mViewModel;

  /**
   * Arguments map to fields by position, with bottomEditBinding going to textLayout; a subclass
   * must keep this exact parameter order.
   */
  public ActivityMoreImageEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdView adView, BackgroundView backgroundView, CanvasView canvasView,
      FrameLayout imageContainer, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      ColorPickerDialog colorPickerDialog, ColorView colorView, ColorView secondColorView,
      ImageCropView imageCropView, DoodleImageView doodleImageView, DoodleView doodleView,
      EffectAdjustView effectAdjustView, EffectPointEventView effectPointEventView,
      EffectEventView effectEventView, EffectView effectView, FilterAdjustView filterAdjustView,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame,
      FrameView frameView, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, AppCompatImageView extraIcon, AppCompatImageView iconFour,
      AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven,
      LayoutBorderView layoutBorderView,
      MaskView maskView, CanvasRlView canvasRlView, RelativeLayout relativeContainer,
      RotateView rotateView, StickerAdjustView stickerAdjustView, StickerView stickerView,
      StickerView secondStickerView, StickerTextView stickerTextView,
      com.jalvavio.widget.StickerView widgetStickerView, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel, ViewBottomEditBinding bottomEditBinding,
      WatermarkView watermarkView) {
    // Java requires super to run first; _localFieldCount tells ViewDataBinding how many observed
    // fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backgroundView = backgroundView;
    this.canvasView = canvasView;
    this.imageContainer = imageContainer;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.colorPickerDialog = colorPickerDialog;
    this.colorView = colorView;
    this.secondColorView = secondColorView;
    this.imageCropView = imageCropView;
    this.doodleImageView = doodleImageView;
    this.doodleView = doodleView;
    this.effectAdjustView = effectAdjustView;
    this.effectPointEventView = effectPointEventView;
    this.effectEventView = effectEventView;
    this.effectView = effectView;
    this.filterAdjustView = filterAdjustView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.frameView = frameView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.layoutBorderView = layoutBorderView;
    this.maskView = maskView;
    this.canvasRlView = canvasRlView;
    this.relativeContainer = relativeContainer;
    this.rotateView = rotateView;
    this.stickerAdjustView = stickerAdjustView;
    this.stickerView = stickerView;
    this.secondStickerView = secondStickerView;
    this.stickerTextView = stickerTextView;
    this.widgetStickerView = widgetStickerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.textLayout = bottomEditBinding;
    this.watermarkView = watermarkView;
  }

  public abstract void setViewModel(@Nullable MoreImageEditViewModel viewModel);
}
