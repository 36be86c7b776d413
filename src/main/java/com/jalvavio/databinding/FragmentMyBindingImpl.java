/*
 * Binds a layout whose root is a ConstraintLayout and which has no other mapped views.
 * Construction clears the root tag and schedules a bind. setVariable routes variable id 9 to
 * setViewModel and reports false for every other id.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentMyBindingImpl extends FragmentMyBinding {

  public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 marks a full invalidation. hasPendingBindings treats any nonzero value as
        // pending until executeBindings resets it to 0.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 is the viewModel variable. The cast throws ClassCastException if another type is passed
    // under that id.
    if (9 == variableId) {
      setViewModel((com.jalvavio.viewmodel.MyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.MyViewModel ViewModel) {
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
