/*
 * Binds the main screen, whose only data-driven part is the included bottom menu. The view model
 * given to setViewModel is passed down to that nested binding during executeBindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach the nested binding as well,
 * so parent and child stay in step as one unit.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvavio.viewmodel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {
   @Nullable
   public static final IncludedLayouts includes = new IncludedLayouts(4);
   @Nullable
   public static final SparseIntArray viewIdMap;
   public long mDirtyFlags = -1L;

   static {
      includes.setIncludes(0, new String[]{"view_bottom_menu"}, new int[]{1}, new int[]{R.layout.view_bottom_menu});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(R.id.view_pager, 2);
      viewIdMap.put(R.id.view_line, 3);
   }

   public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
   }

   // Views are mapped once and handed on, so the included layout is only bound a single time.
   private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (ViewBottomMenuBinding)bindings[1], (View)bindings[3], (ViewPager2)bindings[2]);
      // Registering the child as contained routes its rebinding through this binding instead of
      // letting it schedule passes on its own.
      this.setContainedBinding(this.bottomMenuBinding);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      // Invalidating the child here means a full rebind also refreshes the bottom menu, even when
      // its own inputs have not changed.
      this.bottomMenuBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.bottomMenuBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if (11 == variableId) {
         this.setViewModel((MainViewModel)variable);
      } else {
         boolean variableSet2 = false;
         variableSet = variableSet2;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable MainViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MainViewModel viewModel = this.mViewModel;
      // The mask 6 covers bit 2 (new model) and bit 4 (full rebind). For example, after
      // setViewModel the flags are 2, and 2 & 6 is nonzero, so the model is handed down.
      if ((dirtyFlags & 6L) != 0L) {
         this.bottomMenuBinding.setViewModel(viewModel);
      }

      // Runs the child's pending work in the same pass, whether or not the model changed.
      executeBindingsOn(this.bottomMenuBinding);
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // A change with field id 0 on slot 0, the bottom-menu binding, sets bit 1 and returns true,
      // so a new pass is requested.
      if (localFieldId != 0) {
         return false;
      } else {
         ViewBottomMenuBinding object1 = (ViewBottomMenuBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // Forwarding the owner lets LiveData used inside the bottom menu observe under the same
      // lifecycle as this screen.
      super.setLifecycleOwner(lifecycleOwner);
      this.bottomMenuBinding.setLifecycleOwner(lifecycleOwner);
   }
}
