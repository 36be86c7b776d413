/*
 * Builds the dialog's view handles from an inflated root. It looks up views by id through a static
 * table, then hands them, reordered, to the abstract base. A single dirty-flag field tracks
 * whether a rebind is pending. Because no variables or observed fields exist, executeBindings only
 * clears that flag and never touches a view.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogAiSaveByVipBindingImpl extends DialogAiSaveByVipBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left to the
    // root, so the ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.tv_advertisement_tip, 2);
    sViewsWithIds.put(R.id.ll_advertisement, 3);
    sViewsWithIds.put(R.id.ll_join_vip, 4);
    sViewsWithIds.put(R.id.tv_tip, 5);
    sViewsWithIds.put(R.id.tv_save_watermark, 6);
  }

  /**
   * Starts as -1, with all bits set, so hasPendingBindings is true even before invalidateAll runs.
   * It stays nonzero until executeBindings clears it.
   */
  public long aiSaveByVipDirtyFlags = -1;

  public DialogAiSaveByVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 7 slots: the root plus the six ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogAiSaveByVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each handle comes from the slot its id was mapped to. For example, titleText gets
    // bindings[6], the view with R.id.tv_save_watermark, and vipIcon gets bindings[1], the view
    // with R.id.iv_close.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (LinearLayout) bindings[3],
        (LinearLayout) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away, so the first rebind is scheduled once construction is
    // done.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this lock, so a change made on one thread is seen by
    // a rebind that runs on another.
    synchronized(this) {
      aiSaveByVipDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return aiSaveByVipDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id, stores nothing, and reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      aiSaveByVipDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, since no field is observed and a field change never needs a rebind.
    return false;
  }
}
