/*
 * Binds the template fragment layout to a TemplateViewModel, using only its isLoading LiveData to
 * show the included empty-template view while loading and hide it otherwise. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock, re-reads isLoading when bit 0x1, 0x4 or 0x8 is set, sets the child's root
 * visibility, and then runs the child binding. Invalidation, pending checks and the lifecycle
 * owner are passed on to the child so that both refresh and observe together.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTemplateBindingImpl extends FragmentTemplateBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewIds;

  static {
    // Four slots: the view_empty_template layout is included at slot 0, the root, and its binding
    // goes into slot 1; slots 2 and 3 are found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] { "view_empty_template" }, new int[] { 1 },
        new int[] { R.layout.view_empty_template });
    sViewIds = new android.util.SparseIntArray();
    sViewIds.put(R.id.magic_indicator, 2);
    sViewIds.put(R.id.view_pager, 3);
  }

  // bit set of the bindings that still have to be executed
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentTemplateBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
  }

  private FragmentTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Two local fields: slot 0 observes viewModel.isLoading and slot 1 observes the included
    // binding.
    super(bindingComponent, root, 2, (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2],
        (com.jalvavio.databinding.ViewEmptyTemplateBinding) bindings[1],
        (androidx.viewpager2.widget.ViewPager2) bindings[3]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Registers emptyBinding as a child of this binding, so its rebind requests go through this
    // binding.
    setContainedBinding(this.emptyBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is in the 0xd mask, so the next pass re-reads isLoading; the child is invalidated too,
      // so its own next pass redoes all of its bindings.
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
    // A pending child counts as pending for this binding as well.
    if (emptyBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (11 == variableId) {
      setViewModel((com.jalvavio.viewmodel.TemplateViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jalvavio.viewmodel.TemplateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * Passing the same owner to the child lets its LiveData observers follow the same lifecycle as
   * this binding's.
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
   * fieldId 0 is a whole-value change and sets 0x1, which is in the 0xd mask; any other field id
   * is ignored.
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
   * Sets 0x2, which is outside the 0xd mask, so a change in the child reruns no read here; the
   * child still executes through executeBindingsOn at the end of the pass.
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
    // Taking and clearing the flags under the lock keeps any change that arrives mid-pass for the
    // next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
    com.jalvavio.viewmodel.TemplateViewModel viewModel = mViewModel;
    int viewModelIsLoadingZeroViewVISIBLEViewGONE = 0;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    boolean viewModelIsLoadingGetValueBoolean = false;

    if ((dirtyFlags & 0xdL) != 0) {

      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsLoading = viewModel.isLoading;
      }
      // Re-registering slot 0 on each matching pass follows a replaced view model's LiveData
      // instead of the old one.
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
    if ((dirtyFlags & 0xdL) != 0) {
      // Example: isLoading true gives VISIBLE; false, an unset LiveData value or a null view model
      // all unbox to false and give GONE.
      this.emptyBinding.getRoot().setVisibility(viewModelIsLoadingZeroViewVISIBLEViewGONE);
    }
    // This call sits outside the mask test, so the child executes its pending bindings on every
    // pass of this binding.
    executeBindingsOn(emptyBinding);
  }
}
