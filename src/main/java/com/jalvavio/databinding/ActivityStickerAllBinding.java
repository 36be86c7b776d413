/*
 * Abstract binding that exposes a FrameLayout and an image view as final fields, set once in the
 * constructor from views a concrete binding finds and passes in.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityStickerAllBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView previewImage;

  public ActivityStickerAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, AppCompatImageView previewImage) {
    // _localFieldCount goes unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.previewImage = previewImage;
  }
}
