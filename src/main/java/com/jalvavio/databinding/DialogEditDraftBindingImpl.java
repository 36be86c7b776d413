/*
 * Builds the draft edit dialog's handles from an inflated root through a static id table. A single
 * dirty-flag field tracks pending rebinds, and a pass only resets it.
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

public class DialogEditDraftBindingImpl extends DialogEditDraftBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four ids take slots 1 to 4, leaving slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_copy, 1);
    sViewsWithIds.put(R.id.tv_rename, 2);
    sViewsWithIds.put(R.id.tv_delete, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
  }

  /**
   * Initialized to -1 so a pass is pending from the start.
   */
  public long editDraftDirtyFlags = -1;

  public DialogEditDraftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 5 slots: the root plus four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogEditDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 (tv_cancel) becomes editDraftFirstText, slot 1 (tv_copy) editDraftSecondText, slot 3
    // (tv_delete) editDraftThirdText, and slot 2 (tv_rename) editDraftFourthText.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      editDraftDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return editDraftDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable exists, so any id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      editDraftDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no field is observed.
    return false;
  }
}
