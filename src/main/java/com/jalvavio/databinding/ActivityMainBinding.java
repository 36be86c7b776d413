/*
 * Holds typed references to the main screen's ViewPager2, a plain view and the nested binding of
 * the included bottom menu, all set once by the constructor. The view model sits in the bindable
 * mViewModel field and is supplied through the abstract setViewModel. A subclass then forwards it
 * to the bottom menu.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvavio.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
   @NonNull
   public final ViewBottomMenuBinding bottomMenuBinding;
   @NonNull
   public final View view;
   @NonNull
   public final ViewPager2 viewPager;
   @Bindable
   public MainViewModel mViewModel;

   public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewBottomMenuBinding bottomMenuBinding, View view, ViewPager2 viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bottomMenuBinding = bottomMenuBinding;
      this.view = view;
      this.viewPager = viewPager;
   }

   public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
