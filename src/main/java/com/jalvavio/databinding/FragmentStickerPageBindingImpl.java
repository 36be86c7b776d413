/*
 * Shows the empty-template layout only while the view model's emptyState LiveData holds true.
 * setViewModel sets bit 0x4, a LiveData change sets 0x1 and a change in the included binding sets
 * 0x2, and each of these leads to a rebind request. executeBindings takes and clears the flags
 * under the lock, observes the current LiveData, and applies visibility before running the
 * included binding. Invalidation, the lifecycle owner and pending checks are shared with the
 * included binding.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.StickerPageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentStickerPageBindingImpl extends FragmentStickerPageBinding {
  /**
   * One include at root index 0 in slot 1. The id table fills slots 2 and 3, so the array has 4
   * slots.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  /* flag mapping
      flag 0 (0x1L): viewModel.emptyState
      flag 1 (0x2L): emptyTemplateBinding
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes.setIncludes(0, new String[] { "view_empty_template" }, new int[] { 1 }, new int[] { R.layout.view_empty_template });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_refresh, 2);
    sViewsWithIds.put(R.id.rv_sticker_page, 3);
  }
  
  public FragmentStickerPageBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  private FragmentStickerPageBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objArr) {
    // 2 observed fields: slot 0 for viewModel.emptyState and slot 1 for the included binding,
    // matching the cases in onFieldChange.
    super(paramDataBindingComponent, paramView, 2, (RecyclerView)objArr[3], (SmartRefreshLayout)objArr[2], (ViewEmptyTemplateBinding)objArr[1]);
    ((ConstraintLayout)objArr[0]).setTag(null);
    // Routes the child's rebind requests through this binding.
    setContainedBinding(this.emptyTemplateBinding);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void setViewModel(@Nullable StickerPageViewModel model) {
    this.viewModel = model;
    synchronized (this) {
      this.mDirtyFlags |= 4L;
    }
    // Notifies listeners of id 11 that the view model changed, before the rebind is requested.
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // The flags are taken and cleared together under the lock, so a change that arrives mid-pass
      // leaves fresh bits and another rebind request.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    StickerPageViewModel viewmodel = this.viewModel;
    int viewModelEmptyStategetValueViewgoneValue = 0;
    // 0xd covers emptyState (0x1), viewModel (0x4) and invalidate all (0x8). If only 0x2 is set,
    // 0x2 & 0xd is 0, and only the included binding is rerun.
    long bindingFlags = l & 0xdL;
    if (bindingFlags != 0L) {
      LiveData emptyState;
      if (viewmodel != null) {
        emptyState = viewmodel.emptyState;
      } else {
        emptyState = null;
      }
      // Observes the current view model's LiveData in slot 0, or stops observing when there is
      // none.
      updateLiveDataRegistration(0, emptyState);
      // A null view model, a null LiveData or a null value all read as false, so the empty view is
      // hidden.
      boolean viewModelEmptyStategetValue = ViewDataBinding.safeUnbox(emptyState != null ? (Boolean) emptyState.getValue() : null);
      if (bindingFlags != 0L) {
        if (viewModelEmptyStategetValue) {
          l |= 0x20L;
        } else {
          l |= 0x10L;
        } 
      }
      // The empty view is only shown while the empty state is true
      if (!viewModelEmptyStategetValue) {
        viewModelEmptyStategetValueViewgoneValue = View.GONE;
      }
    }
    // Example: setViewModel gives 0x4, and 0x4 & 0xd is 0x4, so visibility is set for the new
    // model.
    if ((l & 0xdL) != 0L)
      this.emptyTemplateBinding.getRoot().setVisibility(viewModelEmptyStategetValueViewgoneValue); 
    // Runs last so the child's pending bindings apply in the same pass.
    ViewDataBinding.executeBindingsOn(this.emptyTemplateBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.emptyTemplateBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone falls inside the 0xd mask, so the next pass recomputes visibility.
      this.mDirtyFlags = 0x8L;
    } 
    this.emptyTemplateBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      case 0:
        return onChangeViewModelEmptyState((MutableLiveData)paramObject, paramInt2);
      case 1:
        return onChangeEmptyTemplateBinding((ViewEmptyTemplateBinding)paramObject, paramInt2);
    } 
    return false;
  }
  
  private boolean onChangeViewModelEmptyState(MutableLiveData paramMutableLiveData, int paramInt) {
    // Only field id 0 marks emptyState dirty. Other ids return false, and no rebind is requested.
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onChangeEmptyTemplateBinding(ViewEmptyTemplateBinding paramViewEmptyTemplateBinding, int paramInt) {
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // The included binding needs the same owner to observe its LiveData.
    this.emptyTemplateBinding.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    if (11 == paramInt) {
      setViewModel((StickerPageViewModel)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
}
