/*
 * Holds typed references to every view of the image-editing screen, so callers reach widgets
 * through fields instead of id lookups. A concrete subclass finds the views in the inflated layout
 * and passes them to the single constructor. The constructor copies each view into a final field,
 * so the references never change after construction. The view model lives in the bindable
 * mViewModel field and is supplied through the abstract setViewModel, whose implementation decides
 * how its state reaches the views. The bottom editing bar is reached through a nested binding
 * rather than a single view.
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
import com.jalvavio.viewmodel.ImageEditViewModel;
import com.jalvavio.widget.BackgroundView;
import com.jalvavio.widget.CanvasRlView;
import com.jalvavio.widget.CanvasView;
import com.jalvavio.widget.DoodleView;
import com.jalvavio.widget.EffectEventView;
import com.jalvavio.widget.EffectPointEventView;
import com.jalvavio.widget.EffectView;
import com.jalvavio.widget.FilterAdjustView;
import com.jalvavio.widget.FrameView;
import com.jalvavio.widget.ImageCropView;
import com.jalvavio.widget.MattingView;
import com.jalvavio.widget.RotateView;
import com.jalvavio.widget.StickerAdjustView;
import com.jalvavio.widget.StickerTextView;
import com.jalvavio.widget.WatermarkView;
import com.jalvavio.widget.color.ColorView;
import com.jalvavio.widget.custom.DoodleImageView;
import com.jalvavio.widget.custom.MaskView;
import com.jalvavio.widget.custom.ZoomView;
import com.jalvavio.widget.sticker.StickerView;

/**
 * Abstract because finding the views and binding the view model are left to a subclass; this class
 * only fixes which fields exist and their types.
 */
public abstract class ActivityImageEditBinding extends ViewDataBinding {
   @NonNull
   public final AdView adView;
   @NonNull
   public final BackgroundView backgroundView;
   @NonNull
   public final CanvasView canvasView;
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final ConstraintLayout constraintLayout2;
   @NonNull
   public final ColorPickerDialog colorPickerDialog;
   @NonNull
   public final ColorView colorView;
   @NonNull
   public final ColorView colorView2;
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
   @NonNull
   public final FrameLayout frameLayout2;
   @NonNull
   public final FrameLayout frameLayout3;
   @NonNull
   public final FrameView frameView;
   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final AppCompatImageView imageView2;
   @NonNull
   public final AppCompatImageView imageView3;
   @NonNull
   public final AppCompatImageView imageView4;
   /** The filter panel's reset button, which also anchors its reset popup. */
   @NonNull
   public final AppCompatImageView ivRest;
   @NonNull
   public final AppCompatImageView imageView5;
   @NonNull
   public final AppCompatImageView imageView6;
   @NonNull
   public final AppCompatImageView imageView7;
   @NonNull
   public final ZoomView zoomView;
   @NonNull
   public final MaskView maskView;
   @NonNull
   public final MattingView mattingView;
   @NonNull
   public final CanvasRlView canvasRlView;
   @NonNull
   public final RelativeLayout relativeLayout;
   @NonNull
   public final RotateView rotateView;
   @NonNull
   public final StickerAdjustView stickerAdjustView;
   @NonNull
   public final StickerView stickerView;
   @NonNull
   public final StickerView stickerView2;
   @NonNull
   public final StickerTextView stickerTextView;
   /**
    * This StickerView comes from com.jalvavio.widget, not from the widget.sticker package
    * imported above, so it is written fully qualified. The two types are not interchangeable.
    */
   @NonNull
   public final com.jalvavio.widget.StickerView stickerView3;
   @NonNull
   public final AppCompatTextView textView;
   @NonNull
   public final AppCompatTextView textView2;
   /**
    * A whole binding for the included bottom editing bar, so that bar's own views and variables
    * are reached through it rather than through fields of this class.
    */
   @NonNull
   public final ViewBottomEditBinding bottomEdit;
   @NonNull
   public final WatermarkView watermarkView;
   /**
    * The only non-final field and it starts null; the bindable annotation lets a property-change
    * notification be raised for it when the view model is replaced.
    */
   @Bindable
   public ImageEditViewModel mViewModel;

   /**
    * Arguments are positional and many share a type: eight image views, three frame layouts, two
    * constraint layouts, two color views and two sticker views of the same class. A swapped
    * argument therefore still compiles but puts the wrong widget in a field, so a subclass must
    * pass each view in exactly this order.
    */
   public ActivityImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, BackgroundView backgroundView, CanvasView canvasView, FrameLayout frameLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ColorPickerDialog colorPickerDialog, ColorView colorView, ColorView colorView2, ImageCropView imageCropView, DoodleImageView doodleImageView, DoodleView doodleView, EffectAdjustView effectAdjustView, EffectPointEventView effectPointEventView, EffectEventView effectEventView, EffectView effectView, FilterAdjustView filterAdjustView, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameView frameView, AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView unusedImageView, AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView7, ZoomView zoomView, MaskView maskView, MattingView mattingView, CanvasRlView canvasRlView, RelativeLayout relativeLayout, RotateView rotateView, StickerAdjustView stickerAdjustView, StickerView stickerView, StickerView stickerView2, StickerTextView stickerTextView, com.jalvavio.widget.StickerView stickerView3, AppCompatTextView textView, AppCompatTextView textView2, ViewBottomEditBinding bottomEditBinding, WatermarkView watermarkView) {
      // The base class has to be set up before any field is assigned; it receives the root view
      // and the number of observed slots the subclass will register.
      super(_bindingComponent, _root, _localFieldCount);
      this.adView = adView;
      this.backgroundView = backgroundView;
      this.canvasView = canvasView;
      this.frameLayout = frameLayout;
      this.constraintLayout = constraintLayout;
      this.constraintLayout2 = constraintLayout2;
      this.colorPickerDialog = colorPickerDialog;
      this.colorView = colorView;
      this.colorView2 = colorView2;
      this.imageCropView = imageCropView;
      this.doodleImageView = doodleImageView;
      this.doodleView = doodleView;
      this.effectAdjustView = effectAdjustView;
      this.effectPointEventView = effectPointEventView;
      this.effectEventView = effectEventView;
      this.effectView = effectView;
      this.filterAdjustView = filterAdjustView;
      this.frameLayout2 = frameLayout2;
      this.frameLayout3 = frameLayout3;
      this.frameView = frameView;
      this.imageView = imageView;
      this.imageView2 = imageView2;
      this.imageView3 = imageView3;
      this.imageView4 = imageView4;
      this.ivRest = unusedImageView;
      this.imageView5 = imageView5;
      this.imageView6 = imageView6;
      this.imageView7 = imageView7;
      this.zoomView = zoomView;
      this.maskView = maskView;
      this.mattingView = mattingView;
      this.canvasRlView = canvasRlView;
      this.relativeLayout = relativeLayout;
      this.rotateView = rotateView;
      this.stickerAdjustView = stickerAdjustView;
      this.stickerView = stickerView;
      this.stickerView2 = stickerView2;
      this.stickerTextView = stickerTextView;
      this.stickerView3 = stickerView3;
      this.textView = textView;
      this.textView2 = textView2;
      // The nested binding is stored exactly as it is passed in; nothing in this constructor links
      // its rebinding to this binding.
      this.bottomEdit = bottomEditBinding;
      this.watermarkView = watermarkView;
   }

   /**
    * Lets callers hand over the typed view model without knowing the concrete subclass; the
    * parameter may be null, so an implementation has to cope with a cleared model.
    */
   public abstract void setViewModel(@Nullable ImageEditViewModel viewModel);
}
