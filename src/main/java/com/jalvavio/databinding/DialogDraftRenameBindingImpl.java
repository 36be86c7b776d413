/*
 * Resolves the rename dialog's views through an id-to-slot table and passes them to the abstract
 * base. In that table, the unqualified R is the imported material R, so R.id.center comes from
 * that class while the other ids are qualified with the app's R. A dirty-flag field tracks whether
 * a binding pass is pending, and the pass only resets it.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class DialogDraftRenameBindingImpl extends DialogDraftRenameBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven ids take slots 1 to 7. Slot 5 is keyed by the material library's center id, not an app
    // id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jalvavio.R.id.tv_title, 1);
    sViewsWithIds.put(com.jalvavio.R.id.et_name, 2);
    sViewsWithIds.put(com.jalvavio.R.id.iv_del, 3);
    sViewsWithIds.put(com.jalvavio.R.id.tv_sum, 4);
    sViewsWithIds.put(R.id.center, 5);
    sViewsWithIds.put(com.jalvavio.R.id.tv_cancel, 6);
    sViewsWithIds.put(com.jalvavio.R.id.tv_confirm, 7);
  }

  /**
   * Starts at -1 so the first pass is pending.
   */
  public long draftRenameDirtyFlags = -1;

  public DialogDraftRenameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 8 slots: the root plus seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogDraftRenameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 becomes the Guideline and slot 2 (et_name) becomes draftRenameEditText. Slot 6
    // (tv_cancel) becomes the cancel text, slot 7 (tv_confirm) the save text, and slot 4 (tv_sum)
    // draftRenameTitleText.
    super(bindingComponent, root, 0, (Guideline) bindings[5], (AppCompatEditText) bindings[2],
        (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first binding pass right after wiring.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one bit is ever set, since there is nothing finer to track.
      draftRenameDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return draftRenameDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      draftRenameDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is registered.
    return false;
  }
}
