/*
 * Binds the my-stickers layout and keeps the empty image's visibility in step with the
 * ShopViewModel's shopVisible LiveData. setViewModel stores the model and sets flag 0x2, a change
 * in the LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * takes and clears these flags under the lock, re-registers the current LiveData in local field
 * slot 0 and reads its value. It then hides the empty image when the value is true and shows it
 * otherwise.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvavio.R;
import com.jalvavio.viewmodel.ShopViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityStickerMyBindingImpl extends ActivityStickerMyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no entry here. It holds the empty image, the one view set from data, and the
        // constructor clears its tag.
        sViewsWithIds.put(R.id.close_image, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public ActivityStickerMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the empty image and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityStickerMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the shopVisible LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (MagicIndicator) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.emptyImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L falls inside the 0x7 mask in executeBindings, so the first pass reads the
                // model and sets the visibility.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11: the viewModel variable
        if (11 == variableId) {
            // Setting the variable by id goes through setViewModel, so both paths set the dirty
            // flag and notify listeners the same way.
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR rather than assign, so flags that are already pending are kept.
            mDirtyFlags |= 0x2L;
        }
        // 11 is the viewModel id, the same one setVariable checks.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration that executeBindings makes with
                // updateLiveDataRegistration(0, ...), so the cast relies on that slot only ever
                // holding shopVisible.
                return onChangeViewModelHideEmptyImage((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHideEmptyImage(MutableLiveData<Boolean> ViewModelHideEmptyImage, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives during binding sets
            // a fresh flag and causes another pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelHideEmptyImage = null;
        boolean viewModelHideEmptyImageGetValue = false;
        ShopViewModel viewModel = mViewModel;
        int emptyImageVisibility = 0;

        // 0x7 covers the LiveData, the model and invalidateAll. Example: only setViewModel was
        // called, so 0x2 & 0x7 = 2, which is nonzero, and the value is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shopVisible
                    viewModelHideEmptyImage = viewModel.shopVisible;
                }
                // This runs even when viewModel is null. Registering null drops the earlier
                // observation, so an old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelHideEmptyImage);

                // read viewModel.shopVisible.getValue(), a missing value counts as false
                viewModelHideEmptyImageGetValue = safeUnbox(viewModelHideEmptyImage != null ? viewModelHideEmptyImage.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelHideEmptyImageGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.shopVisible.getValue() ? View.GONE : View.VISIBLE
                emptyImageVisibility = ((viewModelHideEmptyImageGetValue) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: shopVisible holding true gives GONE; a null model or a null value unboxes
            // to false and gives VISIBLE.
            this.emptyImage.setVisibility(emptyImageVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hideEmptyImage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.hideEmptyImage.getValue() is false
        flag 4 (0x10L): viewModel.hideEmptyImage.getValue() is true
    flag mapping end*/
}
