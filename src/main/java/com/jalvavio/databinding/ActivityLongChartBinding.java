/*
 * Holds typed references to the long-image screen's views, including the Horizon and Vertical
 * widgets and the frame layouts around them, each set once by the constructor. The bindable
 * mViewModel field carries the view model. A subclass stores the model there in setViewModel and
 * reads it when writing its state into the views.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.LongChartViewModel;
import com.jalvavio.widget.stitch.Horizon;
import com.jalvavio.widget.stitch.Vertical;

public abstract class ActivityLongChartBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final FrameLayout frameLayout2;
   @NonNull
   public final Horizon horizon;
   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final RelativeLayout relativeLayout;
   @NonNull
   public final AppCompatTextView textView;
   @NonNull
   public final AppCompatTextView textView2;
   @NonNull
   public final AppCompatTextView textView3;
   @NonNull
   public final Vertical vertical;
   @NonNull
   public final View view;
   /**
    * Starts null; while it is null, binding falls back to default values for the views that depend
    * on the model.
    */
   @Bindable
   public LongChartViewModel mViewModel;

   /**
    * Arguments are positional and the three text views share a type, so a subclass must pass them
    * in exactly this order.
    */
   public ActivityLongChartBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, FrameLayout frameLayout2, Horizon horizon, AppCompatImageView imageView, RelativeLayout relativeLayout, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, Vertical vertical, View view) {
      super(_bindingComponent, _root, _localFieldCount);
      this.frameLayout = frameLayout;
      this.frameLayout2 = frameLayout2;
      this.horizon = horizon;
      this.imageView = imageView;
      this.relativeLayout = relativeLayout;
      this.textView = textView;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.vertical = vertical;
      this.view = view;
   }

   public abstract void setViewModel(@Nullable LongChartViewModel viewModel);
}
