/*
 * Exposes the included custom-sticker layout as its own nested binding, so callers reach its views
 * through it, and declares the view model setter that the subclass implements.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.StickerCustomViewModel;

public abstract class FragmentStickerCustomBinding extends ViewDataBinding {
  @NonNull
  public final ViewCustomStickerBinding customStickerBinding;
  
  public FragmentStickerCustomBinding(Object paramObject, View paramView, int paramInt, ViewCustomStickerBinding paramViewCustomStickerBinding) {
    super(paramObject, paramView, paramInt);
    this.customStickerBinding = paramViewCustomStickerBinding;
  }
  
  public abstract void setViewModel(@Nullable StickerCustomViewModel paramStickerCustomViewModel);
}
