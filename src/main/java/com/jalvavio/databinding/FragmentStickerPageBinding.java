/*
 * Holds the sticker page's list, refresh container and included empty-template binding, plus the
 * bindable view model that the subclass reads when rebinding. The subclass assigns the view model
 * in setViewModel, which also schedules the rebind.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.StickerPageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentStickerPageBinding extends ViewDataBinding {
  /**
   * A nested binding whose root visibility the subclass toggles from the view model's empty state.
   */
  @NonNull
  public final ViewEmptyTemplateBinding emptyTemplateBinding;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  @Bindable
  public StickerPageViewModel viewModel;
  
  public FragmentStickerPageBinding(Object paramObject, View paramView, int paramInt, RecyclerView paramRecyclerView, SmartRefreshLayout paramSmartRefreshLayout, ViewEmptyTemplateBinding paramViewEmptyTemplateBinding) {
    super(paramObject, paramView, paramInt);
    this.recyclerView = paramRecyclerView;
    this.refreshLayout = paramSmartRefreshLayout;
    this.emptyTemplateBinding = paramViewEmptyTemplateBinding;
  }
  
  public abstract void setViewModel(@Nullable StickerPageViewModel paramStickerPageViewModel);
}
