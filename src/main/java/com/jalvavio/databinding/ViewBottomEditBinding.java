/*
 * Base binding whose only field is the RecyclerView handed to its constructor; the root view and
 * field count go to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 编辑页公共底部列表布局
 */
public abstract class ViewBottomEditBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

  public ViewBottomEditBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
