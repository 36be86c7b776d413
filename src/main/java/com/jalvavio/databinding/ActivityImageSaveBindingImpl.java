/*
 * Finds the save screen's views in an inflated layout and hands them to the typed fields of its
 * parent class. A static table maps each layout id to a slot in the array that mapBindings fills,
 * and the private constructor casts each slot to its view type. No expression reads the view
 * model, so binding work is reduced to the dirty-flag word, which invalidateAll sets and
 * executeBindings clears.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.jalvavio.viewmodel.ImageSaveViewModel;

public class ActivityImageSaveBindingImpl extends ActivityImageSaveBinding {
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts with every bit set, so the binding counts as pending even before the constructor's
    * invalidateAll replaces the value; every read and write is synchronized on this.
    */
   public long mDirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.rl_toolbar, 1);
      viewIdMap.put(R.id.iv_close, 2);
      viewIdMap.put(R.id.tv_save, 3);
      viewIdMap.put(R.id.iv_image, 4);
      viewIdMap.put(R.id.tv_tip, 5);
      viewIdMap.put(R.id.gl_center, 6);
      viewIdMap.put(R.id.tv_whatsapp, 7);
      viewIdMap.put(R.id.tv_instagram, 8);
      viewIdMap.put(R.id.tv_facebook, 9);
      viewIdMap.put(R.id.tv_other, 10);
      viewIdMap.put(R.id.ad_view, 11);
   }

   public ActivityImageSaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   // Views are mapped once and handed on, so the layout is only scanned a single time.
   private ActivityImageSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot numbers must agree with viewIdMap. For example, tv_facebook sits in slot 9 and is
      // passed as the first text view, while the root ConstraintLayout is slot 0. No local fields
      // are reserved because nothing observable is registered.
      super(bindingComponent, root, 0, (AdView)bindings[11], (Guideline)bindings[6], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[4], (RelativeLayout)bindings[1], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[7]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      // Marks the binding dirty straight away, so a binding pass is scheduled as soon as the views
      // exist.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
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
      boolean variableSet = true;
      if (11 == variableId) {
         ImageSaveViewModel variable2 = (ImageSaveViewModel)variable;
      } else {
         boolean variableSet2 = false;
         variableSet = variableSet2;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable ImageSaveViewModel ViewModel) {
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * There is nothing to write to the views, so a pass only clears the flags; after that,
    * hasPendingBindings reports false until the next invalidateAll.
    */
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }
}
