/*
 * Binds the sticker manager layout: the tip text and list come from the id table, and the
 * empty-state layout is an include with its own binding. The only observed field is that included
 * binding, whose changes set bit 0x1. executeBindings clears the flags and runs the included
 * binding, and invalidation, the lifecycle owner and pending checks are passed to it as well.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.StickerSettingViewModel;

public class FragmentStickerManagerBindingImpl extends FragmentStickerManagerBinding {
  /**
   * One include at root index 0, stored in slot 1. The id table fills slots 2 and 3, giving four
   * slots in all.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes.setIncludes(0, new String[] { "view_empty_sticker_setting" }, new int[] { 1 }, new int[] { R.layout.view_empty_sticker_setting });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.rv_sticker, 3);
  }
  
  public FragmentStickerManagerBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  private FragmentStickerManagerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objArr) {
    // Slot 3 is the list and slot 2 is the tip text, matching the static table. The 1 is the
    // single observed field, the included binding.
    super(paramDataBindingComponent, paramView, 1, (RecyclerView)objArr[3], (AppCompatTextView)objArr[2], (ViewEmptyStickerSettingBinding)objArr[1]);
    ((ConstraintLayout)objArr[0]).setTag(null);
    // Links the child so its rebind requests go through this binding.
    setContainedBinding(this.emptyStickerSettingBinding);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    // Applies the child's pending bindings in the same pass as the parent's.
    ViewDataBinding.executeBindingsOn(this.emptyStickerSettingBinding);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // The child can be pending while this binding is not.
    if (this.emptyStickerSettingBinding.hasPendingBindings())
      return true;
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting this one bit makes hasPendingBindings report true until the next pass.
      this.mDirtyFlags = 4L;
    } 
    this.emptyStickerSettingBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    if (11 == paramInt) {
      setViewModel((StickerSettingViewModel)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Passed on so LiveData in the included layout is observed with the same owner.
    this.emptyStickerSettingBinding.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setViewModel(@Nullable StickerSettingViewModel paramStickerSettingViewModel) {}
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      case 0:
        return onChangeEmptyStickerSettingBinding((ViewEmptyStickerSettingBinding)paramObject, paramInt2);
      default:
        return false;
    } 
  }
  
  private boolean onChangeEmptyStickerSettingBinding(ViewEmptyStickerSettingBinding paramViewEmptyStickerSettingBinding, int paramInt) {
    // Only field id 0 marks the child dirty. Other ids return false, so no rebind is requested.
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    }
    return false;
  }
}
