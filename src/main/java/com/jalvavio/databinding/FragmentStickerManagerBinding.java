/*
 * Holds the sticker manager screen's list, tip text and included empty-state binding, each set
 * once by the subclass constructor. The constructor's parameter order differs from the field
 * order, so the subclass must pass the list first, then the text, then the nested binding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.StickerSettingViewModel;

public abstract class FragmentStickerManagerBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view, so the empty-state layout has its own rebind
   * cycle.
   */
  @NonNull
  public final ViewEmptyStickerSettingBinding emptyStickerSettingBinding;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final AppCompatTextView titleText;
  
  public FragmentStickerManagerBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, AppCompatTextView paramAppCompatTextView, ViewEmptyStickerSettingBinding paramViewEmptyStickerSettingBinding) {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
    this.titleText = paramAppCompatTextView;
    this.emptyStickerSettingBinding = paramViewEmptyStickerSettingBinding;
  }
  
  public abstract void setViewModel(@Nullable StickerSettingViewModel paramStickerSettingViewModel);
}
