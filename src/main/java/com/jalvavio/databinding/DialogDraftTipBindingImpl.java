/*
 * Wires the draft tip dialog's views using a static id-to-slot table. Here the unqualified R is
 * the imported material R, which supplies the center id, while the app's ids are fully qualified.
 * A dirty-flag field records whether a pass is pending, and the pass only clears it.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class DialogDraftTipBindingImpl extends DialogDraftTipBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five ids take slots 1 to 5; slot 3 is keyed by the material library's center id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jalvavio.R.id.tv_title, 1);
    sViewsWithIds.put(com.jalvavio.R.id.tv_tip_content, 2);
    sViewsWithIds.put(R.id.center, 3);
    sViewsWithIds.put(com.jalvavio.R.id.tv_cancel, 4);
    sViewsWithIds.put(com.jalvavio.R.id.tv_confirm, 5);
  }

  /**
   * Set to -1, so the binding starts dirty.
   */
  public long draftTipDirtyFlags = -1;

  public DialogDraftTipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 6 slots: the root plus five ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private DialogDraftTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes the Guideline. Slot 4 (tv_cancel) becomes draftTipFirstText, slot 5
    // (tv_confirm) draftTipSecondText, and slot 2 (tv_tip_content) draftTipThirdText.
    super(bindingComponent, root, 0, (Guideline) bindings[3], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Requests the first rebind once the views are stored.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      draftTipDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero flag means a pass has been requested but has not yet run.
      return draftTipDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted without being kept.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      draftTipDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
