/*
 * Holds typed references to the views of the template editing screen, plus the view model slot, so
 * activity code can reach the canvas, sticker, doodle, effect, filter, crop and color views
 * directly. A concrete subclass passes the views to the constructor in a fixed order, and the
 * constructor copies them into final fields, several under names that differ from their
 * parameters. The view model is reached through the mutable mViewModel field and the abstract
 * setViewModel.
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
import com.google.android.material.appbar.AppBarLayout;
import com.jalvavio.dialog.ColorPickerDialog;
import com.jalvavio.dialog.EffectAdjustView;
import com.jalvavio.viewmodel.TemplateEditViewModel;
import com.jalvavio.widget.CanvasRlView;
import com.jalvavio.widget.DoodleView;
import com.jalvavio.widget.EffectEventView;
import com.jalvavio.widget.EffectPointEventView;
import com.jalvavio.widget.ImageCropView;
import com.jalvavio.widget.StickerAdjustView;
import com.jalvavio.widget.StickerTextView;
import com.jalvavio.widget.color.ColorView;
import com.jalvavio.widget.custom.DoodleImageView;
import com.jalvavio.widget.custom.MyCoordinatorLayout;
import com.jalvavio.widget.moreimage.template.EffectView;
import com.jalvavio.widget.moreimage.template.FilterAdjustView;
import com.jalvavio.widget.moreimage.template.WatermarkView;
import com.jalvavio.widget.sticker.StickerView;

public abstract class ActivityTemplateEditBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and non-null. It is assigned once in the
   * constructor, so callers can keep it for the binding's lifetime.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from the constructor's bottomCropEditLayout argument, not from one named layoutNormal,
   * so searching by parameter name will not find it.
   */
  @NonNull
  public final ConstraintLayout layoutNormal;

  /**
   * Filled from the bottomEditLayout argument.
   */
  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final ConstraintLayout bottomEffectEditLayout;

  /**
   * Filled from bottomStickerEditLayout.
   */
  @NonNull
  public final ConstraintLayout layoutImages;

  /**
   * Filled from the plain constraintLayout argument.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ColorPickerDialog colorPickerDialog;

  @NonNull
  public final ColorView colorView;

  @NonNull
  public final MyCoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageCropView croppedImageView;

  @NonNull
  public final DoodleImageView doodleImageView;

  @NonNull
  public final DoodleView doodleView;

  @NonNull
  public final EffectAdjustView effectAdjustView;

  /**
   * Typed EffectPointEventView, while effectEventView2 is an EffectEventView; the numeric suffixes
   * do not mean the two share a type.
   */
  @NonNull
  public final EffectPointEventView effectEventView1;

  @NonNull
  public final EffectEventView effectEventView2;

  @NonNull
  public final EffectView effectView;

  @NonNull
  public final FilterAdjustView filterAdjustView;

  @NonNull
  public final FrameLayout frameLayout1;

  /**
   * Filled from frameLayout2, which is why the numbered frameLayout fields skip 2.
   */
  @NonNull
  public final FrameLayout bottomEditContainer;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final CanvasRlView imageViewPic;

  /**
   * Filled from the relativeLayout argument.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Filled from rvSticker1, and rvImages from rvSticker2; the order of these two arguments decides
   * which list is which.
   */
  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final StickerAdjustView stickerAdjustView;

  /**
   * Filled from the stickerView1 argument; the field drops the 1 while stickerView2 keeps its
   * number.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final StickerView stickerView2;

  /**
   * Filled from the stickerView3 argument, though its type is StickerTextView.
   */
  @NonNull
  public final StickerTextView stickerTextView;

  /**
   * This is com.jalvavio.widget.StickerView, a different class from the imported
   * sticker.StickerView used by stickerView1 and stickerView2, so the fully qualified name must
   * stay.
   */
  @NonNull
  public final com.jalvavio.widget.StickerView stickerPanelView;

  /**
   * Filled from textView1.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Filled from textView3; textView2 is the only text view field that keeps its argument's name.
   */
  @NonNull
  public final AppCompatTextView tvPremium;

  /**
   * A binding object rather than a View, filled from toolbarBottom; the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final ViewBottomEditBinding bottomEdit;

  @NonNull
  public final WatermarkView watermarkView;

  @Bindable
  public TemplateEditViewModel mViewModel;

  /**
   * A subclass passes the arguments by position, so they must keep exactly this order. Swapping
   * two of the same type, such as the adjacent AppCompatImageView or ConstraintLayout arguments,
   * still compiles but wires the wrong view to a field.
   */
  public ActivityTemplateEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppBarLayout appBarLayout, ConstraintLayout bottomCropEditLayout,
      ConstraintLayout bottomEditLayout, ConstraintLayout bottomEffectEditLayout,
      ConstraintLayout bottomStickerEditLayout, ConstraintLayout constraintLayout,
      ColorPickerDialog colorPickerDialog,
      ColorView colorView, MyCoordinatorLayout coordinatorLayout, ImageCropView croppedImageView,
      DoodleImageView doodleImageView, DoodleView doodleView, EffectAdjustView effectAdjustView,
      EffectPointEventView effectEventView1, EffectEventView effectEventView2,
      EffectView effectView, FilterAdjustView filterAdjustView, FrameLayout frameLayout1,
      FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4,
      AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3,
      AppCompatImageView imageView4, AppCompatImageView otherImageView,
      AppCompatImageView imageView5, AppCompatImageView imageView6,
      AppCompatImageView imageView7, AppCompatImageView imageView8, CanvasRlView imageViewPic,
      RelativeLayout relativeLayout, RecyclerView rvSticker1, RecyclerView rvSticker2,
      StickerAdjustView stickerAdjustView, StickerView stickerView1, StickerView stickerView2,
      StickerTextView stickerView3, com.jalvavio.widget.StickerView stickerViewLogo,
      AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
      ViewBottomEditBinding toolbarBottom, WatermarkView watermarkView) {
    // _localFieldCount sizes the base class's table of observed fields; ActivityVipPayBindingImpl,
    // for example, passes 1 for its one observed LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.layoutNormal = bottomCropEditLayout;
    this.layoutEdit = bottomEditLayout;
    this.bottomEffectEditLayout = bottomEffectEditLayout;
    this.layoutImages = bottomStickerEditLayout;
    this.layoutContent = constraintLayout;
    this.colorPickerDialog = colorPickerDialog;
    this.colorView = colorView;
    this.coordinatorLayout = coordinatorLayout;
    this.croppedImageView = croppedImageView;
    this.doodleImageView = doodleImageView;
    this.doodleView = doodleView;
    this.effectAdjustView = effectAdjustView;
    this.effectEventView1 = effectEventView1;
    this.effectEventView2 = effectEventView2;
    this.effectView = effectView;
    this.filterAdjustView = filterAdjustView;
    this.frameLayout1 = frameLayout1;
    this.bottomEditContainer = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageViewPic = imageViewPic;
    this.rlHeader = relativeLayout;
    this.rvGroup = rvSticker1;
    this.rvImages = rvSticker2;
    this.stickerAdjustView = stickerAdjustView;
    this.stickerView = stickerView1;
    this.stickerView2 = stickerView2;
    this.stickerTextView = stickerView3;
    this.stickerPanelView = stickerViewLogo;
    this.tvTitle = textView1;
    this.textView2 = textView2;
    this.tvPremium = textView3;
    this.bottomEdit = toolbarBottom;
    this.watermarkView = watermarkView;
  }

  /**
   * Abstract, so each concrete binding decides how the model reaches the views; nothing in this
   * class copies the argument into mViewModel.
   */
  public abstract void setViewModel(@Nullable TemplateEditViewModel viewModel);
}
