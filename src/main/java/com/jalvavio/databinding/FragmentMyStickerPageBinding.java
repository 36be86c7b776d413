/*
 * Declares the typed view references for the my-sticker page layout and the bindable view model
 * that the implementing class turns into view state. The constructor only stores the views it is
 * given, so which view ends up in which field depends on the argument order the subclass passes.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.StickerMyPageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyStickerPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  
  /**
   * This is the binding of an included layout rather than a plain view, so it has its own rebind
   * cycle.
   */
  @NonNull
  public final ViewEmptyStickerBinding emptyStickerBinding;
  
  /**
   * Read by the subclass's executeBindings. Assign it through setViewModel so that a rebind is
   * scheduled.
   */
  @Bindable
  public StickerMyPageViewModel viewModel;
  
  public FragmentMyStickerPageBinding(Object paramObject, View paramView, int paramInt, LinearLayoutCompat paramLinearLayoutCompat, RecyclerView paramRecyclerView, SmartRefreshLayout paramSmartRefreshLayout, ViewEmptyStickerBinding paramViewEmptyStickerBinding) {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayoutCompat;
    this.recyclerView = paramRecyclerView;
    this.refreshLayout = paramSmartRefreshLayout;
    this.emptyStickerBinding = paramViewEmptyStickerBinding;
  }
  
  public abstract void setViewModel(@Nullable StickerMyPageViewModel paramStickerMyPageViewModel);
}
