/*
 * Base binding type for the template list layout. It holds the RecyclerView, the
 * SmartRefreshLayout and the included empty-view binding, with a bindable mViewModel that the
 * concrete binding's setViewModel stores.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.TemplateRvViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTemplateRvBinding extends ViewDataBinding {
  @Bindable
  public TemplateRvViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewEmptyTemplateBinding emptyBinding;

  /**
   * The three references arrive already found and cast by the subclass; this constructor passes
   * the local field count up and then stores them.
   */
  public FragmentTemplateRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ViewEmptyTemplateBinding emptyBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyBinding = emptyBinding;
  }

  public abstract void setViewModel(
      @Nullable com.jalvavio.viewmodel.TemplateRvViewModel ViewModel);
}
