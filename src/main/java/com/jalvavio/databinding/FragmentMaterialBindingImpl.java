/*
 * Binds the material fragment layout to its view objects. The static id table tells mapBindings
 * which slot of the bindings array each child view goes into, and the private constructor passes
 * those slots to the base class. The binding observes no fields, so executeBindings only clears
 * the dirty flags, and hasPendingBindings reports whether invalidateAll has run since the last
 * pass.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvavio.viewmodel.MaterialViewModel;

public class FragmentMaterialBindingImpl extends FragmentMaterialBinding {
  /**
   * Maps each view id in the layout to its index in the bindings array. Index 0 is kept for the
   * root, so mapBindings is told there are six slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with the single bit 0x2.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_sticker, 2);
    sViewsWithIds.put(R.id.iv_template, 3);
    sViewsWithIds.put(R.id.iv_canvas, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }
  
  public FragmentMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by the indices set in the static table, so changing that table means
    // changing these indices. The 0 tells the base class there are no observed fields.
    super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (ViewPager2) bindings[5]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted and passed to setViewModel. Any other id returns false, so
    // the caller knows the value was not applied.
    if (11 == variableId) {
      setViewModel((MaterialViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable MaterialViewModel viewModel) {
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
