/*
 * Shows the included empty-state layout while the view model's sticker list is null or empty, and
 * hides it once the list has items. Setting the view model, a change in the observed stickerList
 * LiveData, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the flags, re-registers the LiveData observer and sets the empty
 * view's visibility, passing work on to the contained empty-state binding.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.StickerSettingViewModel;

import java.util.List;

public class ActivityStickerSettingBindingImpl extends ActivityStickerSettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots, matching the array size given to mapBindings. The include sits
        // inside the root (slot 0), and its binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_sticker_setting"},
            new int[] {1},
            new int[] {R.layout.view_empty_sticker_setting});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.rv_sticker, 4);
    }

    public ActivityStickerSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStickerSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: id 0 is the stickerList LiveData and id 1 is the included
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ViewEmptyStickerSettingBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebinds
        // run from this binding's executeBindings.
        setContainedBinding(this.emptyStateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the "everything" bit. It lies inside the 0xd mask, so the next
                // executeBindings recomputes the visibility.
                mDirtyFlags = 0x8L;
        }
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the viewModel variable
        if (11 == variableId) {
            setViewModel((StickerSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. It is in the 0xd mask, so the next pass reads
            // stickerList from the new instance and re-registers the observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStickerList((MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeEmptyStateBinding((ViewEmptyStickerSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStickerList(MediatorLiveData ViewModelStickerList, int fieldId) {
        // Only fieldId 0, where the whole object changed, is acted on. Other ids return false and
        // trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateBinding(ViewEmptyStickerSettingBinding EmptyStateBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies outside the 0xd mask, so a change in the included binding alone
                    // never recomputes the empty view's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        LiveData viewModelStickerList = null;
        List viewModelStickerListValue = null;
        boolean viewModelStickerListValueNotNull = false;
        boolean viewModelStickerListNotEmpty = true;
        int emptyStateBindingRootVisibility = View.VISIBLE;
        StickerSettingViewModel viewModel = mViewModel;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so any change that arrives during
            // this pass sets fresh bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xd covers 0x1 (list changed), 0x4 (view model set) and 0x8 (invalidateAll). For
        // example, flags of 0x4 give 0x4 & 0xd = 0x4, so this block runs, while flags of just 0x2
        // give 0 and skip it.
        if ((dirtyFlags & 0xdL) != 0) {
            viewModelStickerList = ((viewModel != null) ? viewModel.stickerList : null);

            // Observes the current stickerList under local id 0, replacing any earlier
            // registration. When there is no view model, null is passed and the registration is
            // dropped.
            updateLiveDataRegistration(0, viewModelStickerList);

            if (viewModelStickerList != null) {
                viewModelStickerListValue = (List) viewModelStickerList.getValue();
            }

            viewModelStickerListValueNotNull = viewModelStickerListValue != null;
            if(viewModelStickerListValueNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // The list counts as non-empty only when this pass found it non-null (bit 0x20) and its
        // size is above 0. A list of 3 keeps the flag true and hides the empty view, while a null
        // or empty list sets it false.
        if ((dirtyFlags & 0x20L) == 0 || ((viewModelStickerListValue != null) ? viewModelStickerListValue.size() : 0) <= 0) {
            viewModelStickerListNotEmpty = false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (!viewModelStickerListValueNotNull) {
                viewModelStickerListNotEmpty = false;
            }
            if(viewModelStickerListNotEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // The empty state is hidden once the sticker list has items.
            if (viewModelStickerListNotEmpty) {
                emptyStateBindingRootVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is written only when the list or view model could have changed, so a pass
            // triggered by the included binding alone leaves it as it was.
            this.emptyStateBinding.getRoot().setVisibility(emptyStateBindingRootVisibility);
        }
        executeBindingsOn(emptyStateBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
