/*
 * Binds the picture screen's views to a PictureViewModel through three observed LiveData slots:
 * image list, title text and flag state. Setters and change callbacks mark bits in dirtyFlags and
 * request a rebind. executeBindings then takes the bits, re-reads the affected LiveData, and sets
 * the empty-image visibility, the arrow image, the two lists and the title text. The flag state
 * switches between the picture list and the sticker list, and an included empty-image binding
 * shares this one's invalidation, lifecycle owner and execution.
 */
package com.jalvavio.databinding;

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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.PictureViewModel;

import java.util.List;

import ads.BindingAdapters;

public class ActivityPictureBindingImpl extends ActivityPictureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the included empty-image layout goes in slot 5 inside the root at slot 0,
        // and the view with id first_title goes in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_image"},
            new int[] {5},
            new int[] {com.jalvavio.R.layout.view_empty_image});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvavio.R.id.first_title, 6);
    }
    @Nullable
    public final ViewEmptyImageBinding mboundView5;
    @NonNull
    public final AppCompatImageView mboundView2;

    public ActivityPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData slots, matching onFieldChange; the view in slot 6, found by the
        // id first_title, becomes imageView.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView5 = (ViewEmptyImageBinding) bindings[5];
        setContainedBinding(mboundView5);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.pictureList.setTag(null);
        this.stickerList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues the first bind with every input counted as changed.
        invalidateAll();
    }

    /**
     * Bit 0x10 alone is contained in each mask used by executeBindings (0x19, 0x1a, 0x1c), so one
     * assignment forces every view to be rewritten; the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included one still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 11, routed to setViewModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((PictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three masks, so a new model makes the next pass re-read and re-register
     * each of its LiveData.
     */
    @Override
    public void setViewModel(@Nullable PictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers here must match executeBindings: 0 image list, 1 title text, 2 flag state.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageInfoList((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelFlagState((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for fieldId 0; other ids return false, so no rebind follows.
     */
    private boolean onChangeViewModelImageInfoList(MutableLiveData ViewModelImageInfoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagState(MutableLiveData ViewModelFlagState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears dirtyFlags under the lock, so changes during the pass are kept for the
     * next one; bits above 0x10 exist only in the local copy as branch markers.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List viewModelImageInfoListValue = null;
        boolean flagState = false;
        int pictureListVisibility = 0;
        int stickerListVisibility = 0;
        PictureViewModel vm = mViewModel;
        boolean viewModelImageInfoListNotNull = false;
        String viewModelTitleTextValue = null;

        // 0x1f covers any input bit. A null vm leaves each LiveData null, clears its registration
        // and falls back to null or false.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelImageInfoList = null;
                if (vm != null) {
                    // read vm.imageInfoList
                    viewModelImageInfoList = vm.imageInfoList;
                }
                updateLiveDataRegistration(0, viewModelImageInfoList);

                if (viewModelImageInfoList != null) {
                    // read vm.imageInfoList.getValue()
                    viewModelImageInfoListValue = (List) viewModelImageInfoList.getValue();
                }

                // read vm.imageInfoList.getValue() != null
                viewModelImageInfoListNotNull = (viewModelImageInfoListValue) != (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelImageInfoListNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelTitleText = null;
                if (vm != null) {
                    // read vm.titleText
                    viewModelTitleText = vm.titleText;
                }
                updateLiveDataRegistration(1, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read vm.titleText.getValue()
                    viewModelTitleTextValue = (String) viewModelTitleText.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelFlagState = null;
                if (vm != null) {
                    // read vm.flagState
                    viewModelFlagState = vm.flagState;
                }
                updateLiveDataRegistration(2, viewModelFlagState);

                // read safeUnbox(vm.flagState.getValue())
                flagState = ViewDataBinding.safeUnbox(viewModelFlagState != null ? (Boolean) viewModelFlagState.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(flagState) {
                            dirtyFlags |= 0x100L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                }

                stickerListVisibility = ((flagState) ? (View.GONE) : (View.VISIBLE));
                pictureListVisibility = ((flagState) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x40: the image list is not null
        int emptyImageVisibility = 0;
        if ((dirtyFlags & 0x40L) != 0) {
                // Example: a list of two items hides the empty image, while an empty list shows
                // it.
                boolean notEmpty = (viewModelImageInfoListValue != null ? viewModelImageInfoListValue.size() : 0) > 0;
            if((dirtyFlags & 0x40L) != 0) {
                if(notEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                emptyImageVisibility = ((notEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // A null list shows the empty image too, so only a non-null list with items hides it.
        if ((dirtyFlags & 0x19L) == 0 || !viewModelImageInfoListNotNull) {
            emptyImageVisibility = View.VISIBLE;
        }

        // Writes use the same masks that computed their values, so a title change alone leaves the
        // lists and the empty image untouched.
        if ((dirtyFlags & 0x19L) != 0) {
                this.mboundView5.getRoot().setVisibility(emptyImageVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                BindingAdapters.setArrow(this.mboundView2, flagState);
                this.pictureList.setVisibility(pictureListVisibility);
                this.stickerList.setVisibility(stickerListVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextValue);
        }
        // The included binding executes last, after its root visibility is set here.
        executeBindingsOn(mboundView5);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll call replaces this with 0x10.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: viewModel.imageInfoList
        0x2L: viewModel.titleText
        0x4L: viewModel.flagState
        0x8L: viewModel
        0x10L: invalidateAll
    */
}
