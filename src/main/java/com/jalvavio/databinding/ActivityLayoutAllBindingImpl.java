/*
 * Finds the two identified views of its layout and passes them to the parent constructor, with the
 * root view held at slot 0. Nothing in the layout is bound to data, so the dirty-flag word only
 * records that a pass is pending. invalidateAll sets that word and executeBindings clears it.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityLayoutAllBindingImpl extends ActivityLayoutAllBinding {
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.iv_back, 1);
      viewIdMap.put(R.id.fragment, 2);
   }

   public ActivityLayoutAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots are enough to hold the root view plus the two ids listed in viewIdMap.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   // Views are mapped once and handed on, so the layout is only scanned a single time.
   private ActivityLayoutAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The fragment container from slot 2 comes first, matching the parent's parameter order,
      // ahead of the back button from slot 1.
      super(bindingComponent, root, 0, (FrameLayout)bindings[2], (AppCompatImageView)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // A single bit is enough because no variable or observed field needs a flag of its own.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
