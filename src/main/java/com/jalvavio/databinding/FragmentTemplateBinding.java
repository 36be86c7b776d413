/*
 * Base binding type for the template fragment layout. It holds the MagicIndicator, the ViewPager2
 * and the included empty-view binding, plus the bindable mViewModel that the concrete binding's
 * setViewModel stores and its executeBindings reads.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvavio.viewmodel.TemplateViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTemplateBinding extends ViewDataBinding {
  @Bindable
  public TemplateViewModel mViewModel;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * This is a child binding, not a view; the concrete binding shows or hides its root and runs its
   * bindings along with its own.
   */
  @NonNull
  public final ViewEmptyTemplateBinding emptyBinding;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewEmptyTemplateBinding emptyBinding, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.emptyBinding = emptyBinding;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.jalvavio.viewmodel.TemplateViewModel ViewModel);
}
