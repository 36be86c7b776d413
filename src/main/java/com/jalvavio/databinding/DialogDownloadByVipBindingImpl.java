/*
 * Resolves the download dialog's views through an id-to-slot table and forwards them, reordered,
 * to the abstract base. A single dirty-flag field marks whether a binding pass is due.
 * executeBindings only clears that flag, because the layout has no variables.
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

public class DialogDownloadByVipBindingImpl extends DialogDownloadByVipBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six ids fill slots 1 to 6, leaving slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.iv_image, 2);
    sViewsWithIds.put(R.id.ll_join_vip, 3);
    sViewsWithIds.put(R.id.tv_advertisement_title, 4);
    sViewsWithIds.put(R.id.tv_advertisement_tip, 5);
    sViewsWithIds.put(R.id.ll_advertisement, 6);
  }

  /**
   * Initialized to -1, so the binding counts as dirty until the first pass.
   */
  public long downloadByVipDirtyFlags = -1;

  public DialogDownloadByVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 7 slots: the root plus six ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogDownloadByVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 6 (R.id.ll_advertisement) becomes downloadLayoutFirst and slot 3 (R.id.ll_join_vip)
    // becomes downloadLayoutSecond. Slot 5 (R.id.tv_advertisement_tip) becomes downloadTextFirst
    // and slot 4 (R.id.tv_advertisement_title) becomes downloadTextSecond.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
        (LinearLayout) bindings[6], (LinearLayout) bindings[3], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is set under the lock, then the rebind is requested outside it.
    synchronized(this) {
      downloadByVipDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return downloadByVipDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every id without storing a value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is all a pass does here.
    synchronized(this) {
      downloadByVipDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
