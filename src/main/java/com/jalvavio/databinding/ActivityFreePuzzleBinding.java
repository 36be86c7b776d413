/*
 * Declares the view handles and the bound view model for the free puzzle editing screen. A
 * subclass passes the views found in the inflated layout to the constructor, which stores them in
 * final fields. Callers use these fields to reach the ad, canvas, sticker, effect, filter, colour
 * and watermark views and the bottom edit binding object. setViewModel is only declared, so a
 * subclass decides how a new FreePuzzleViewModel marks bindings dirty.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.FreePuzzleViewModel;

public abstract class ActivityFreePuzzleBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final com.jalvavio.widget.BackgroundView backgroundView;
    @NonNull
    public final com.jalvavio.widget.moreimage.puzzle.CanvasView canvasView;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middleLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final com.jalvavio.dialog.ColorPickerDialog colorPickerDialog;
    @NonNull
    public final com.jalvavio.widget.color.ColorView colorViewOne;
    @NonNull
    public final com.jalvavio.widget.color.ColorView colorViewTwo;
    @NonNull
    public final com.jalvavio.dialog.EffectAdjustView effectAdjustView;
    @NonNull
    public final com.jalvavio.widget.EffectPointEventView effectPointEventView;
    @NonNull
    public final com.jalvavio.widget.EffectEventView effectEventView;
    @NonNull
    public final com.jalvavio.widget.moreimage.puzzle.EffectView effectView;
    @NonNull
    public final com.jalvavio.widget.moreimage.puzzle.FilterAdjustView filterAdjustView;
    @NonNull
    public final android.widget.FrameLayout leftFrameLayout;
    @NonNull
    public final android.widget.FrameLayout rightFrameLayout;
    @NonNull
    public final com.jalvavio.widget.FrameView frameView;
    /**
     * The six image view handles are kept in numbered fields, and which layout element each refers
     * to depends only on the position the subclass passes it in.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewFive;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewSix;
    @NonNull
    public final com.jalvavio.widget.custom.MaskView maskView;
    @NonNull
    public final com.jalvavio.widget.CanvasRlView canvasRlView;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final com.jalvavio.widget.moreimage.puzzle.RotateView rotateView;
    @NonNull
    public final com.jalvavio.widget.StickerAdjustView stickerAdjustView;
    /**
     * stickerViewOne and stickerViewTwo come from a different package than stickerViewThree, so
     * they are distinct classes despite sharing a simple name.
     */
    @NonNull
    public final com.jalvavio.widget.sticker.StickerView stickerViewOne;
    @NonNull
    public final com.jalvavio.widget.sticker.StickerView stickerViewTwo;
    @NonNull
    public final com.jalvavio.widget.StickerTextView stickerTextView;
    @NonNull
    public final com.jalvavio.widget.StickerView stickerViewThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTwo;
    @NonNull
    public final com.jalvavio.databinding.ViewBottomEditBinding bottomEditBinding;
    @NonNull
    public final com.jalvavio.widget.moreimage.puzzle.WatermarkView watermarkView;

    /**
     * Starts null as a Java field default, and this class never assigns it itself.
     */
    @Bindable
    public FreePuzzleViewModel mViewModel;

    /**
     * Arguments are positional and several share one type. Passing two of them in swapped order
     * would still compile but would bind the wrong view to a field.
     */
    public ActivityFreePuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView, com.jalvavio.widget.BackgroundView backgroundView, com.jalvavio.widget.moreimage.puzzle.CanvasView canvasView, android.widget.FrameLayout frameLayout, androidx.constraintlayout.widget.ConstraintLayout topLayout, androidx.constraintlayout.widget.ConstraintLayout middleLayout, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, com.jalvavio.dialog.ColorPickerDialog colorPickerDialog, com.jalvavio.widget.color.ColorView colorViewOne, com.jalvavio.widget.color.ColorView colorViewTwo, com.jalvavio.dialog.EffectAdjustView effectAdjustView, com.jalvavio.widget.EffectPointEventView effectPointEventView, com.jalvavio.widget.EffectEventView effectEventView, com.jalvavio.widget.moreimage.puzzle.EffectView effectView, com.jalvavio.widget.moreimage.puzzle.FilterAdjustView filterAdjustView, android.widget.FrameLayout leftFrameLayout, android.widget.FrameLayout rightFrameLayout, com.jalvavio.widget.FrameView frameView, androidx.appcompat.widget.AppCompatImageView imageViewOne, androidx.appcompat.widget.AppCompatImageView imageViewTwo, androidx.appcompat.widget.AppCompatImageView imageViewThree, androidx.appcompat.widget.AppCompatImageView unusedImageView, androidx.appcompat.widget.AppCompatImageView imageViewFour, androidx.appcompat.widget.AppCompatImageView imageViewFive, androidx.appcompat.widget.AppCompatImageView imageViewSix, com.jalvavio.widget.custom.MaskView maskView, com.jalvavio.widget.CanvasRlView canvasRlView, android.widget.RelativeLayout relativeLayout, com.jalvavio.widget.moreimage.puzzle.RotateView rotateView, com.jalvavio.widget.StickerAdjustView stickerAdjustView, com.jalvavio.widget.sticker.StickerView stickerViewOne, com.jalvavio.widget.sticker.StickerView stickerViewTwo, com.jalvavio.widget.StickerTextView stickerTextView, com.jalvavio.widget.StickerView stickerViewThree, androidx.appcompat.widget.AppCompatTextView textViewOne, androidx.appcompat.widget.AppCompatTextView textViewTwo, com.jalvavio.databinding.ViewBottomEditBinding bottomEditBinding, com.jalvavio.widget.moreimage.puzzle.WatermarkView watermarkView) {
        // _localFieldCount reserves observer slots in the base class for LiveData or observable
        // fields read by binding expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.backgroundView = backgroundView;
        this.canvasView = canvasView;
        this.frameLayout = frameLayout;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.colorPickerDialog = colorPickerDialog;
        this.colorViewOne = colorViewOne;
        this.colorViewTwo = colorViewTwo;
        this.effectAdjustView = effectAdjustView;
        this.effectPointEventView = effectPointEventView;
        this.effectEventView = effectEventView;
        this.effectView = effectView;
        this.filterAdjustView = filterAdjustView;
        this.leftFrameLayout = leftFrameLayout;
        this.rightFrameLayout = rightFrameLayout;
        this.frameView = frameView;
        this.imageViewOne = imageViewOne;
        this.imageViewTwo = imageViewTwo;
        this.imageViewThree = imageViewThree;
        this.imageViewFour = imageViewFour;
        this.imageViewFive = imageViewFive;
        this.imageViewSix = imageViewSix;
        this.maskView = maskView;
        this.canvasRlView = canvasRlView;
        this.relativeLayout = relativeLayout;
        this.rotateView = rotateView;
        this.stickerAdjustView = stickerAdjustView;
        this.stickerViewOne = stickerViewOne;
        this.stickerViewTwo = stickerViewTwo;
        this.stickerTextView = stickerTextView;
        this.stickerViewThree = stickerViewThree;
        this.textViewOne = textViewOne;
        this.textViewTwo = textViewTwo;
        this.bottomEditBinding = bottomEditBinding;
        this.watermarkView = watermarkView;
    }

    /**
     * Only declared here; the subclass override is where mViewModel gets written.
     */
    public abstract void setViewModel(@Nullable FreePuzzleViewModel viewModel);

}
