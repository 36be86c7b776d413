/*
 * Builds the draft dialog's view handles from an inflated root through a static id table. A single
 * dirty-flag field tracks rebinds. executeBindings only resets it, since nothing is bound.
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
import androidx.recyclerview.widget.RecyclerView;

public class DialogDraftBindingImpl extends DialogDraftBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 3; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_create, 1);
    sViewsWithIds.put(R.id.rv_draft, 2);
    sViewsWithIds.put(R.id.tv_all_draft, 3);
  }

  /**
   * Set to -1 so a binding pass is pending from the start.
   */
  public long draftDirtyFlags = -1;

  public DialogDraftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 4 slots: the root plus three ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (R.id.rv_draft) becomes draftList. Slot 3 (R.id.tv_all_draft) becomes draftTitleText,
    // and slot 1 (R.id.tv_create) becomes draftActionText.
    super(bindingComponent, root, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests the first rebind once the views are stored.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      draftDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock the writers use.
    synchronized(this) {
      return draftDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is declared, so any id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      draftDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
