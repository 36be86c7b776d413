/*
 * Holds typed references to a frame layout and an image view of the layout screen, set once by the
 * constructor from views that a subclass passes in; no view model is declared.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLayoutAllBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final AppCompatImageView imageView;

   public ActivityLayoutAllBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, AppCompatImageView imageView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.frameLayout = frameLayout;
      this.imageView = imageView;
   }
}
