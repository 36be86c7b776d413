/*
 * Binds the long-image screen and keeps the transparency of two text views in step with the view
 * model's showChart LiveData. setViewModel stores the model and marks it dirty. executeBindings
 * then observes showChart in local slot 0, so each later change arrives in onFieldChange, sets a
 * dirty bit and schedules another pass. Each pass reads the current Boolean, shows one text view
 * fully and dims the other.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvavio.viewmodel.LongChartViewModel;
import com.jalvavio.widget.stitch.Horizon;
import com.jalvavio.widget.stitch.Vertical;

public class ActivityLongChartBindingImpl extends ActivityLongChartBinding {
   /**
    * Slots 1 and 2 are not listed here: they hold the two text views with binding expressions,
    * which the mapping finds by their binding tags instead of by id.
    */
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Bit 1 means showChart changed, bit 2 means a new view model and bit 4 means a full rebind;
    * the word starts as all ones until invalidateAll replaces it.
    */
   public long mDirtyFlags = -1L;

   static {
      viewIdMap.put(R.id.rl_toolbar, 3);
      viewIdMap.put(R.id.iv_close, 4);
      viewIdMap.put(R.id.tv_save, 5);
      viewIdMap.put(R.id.horizon, 6);
      viewIdMap.put(R.id.fl_horizon, 7);
      viewIdMap.put(R.id.vertical, 8);
      viewIdMap.put(R.id.fl_vertical, 9);
      viewIdMap.put(R.id.view_bottom, 10);
   }

   public ActivityLongChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
   }

   // Views are mapped once and handed on, so the layout is only scanned a single time.
   private ActivityLongChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field is reserved for the observed LiveData. Slot 2 becomes textView and slot 1
      // becomes textView3, the two views whose alpha is set.
      super(bindingComponent, root, 1, (FrameLayout)bindings[7], (FrameLayout)bindings[9], (Horizon)bindings[6], (AppCompatImageView)bindings[4], (RelativeLayout)bindings[3], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[1], (Vertical)bindings[8], (View)bindings[10]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.textView.setTag((Object)null);
      this.textView3.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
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
         this.setViewModel((LongChartViewModel)variable);
      } else {
         boolean variableSet2 = false;
         variableSet = variableSet2;
      }

      return variableSet;
   }

   @Override
   public void setViewModel(@Nullable LongChartViewModel ViewModel) {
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

      LongChartViewModel viewModel = this.mViewModel;
      float textViewAlpha = 0.0F;
      float textView3Alpha;
      // The mask 7 is the sum of bits 1, 2 and 4, so any of them causes the alpha values to be
      // recomputed.
      if ((dirtyFlags & 7L) != 0L) {
         LiveData selected = viewModel != null ? viewModel.showChart : null;
         // Registering again on each pass moves the observer to the new LiveData when the model
         // changes, and drops it when there is no model.
         this.updateLiveDataRegistration(0, selected);
         // With no model or no value yet, safeUnbox turns the null into false, so textView shows
         // at 1.0 and textView3 dims to 0.3.
         boolean isSelected = safeUnbox(selected != null ? (Boolean)selected.getValue() : null);
         if (isSelected) {
            dirtyFlags = dirtyFlags | 0x10L | 64L;
         } else {
            dirtyFlags = dirtyFlags | 8L | 32L;
         }

         // The selected state shows textView3 fully and dims textView, and the other way round.
         textView3Alpha = isSelected ? 1.0F : 0.3F;
         textViewAlpha = isSelected ? 0.3F : 1.0F;
      } else {
         textView3Alpha = 0.0F;
      }

      // setAlpha exists only from API level 11, hence the version check before calling it.
      if ((dirtyFlags & 7L) != 0L && getBuildSdkInt() >= 11) {
         this.textView.setAlpha(textViewAlpha);
         this.textView3.setAlpha(textView3Alpha);
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0, the showChart LiveData, is observed. A change there sets bit 1, and returning
      // true asks for a new pass.
      if (localFieldId != 0) {
         return false;
      } else {
         MutableLiveData object1 = (MutableLiveData)object;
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
}
