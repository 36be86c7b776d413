/*
 * Drives the sticker-video screen from its view model's emptyText and isLoading LiveData.
 * emptyText becomes the first text view's text. isLoading picks which of the two recycler views is
 * shown and is passed to BindingAdapters.setArrow for the extra image view. Setting the view
 * model, a change in either LiveData, or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind, and executeBindings applies only the values whose bits are set.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.StickerVideoViewModel;

import ads.BindingAdapters;

public class ActivityStickerVideoBindingImpl extends ActivityStickerVideoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the close and save views are looked up by id here. Together with the root in slot 0
        // and the four bound views in slots 1 to 4, they make up the 7 slots passed to mapBindings
        // in the public constructor.
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_save, 6);
    }
    /**
     * The image view that receives the isLoading value through setArrow. It has no field in the
     * superclass, so this class keeps it itself.
     */
    @NonNull
    public final AppCompatImageView mboundView2;

    public ActivityStickerVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityStickerVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to superclass arguments by position, not by number: slot 5 is the image view,
        // slot 4 the first recycler view and slot 3 the second.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[5]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        // These four views plus the root are the ones executeBindings writes to, and their tags
        // are reset to null after mapping.
        this.mboundView2.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.firstRecyclerView.setTag(null);
        this.firstTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((StickerVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerVideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new view model refreshes every bound
            // value and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyText((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyText(MutableLiveData<java.lang.String> ViewModelEmptyText, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit and requests a rebind. Other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsLoadingValue = false;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        LiveData viewModelEmptyText = null;
        LiveData viewModelIsLoading = null;
        String viewModelEmptyTextValue = null;
        StickerVideoViewModel viewModel = mViewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            if ((dirtyFlags & 0xfL) != 0) {

                // 0xd = 0x1 (emptyText) | 0x4 (view model) | 0x8 (all). For example, flags of 0x2
                // alone give 0x2 & 0xd = 0, so the text is not touched when only isLoading
                // changed.
                if ((dirtyFlags & 0xdL) != 0) {

                            viewModelEmptyText = ((viewModel != null) ? viewModel.emptyText : null);

                            updateLiveDataRegistration(0, viewModelEmptyText);

                            viewModelEmptyTextValue = ((viewModelEmptyText != null) ? (String) viewModelEmptyText.getValue() : null);
                }
                // 0xe = 0x2 (isLoading) | 0x4 | 0x8. Flags of 0x1 alone give 0, so the
                // visibilities and arrow keep their last values when only emptyText changed.
                if ((dirtyFlags & 0xeL) != 0) {

                            viewModelIsLoading = ((viewModel != null) ? viewModel.isLoading : null);

                            updateLiveDataRegistration(1, viewModelIsLoading);

                            // safeUnbox turns a null Boolean into false, so a missing view model
                            // or an unset isLoading counts as not loading.
                            viewModelIsLoadingValue = ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? (Boolean) viewModelIsLoading.getValue() : null);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelIsLoadingValue) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }

                            // While loading, the second recycler view is hidden and the first is
                            // shown; otherwise it is the reverse, so exactly one of them is
                            // visible.
                            viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingValue) ? (View.GONE) : (View.VISIBLE));
                            viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingValue) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setArrow(this.mboundView2, viewModelIsLoadingValue);
            this.secondRecyclerView.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
            this.firstRecyclerView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text is null when there is no view model or when emptyText holds no value.
            TextViewBindingAdapter.setText(this.firstTextView, viewModelEmptyTextValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
