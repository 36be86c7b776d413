/*
 * Holds typed references to the save screen's ad view, two image views and five text views, each
 * copied once by the constructor from views that a subclass has found in the layout. The view
 * model is passed in through the abstract setViewModel. No view model field is declared here, so
 * the subclass decides whether to keep the model.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.jalvavio.viewmodel.ImageSaveViewModel;

public abstract class ActivityImageSaveBinding extends ViewDataBinding {
   @NonNull
   public final AdView adView;
   @NonNull
   public final AppCompatImageView imageView;
   @NonNull
   public final AppCompatImageView imageView2;
   @NonNull
   public final AppCompatTextView textView;
   @NonNull
   public final AppCompatTextView textView2;
   @NonNull
   public final AppCompatTextView textView3;
   @NonNull
   public final AppCompatTextView textView4;
   @NonNull
   public final AppCompatTextView textView5;

   /**
    * Arguments are positional and six of them share the text view type, so a subclass must pass
    * each view in exactly this order; a swapped text view still compiles.
    */
   public ActivityImageSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Guideline guideline, AppCompatImageView imageView, AppCompatImageView imageView2, RelativeLayout relativeLayout, AppCompatTextView textView, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6) {
      super(_bindingComponent, _root, _localFieldCount);
      this.adView = adView;
      this.imageView = imageView;
      this.imageView2 = imageView2;
      this.textView = textView;
      this.textView2 = textView2;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.textView5 = textView6;
   }

   public abstract void setViewModel(@Nullable ImageSaveViewModel viewModel);
}
