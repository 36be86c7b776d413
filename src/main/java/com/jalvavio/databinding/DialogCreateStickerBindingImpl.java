/*
 * Wires the sticker dialog's views by looking up ids in a static slot table and passing the
 * results to the base constructor. A single dirty-flag field tracks pending rebinds. setVariable,
 * executeBindings and onFieldChange do no view work, because the layout declares nothing to bind.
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

public class DialogCreateStickerBindingImpl extends DialogCreateStickerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets its own slot from 1 to 4; the root keeps slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_animation, 3);
    sViewsWithIds.put(R.id.tv_normal, 4);
  }

  /**
   * Begins at -1 (all bits set), so hasPendingBindings reports true until executeBindings runs.
   */
  public long createStickerDirtyFlags = -1;

  public DialogCreateStickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 5 slots: the root plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogCreateStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (R.id.iv_close) becomes stickerIcon. Slot 3 (R.id.tv_animation) becomes
    // stickerCreateText, and slot 4 (R.id.tv_normal) becomes stickerCancelText.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests the first rebind right after wiring.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking keeps the flag consistent between the thread that invalidates and the one that
    // executes.
    synchronized(this) {
      createStickerDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return createStickerDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      createStickerDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered.
    return false;
  }
}
