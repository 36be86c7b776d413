/*
 * Abstract binding for an effect list screen. It holds a RecyclerView and a title text view, and
 * requires subclasses to accept a MoreImageEditViewModel through setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.MoreImageEditViewModel;

public abstract class MoreImageFragmentEffectRvBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  public MoreImageFragmentEffectRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  /**
   * Entry point that setVariable forwards to for the view model variable; a null argument is
   * allowed.
   */
  public abstract void setViewModel(@Nullable MoreImageEditViewModel viewModel);
}
