/*
 * Concrete binding for the sticker collection layout that only finds the RecyclerView and title
 * view by id and observes nothing. Its setViewModel drops the value, so executeBindings has no
 * view writes and only clears the dirty bits.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStickerRvCollectBindingImpl extends FragmentStickerRvCollectBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewIds;

  static {
    sViewIds = new android.util.SparseIntArray();
    // These are slots 1 and 2 in the 3-slot array that mapBindings fills; slot 0 is the root
    // ConstraintLayout.
    sViewIds.put(R.id.rv_sticker, 1);
    sViewIds.put(R.id.tv_tip, 2);
  }

  public FragmentStickerRvCollectBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
  }

  private FragmentStickerRvCollectBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 only marks the binding as pending; executeBindings clears it without reading anything.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 11 is still accepted, so setting the view model on this binding returns true even though
    // setViewModel keeps nothing.
    if (11 == variableId) {
      setViewModel((com.jalvavio.viewmodel.StickerRvCollectViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // the layout binds nothing from the view model, so it is not kept
  @Override
  public void setViewModel(@Nullable com.jalvavio.viewmodel.StickerRvCollectViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // bit set of the bindings that still have to be executed
  public long mDirtyFlags = 0xffffffffffffffffL;
}
