/*
 * Wraps the custom-sticker fragment layout, whose only bound child is an included layout with its
 * own binding. The parent observes that child through field slot 0: a change there sets bit 0x1,
 * and executeBindings clears the flags and then runs the child's bindings. Invalidation, the
 * lifecycle owner and pending checks are also passed down to the child, so both bindings refresh
 * in the same pass.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvavio.viewmodel.StickerCustomViewModel;

public class FragmentStickerCustomBindingImpl extends FragmentStickerCustomBinding {
  /**
   * One include at root index 0, placed in slot 1. No plain views carry ids, which is why
   * mapBindings gets a null id table and a count of 2.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
  
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes.setIncludes(0, new String[] { "view_custom_sticker" }, new int[] { 1 }, new int[] { R.layout.view_custom_sticker });
  }
  
  public FragmentStickerCustomBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, null));
  }
  
  private FragmentStickerCustomBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objArr) {
    // 1 observed field: the included binding in slot 0, which onFieldChange handles as case 0.
    super(paramDataBindingComponent, paramView, 1, (ViewCustomStickerBinding)objArr[1]);
    // Makes the child send its rebind requests through this binding.
    setContainedBinding(this.customStickerBinding);
    ((ConstraintLayout)objArr[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    // Runs after the flags are cleared so the child's pending work is applied in this same pass.
    ViewDataBinding.executeBindingsOn(this.customStickerBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // The child can be pending even when this binding's own flags are zero.
    if (this.customStickerBinding.hasPendingBindings())
      return true;
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    // Invalidating the child as well means both bindings are rebound on the next pass.
    this.customStickerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    if (11 == paramInt) {
      setViewModel((StickerCustomViewModel)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.customStickerBinding.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setViewModel(@Nullable StickerCustomViewModel paramStickerCustomViewModel) {}
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      case 0:
        return onChangeCustomStickerBinding((ViewCustomStickerBinding)paramObject, paramInt2);
      default:
        return false;
    } 
  }
  
  private boolean onChangeCustomStickerBinding(ViewCustomStickerBinding paramViewCustomStickerBinding, int paramInt) {
    // Only field id 0 counts as a change. Any other id returns false and requests no rebind.
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    }
    return false;
  }
}
