/*
 * Gives a fragment typed access to a RecyclerView, two included empty-state bindings and a
 * bindable AIPhotoViewModel. The constructor stores the list as recyclerView and the included
 * ViewEmptyBinding and ViewEmptyTemplateBinding as viewEmpty and viewEmptyError. Subclasses
 * implement setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.AIPhotoViewModel;

public abstract class FragmentAiPhotoBinding extends ViewDataBinding {
  
  @NonNull
  public final RecyclerView recyclerView;
  
  @NonNull
  public final ViewEmptyBinding viewEmpty;

  @NonNull
  public final ViewEmptyTemplateBinding viewEmptyError;

  /**
   * This field is public and mutable, unlike the final view fields; setViewModel is the abstract
   * method for changing it.
   */
  @Bindable
  public AIPhotoViewModel viewModel;
  public FragmentAiPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAiPhotoList, AppCompatTextView tvTitle,
      ViewEmptyBinding clGuideRoot, ViewEmptyTemplateBinding clEmptyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = rvAiPhotoList;
    this.viewEmpty = clGuideRoot;
    this.viewEmptyError = clEmptyRoot;
  }
  
  public abstract void setViewModel(@Nullable AIPhotoViewModel viewModel);
}
