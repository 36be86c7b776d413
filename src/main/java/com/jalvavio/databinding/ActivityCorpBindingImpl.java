/*
 * Binds the crop screen layout without any data expressions. The constructor finds views by id,
 * hands them to ActivityCorpBinding and marks itself dirty, and each later binding pass only
 * clears that flag. Its only state is the mDirtyFlags word, which is read and written under the
 * instance lock.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCorpBindingImpl extends ActivityCorpBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each layout view id to its slot in the binding array. Slot 0 is kept for the root, so
    // mapBindings below needs seven slots for ids 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.crop_view, 1);
    sViewsWithIds.put(R.id.cl_application, 2);
    sViewsWithIds.put(R.id.tv_collect, 3);
    sViewsWithIds.put(R.id.first_image, 4);
    sViewsWithIds.put(R.id.iv_edit, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
  }

  public ActivityCorpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  /**
   * Casts the slots to their view types in the order the base constructor expects, so slot 5
   * (iv_edit) becomes secondImage and slot 3 is the text view. It then clears the root's tag and
   * requests a first bind.
   */
  private ActivityCorpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.jalvavio.widget.crop.CorpToView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
