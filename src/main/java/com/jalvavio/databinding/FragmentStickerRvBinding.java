/*
 * Holds the sticker list fragment's container and list views plus a bindable view model field. The
 * constructor only stores the views it is handed, and every subclass must implement setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.StickerRvViewModel;

public abstract class FragmentStickerRvBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @Bindable
  public StickerRvViewModel viewModel;
  
  /**
   * Fields are assigned in argument order, so the container must be passed before the list.
   */
  public FragmentStickerRvBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, RecyclerView paramRecyclerView) {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayout;
    this.recyclerView = paramRecyclerView;
  }
  
  public abstract void setViewModel(@Nullable StickerRvViewModel paramStickerRvViewModel);
}
