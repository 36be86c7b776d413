/*
 * Holds the sticker fragment's tab indicator and pager, which are assigned once from the subclass
 * constructor, and declares the setter through which a view model is passed to the binding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvavio.viewmodel.StickerViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentStickerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;
  
  @NonNull
  public final ViewPager2 viewPager;
  
  /**
   * Arguments are stored as given. The subclass decides which mapped view fills each field.
   */
  public FragmentStickerBinding(Object paramObject, View paramView, int paramInt, MagicIndicator paramMagicIndicator, ViewPager2 paramViewPager2) {
    super(paramObject, paramView, paramInt);
    this.magicIndicator = paramMagicIndicator;
    this.viewPager = paramViewPager2;
  }
  
  public abstract void setViewModel(@Nullable StickerViewModel paramStickerViewModel);
}
