/*
 * Resolves the color picker dialog's views through an id-to-slot table and passes them to the
 * abstract base. A single dirty-flag field marks a pending rebind. Because the binding has no
 * variables, executeBindings only resets that flag.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.widget.color.colorpicker.ColorPickerView;

public class DialogColorPickerBindingImpl extends DialogColorPickerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids take slots 1 to 3; slot 0 stays for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cancel, 1);
    sViewsWithIds.put(R.id.iv_save, 2);
    sViewsWithIds.put(R.id.color_picker, 3);
  }

  /**
   * Set to -1, so every bit counts as dirty until the first executeBindings clears it.
   */
  public long colorPickerDirtyFlags = -1;

  public DialogColorPickerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Uses 4 slots: the root plus three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogColorPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (R.id.color_picker) becomes colorPicker. Slot 1 (R.id.iv_cancel) becomes
    // colorPickerIcon, and slot 2 (R.id.iv_save) becomes colorPickerCloseIcon.
    super(bindingComponent, root, 0, (ColorPickerView) bindings[3], (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first binding pass as soon as the views are wired up.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      colorPickerDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Nonzero means a rebind is still owed. The lock matches the one in invalidateAll and
    // executeBindings.
    synchronized(this) {
      return colorPickerDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable exists, so any id is accepted without being stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag, since there is nothing to bind.
    synchronized(this) {
      colorPickerDirtyFlags = 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
