/*
 * Ties the VIP pay screen to the shared ad-load state. executeBindings reads
 * AdStateHolder.loadedLiveData, observes it in observer slot 0, and switches five views between
 * VISIBLE and GONE depending on whether the value is true. A change to that LiveData reaches
 * onFieldChange, which sets dirty bit 0x1 so the base class schedules another executeBindings.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.VipPayViewModel;

import ads.AdStateHolder;

public class ActivityVipPayBindingImpl extends ActivityVipPayBinding {

    /**
     * Views that get a field but no binding expression, mapped to slots 6 to 20. Slots 1 to 5 hold
     * the views that carry binding tags in the layout, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4L before the
     * first bind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_toolbar, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.tv_vip_title, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.tv_filter, 13);
        sViewsWithIds.put(R.id.tv_sticker, 14);
        sViewsWithIds.put(R.id.tv_effect, 15);
        sViewsWithIds.put(R.id.tv_fonts, 16);
        sViewsWithIds.put(R.id.tv_texts, 17);
        sViewsWithIds.put(R.id.tv_terms_use, 18);
        sViewsWithIds.put(R.id.tv_privacy_policy, 19);
        sViewsWithIds.put(R.id.tv_query_purchases, 20);
    }

    public ActivityVipPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the bindings array size: the root plus twenty views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivityVipPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves one observer slot, the one in which executeBindings registers the ad
        // LiveData as local field 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[1]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            );
        // Clears the tags on the five views with expressions and on the root, so the tag values
        // used for mapping do not remain on them.
        this.payLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.vipRecyclerView.setTag(null);
        this.textView1.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidation bit; executeBindings tests it together with the
                // LiveData bit 0x1 through the mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for variable id 11. A non-null value of another type fails the cast.
        if (11 == variableId) {
            VipPayViewModel viewModel = (VipPayViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.VipPayViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the LiveData registered in executeBindings; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoadedLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadedLiveData(MutableLiveData<Boolean> ViewModelIsLoadedLiveData, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the binding is dirty so it schedules a rebind;
            // any other fieldId is ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int isLoadedViewGoneViewVisible = 0;
        int isLoadedViewVisibleViewGone = 0;

        // Copies and clears the flags in one synchronized step, so a flag set during this pass
        // stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first bind (0x4) or after the LiveData changed (0x1).
        if ((dirtyFlags & 0x5L) != 0) {
            AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
            // The LiveData is a static member of AdStateHolder, so every instance of this binding
            // reads the same ad state.
            LiveData<Boolean> isLoadedLiveData = AdStateHolder.loadedLiveData;
            // Re-registering on each pass keeps the observer attached to whichever LiveData is
            // current. Updates arrive only while a LifecycleOwner is set on this binding.
            updateLiveDataRegistration(0, isLoadedLiveData);
            // A null LiveData and a null value both unbox to false, so the pay views show until a
            // true value arrives. For example, a value of true gives GONE for payLayout and
            // VISIBLE for textView5.
            boolean isLoaded = ViewDataBinding.safeUnbox(isLoadedLiveData != null ? isLoadedLiveData.getValue() : null);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isLoaded) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
            isLoadedViewGoneViewVisible = isLoaded ? View.GONE : View.VISIBLE;
            isLoadedViewVisibleViewGone = isLoaded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // payLayout, vipRecyclerView, textView1 and textView6 share one visibility and
            // textView5 always takes the opposite, so exactly one of the two groups is visible.
            this.payLayout.setVisibility(isLoadedViewGoneViewVisible);
            this.vipRecyclerView.setVisibility(isLoadedViewGoneViewVisible);
            this.textView1.setVisibility(isLoadedViewGoneViewVisible);
            this.textView5.setVisibility(isLoadedViewVisibleViewGone);
            this.textView6.setVisibility(isLoadedViewGoneViewVisible);
        }
    }
}
