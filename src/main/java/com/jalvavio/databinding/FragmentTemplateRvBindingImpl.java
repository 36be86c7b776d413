/*
 * Binds the template list layout to a TemplateRvViewModel, whose isLoading LiveData decides
 * whether the included empty-template view inside emptyContainer is VISIBLE or GONE. Setters and
 * change callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, re-reads isLoading only for bits 0x1, 0x4 or 0x8, and then always runs the child binding.
 * The child shares this binding's invalidation, pending state and lifecycle owner.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTemplateRvBindingImpl extends FragmentTemplateRvBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewIds;

  static {
    // Five slots: the view_empty_template layout is included inside slot 1, the emptyContainer
    // FrameLayout, and its binding goes into slot 2, while slots 3 and 4 are found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[] { "view_empty_template" }, new int[] { 2 },
        new int[] { R.layout.view_empty_template });
    sViewIds = new android.util.SparseIntArray();
    sViewIds.put(R.id.smart_refresh, 3);
    sViewIds.put(R.id.rv_template, 4);
  }

  // bit set of the bindings that still have to be executed
  public long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * The FrameLayout that holds the included layout; executeBindings never sets its visibility,
   * only the child root's.
   */
  @NonNull
  public final android.widget.FrameLayout emptyContainer;

  public FragmentTemplateRvBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
  }

  private FragmentTemplateRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two local fields: isLoading is observed at slot 0 and the included binding at slot 1.
    super(bindingComponent, root, 2, (androidx.recyclerview.widget.RecyclerView) bindings[4],
        (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3],
        (com.jalvavio.databinding.ViewEmptyTemplateBinding) bindings[2]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.emptyContainer = (android.widget.FrameLayout) bindings[1];
    this.emptyContainer.setTag(null);
    // Tying the child to this binding routes its rebind requests through here.
    setContainedBinding(this.emptyBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 alone is enough for a full pass because it is in the 0xd mask; invalidating the child
      // makes its own next pass complete too.
      mDirtyFlags = 0x8L;
    }
    emptyBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending bindings keeps this binding pending until both have executed.
    if (emptyBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 11 is accepted; it is the same id notifyPropertyChanged announces, and any other id
    // returns false without touching state.
    if (11 == variableId) {
      setViewModel((com.jalvavio.viewmodel.TemplateRvViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 makes the next pass re-read isLoading from the new view model; with null, the empty
   * view ends up GONE.
   */
  @Override
  public void setViewModel(@Nullable com.jalvavio.viewmodel.TemplateRvViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * The child gets the same owner, so its LiveData bindings stop and start with this binding's.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0:
      return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    case 1:
      return onChangeEmptyBinding((com.jalvavio.databinding.ViewEmptyTemplateBinding) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0 is a whole-value change and sets 0x1 inside the 0xd mask; other ids return false and
   * cause no rebind.
   */
  private boolean onChangeViewModelIsLoading(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else {
      return false;
    }
  }

  /**
   * 0x2 lies outside the 0xd mask, so a child change only makes this binding pending; the child's
   * own work happens in executeBindingsOn.
   */
  private boolean onChangeEmptyBinding(
      com.jalvavio.databinding.ViewEmptyTemplateBinding emptyBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    // Taking and clearing the flags under the lock keeps changes that arrive during the pass for a
    // later pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
    int viewModelIsLoadingZeroViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    com.jalvavio.viewmodel.TemplateRvViewModel viewModel = mViewModel;
    boolean viewModelIsLoadingGetValueBoolean = false;

    if ((dirtyFlags & 0xdL) != 0) {

      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.isLoading;
      }
      // Re-registering slot 0 on each matching pass makes the observer follow whichever LiveData
      // the current view model holds.
      updateLiveDataRegistration(0, viewModelIsLoading);

      if (viewModelIsLoading != null) {
        // read viewModel.isLoading.getValue()
        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
      }

      // read safeUnbox(viewModel.isLoading.getValue())
      viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding
          .safeUnbox(viewModelIsLoadingGetValue);
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModelIsLoadingGetValueBoolean) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // read safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
      viewModelIsLoadingZeroViewVISIBLEViewGONE = ((viewModelIsLoadingGetValueBoolean)
          ? (android.view.View.VISIBLE)
          : (android.view.View.GONE));
    }
    // Example: isLoading true gives VISIBLE; false, a null value or a null view model unbox to
    // false and give GONE.
    if ((dirtyFlags & 0xdL) != 0) {
      this.emptyBinding.getRoot().setVisibility(viewModelIsLoadingZeroViewVISIBLEViewGONE);
    }
    // This call is unconditional, so the included binding runs its pending work on every pass of
    // this binding.
    executeBindingsOn(emptyBinding);
  }
}
