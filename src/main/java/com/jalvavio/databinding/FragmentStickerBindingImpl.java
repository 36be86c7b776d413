/*
 * Binds the sticker fragment layout. The id table places the indicator and pager in slots 1 and 2
 * of a three-slot bindings array, and the constructor passes them to the base class. No fields are
 * observed, so the only state is the dirty flag, which invalidateAll sets and executeBindings
 * clears.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalvavio.viewmodel.StickerViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentStickerBindingImpl extends FragmentStickerBinding {
  /**
   * Slot 0 is the root, so ids start at 1 and mapBindings is told there are 3 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Every bit is set until the constructor's invalidateAll stores 2.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.magic_indicator, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }
  
  public FragmentStickerBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 3, null, sViewsWithIds));
  }
  
  private FragmentStickerBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] objArr) {
    // 0 observed fields. The slot numbers here must match the static table.
    super(paramDataBindingComponent, paramView, 0, (MagicIndicator)objArr[1], (ViewPager2)objArr[2]);
    ((ConstraintLayout)objArr[0]).setTag(null);
    setRootTag(paramView);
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
      if (mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool = true;
    // Id 11 is the only variable this binding accepts; any other id returns false.
    if (11 == paramInt) {
      setViewModel((StickerViewModel)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
  
  @Override
  public void setViewModel(@Nullable StickerViewModel paramStickerViewModel) {}
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
