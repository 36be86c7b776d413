/*
 * Base binding type for the sticker collection layout: it holds the RecyclerView and title text
 * view that a concrete binding finds and passes in, and declares setViewModel for a
 * StickerRvCollectViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStickerRvCollectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; recyclerView
   * and titleView are stored as given and are marked non-null.
   */
  public FragmentStickerRvCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(
      @Nullable com.jalvavio.viewmodel.StickerRvCollectViewModel ViewModel);
}
