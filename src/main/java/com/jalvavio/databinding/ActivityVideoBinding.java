/*
 * Exposes the video screen's single RecyclerView as a final field and declares setViewModel for a
 * VideoViewModel; ActivityVideoBindingImpl supplies the view from R.id.rv_video.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.VideoViewModel;

public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);
}
