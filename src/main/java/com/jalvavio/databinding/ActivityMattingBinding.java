/*
 * Gives an Activity typed, non-null references to the views of its matting screen, so they are
 * reached without id lookups. A subclass locates each view and passes it to the constructor in
 * parameter order, and the constructor stores it in a public final field. ViewDataBinding supplies
 * the rebinding machinery that the subclass drives. Two fields are themselves bindings of included
 * layouts, and their own views are reached through them.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.dialog.ColorPickerDialog;
import com.jalvavio.widget.color.ColorView;
import com.jalvavio.widget.custom.ErasureView;

public abstract class ActivityMattingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ColorPickerDialog colorPickerDialog;

  @NonNull
  public final ColorView colorView;

  @NonNull
  public final ErasureView erasureView;

  @NonNull
  public final AppCompatImageView undoButton;

  @NonNull
  public final AppCompatImageView redoButton;

  @NonNull
  public final AppCompatImageView eraseButton;

  @NonNull
  public final AppCompatImageView restoreButton;

  @NonNull
  public final AppCompatImageView zoomInButton;

  @NonNull
  public final AppCompatImageView zoomOutButton;

  @NonNull
  public final AppCompatImageView confirmButton;

  /**
   * This is a nested binding, not a view: views of the included erasure layout are reached through
   * its own fields, and the subclass ties its rebinding to this binding.
   */
  @NonNull
  public final ViewMattingErasureBinding erasureBinding;

  @NonNull
  public final ViewMattingFrameBinding frameBinding;

  /**
   * Arguments are matched by position only, so a subclass must pass each view in this exact order;
   * adjacent parameters of one type, such as the image buttons, would still compile if swapped.
   */
  public ActivityMattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ConstraintLayout contentLayout, ConstraintLayout toolbarLayout,
      ConstraintLayout rootLayout, ColorPickerDialog colorPickerDialog, ColorView colorView,
      ErasureView erasureView, AppCompatImageView undoButton, AppCompatImageView redoButton,
      AppCompatImageView eraseButton, AppCompatImageView restoreButton,
      AppCompatImageView zoomInButton, AppCompatImageView zoomOutButton,
      AppCompatImageView confirmButton, AppCompatTextView settingsButton,
      ViewMattingErasureBinding erasureBinding, ViewMattingFrameBinding frameBinding) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track, which sizes its
    // listener storage before any field can be registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.toolbarLayout = toolbarLayout;
    this.rootLayout = rootLayout;
    this.colorPickerDialog = colorPickerDialog;
    this.colorView = colorView;
    this.erasureView = erasureView;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.eraseButton = eraseButton;
    this.restoreButton = restoreButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.confirmButton = confirmButton;
    this.erasureBinding = erasureBinding;
    this.frameBinding = frameBinding;
  }
}
