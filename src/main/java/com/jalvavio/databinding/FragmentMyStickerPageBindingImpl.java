/*
 * Keeps the included empty-sticker view in step with the view model's hasMore LiveData.
 * setViewModel and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, moves the LiveData observer to the current
 * model, and shows or hides the included layout. The included binding is chained to this one: it
 * is invalidated, given the lifecycle owner and executed with the parent, and its own pending
 * state counts toward hasPendingBindings.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.StickerMyPageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMyStickerPageBindingImpl extends FragmentMyStickerPageBinding {
  /**
   * Describes one include at root index 0, placed in slot 1 of the bindings array. The id table
   * fills slots 2 to 4, which is why mapBindings gets a count of 5.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  /* flag mapping
      flag 0 (0x1L): viewModel.hasMore
      flag 1 (0x2L): emptyStickerBinding
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes.setIncludes(0, new String[] { "view_empty_sticker" }, new int[] { 1 }, new int[] { R.layout.view_empty_sticker });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.smart_refresh, 2);
    sViewsWithIds.put(R.id.rv_sticker_page, 3);
    sViewsWithIds.put(R.id.iv_add_sticker, 4);
  }
  
  public FragmentMyStickerPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentMyStickerPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed fields: slot 0 for viewModel.hasMore and slot 1 for the
    // included binding, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2
            , (LinearLayoutCompat) bindings[4]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (ViewEmptyStickerBinding) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Makes the included binding send its rebind requests through this binding.
    setContainedBinding(this.emptyStickerBinding);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void setViewModel(@Nullable StickerMyPageViewModel model) {
    this.viewModel = model;
    synchronized (this) {
      // Bit 0x4 marks the view model itself as changed, and it falls inside the 0xd mask that
      // executeBindings tests.
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing the flags in one locked step means a change that arrives during the
      // pass sets fresh bits and requests another rebind, instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    StickerMyPageViewModel viewModel = this.viewModel;
    int emptyStickerBindingVisibility = 0;
    // 0xd is the bits 0x1, 0x4 and 0x8: hasMore, viewModel and invalidate all. If only the
    // included binding changed (0x2), then 0x2 & 0xd is 0, this block is skipped, and only that
    // binding is rerun at the end.
    long bindingFlags = dirtyFlags & 0xdL;
    if (bindingFlags != 0L) {
      LiveData viewModelHasMore;
      if (viewModel != null) {
        viewModelHasMore = viewModel.hasMore;
      } else {
        viewModelHasMore = null;
      }
      // Moves the slot 0 observer to the current LiveData, or drops it when the view model is
      // null, so later value changes reach onFieldChange with id 0.
      updateLiveDataRegistration(0, viewModelHasMore);
      // A null view model, a null LiveData or a null value all unbox to false.
      boolean hasMoreValue = ViewDataBinding.safeUnbox(viewModelHasMore != null ? (Boolean) viewModelHasMore.getValue() : null);
      if (bindingFlags != 0L) {
        dirtyFlags |= hasMoreValue ? 32L : 16L;
      }
      // The included view is only shown while the flag is true
      if (!hasMoreValue) {
        emptyStickerBindingVisibility = View.GONE;
      }
    }
    // After invalidateAll the flags are 0x8, and 0x8 & 0xd is 0x8, so the first pass always sets
    // the visibility.
    if ((dirtyFlags & 0xdL) != 0L) {
      this.emptyStickerBinding.getRoot().setVisibility(emptyStickerBindingVisibility);
    }
    // Runs last so the included layout's pending bindings are applied in the same pass as the
    // parent's.
    ViewDataBinding.executeBindingsOn(emptyStickerBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The included binding can be dirty even when this one is not, so it is checked after the
    // local flags.
    if (emptyStickerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags rather than ORing them. 0x8 alone is enough because it lies inside the
      // mask that recomputes visibility.
      mDirtyFlags = 0x8L;
    }
    emptyStickerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelHasMore((MutableLiveData) object, fieldId);
      case 1:
        return onChangeEmptyStickerBinding((ViewEmptyStickerBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelHasMore(MutableLiveData viewModelHasMore, int fieldId) {
    // Only field id 0 marks hasMore dirty. For any other id nothing is set and false is returned,
    // so no rebind follows.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEmptyStickerBinding(ViewEmptyStickerBinding emptyStickerBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included binding observes its LiveData with the same lifecycle owner.
    this.emptyStickerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (11 == variableId) {
      setViewModel((StickerMyPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
