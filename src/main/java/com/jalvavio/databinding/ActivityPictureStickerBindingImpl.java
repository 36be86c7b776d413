/*
 * Connects a layout to a PictureStickerViewModel. It finds the views and an included empty-image
 * binding, observes three LiveData fields of the model, and turns their values into a title, view
 * visibilities and an arrow state. setViewModel, invalidateAll and onFieldChange each set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BindingAdapters;

import com.jalvavio.BR;
import com.jalvavio.R;

public class ActivityPictureStickerBindingImpl extends ActivityPictureStickerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots. setIncludes(0, ...) places the include inside the view in
        // slot 0 (the root) and puts its binding in slot 5, built from R.layout.view_empty_image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_image"},
            new int[] {5},
            new int[] {R.layout.view_empty_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // stickerImageView has no binding expression, so it is found by id and stored in slot 6.
        sViewsWithIds.put(R.id.stickerImageView, 6);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @Nullable
    public final com.jalvavio.databinding.ViewEmptyImageBinding mboundView5;

    public ActivityPictureStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-entry array: the root in slot 0,
        // the expression-bound views in slots 1 to 4, the included binding in slot 5 and the
        // id-mapped view in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPictureStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots that updateLiveDataRegistration and onFieldChange
        // use: 0 for imageInfoList, 1 for titleText and 2 for flagState. The superclass receives
        // the views from slots 6, 4, 3 and 1 in its own parameter order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The included binding comes from slot 5 already built, and is registered as nested in
        // this one.
        this.mboundView5 = (com.jalvavio.databinding.ViewEmptyImageBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        // Clears the layout-time tags that mapBindings used to find these views.
        this.mboundView2.setTag(null);
        this.pictureList.setTag(null);
        this.stickerList.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing is enough. 0x10 lies inside each of the masks
                // 0x19, 0x1a and 0x1c, so every branch of executeBindings runs and re-reads all
                // three LiveData values.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it needs its own full invalidation.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // ends by running it.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id except 11, so a caller can tell the variable is not part of
        // this layout. For id 11, a value that is not a PictureStickerViewModel makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        // 11: viewModel variable id
        if (11 == variableId) {
            setViewModel((com.jalvavio.viewmodel.PictureStickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.PictureStickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 lies in all three masks, so a new model re-reads and re-registers every
            // LiveData. With a null model, null is passed to updateLiveDataRegistration for every
            // slot.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that variable 11 changed. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout may observe LiveData too, so it gets the same owner. LiveData-based
        // expressions only update while an owner is set.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each handler marks its own
        // bit, and a true result makes the framework schedule a rebind. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageInfoList((androidx.lifecycle.MutableLiveData<java.util.List<?>>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFlagState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageInfoList(androidx.lifecycle.MutableLiveData<java.util.List<?>> ViewModelImageInfoList, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the list dirty. Any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x2 on its own later selects only the title block (mask 0x1a) in
                    // executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlagState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x4 on its own selects only the 0x1c block, which sets the arrow and
                    // both list visibilities.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change flagged while binding runs sets fresh
        // bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelImageInfoList = null;
        com.jalvavio.viewmodel.PictureStickerViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleTextGetValue = null;
        java.util.List viewModelImageInfoListGetValue = null;
        java.lang.Boolean viewModelFlagStateGetValue = null;
        androidx.lifecycle.LiveData viewModelFlagState = null;
        androidx.lifecycle.LiveData viewModelTitleText = null;
        boolean viewModelImageInfoListGetValueNotNull = false;
        boolean safeUnboxViewModelFlagStateGetValue = false;
        boolean viewModelImageInfoListGetValueSizeOverZero = false;
        int viewModelFlagStateViewGONEViewVISIBLE = 0;
        int viewModelFlagStateViewVISIBLEViewGONE = 0;
        int viewModelImageInfoListViewVISIBLEViewGONE = 0;
        int viewModelImageInfoListEmptyViewVisibility = 0;

        // 0x1f covers flags 0 to 4, the only flags set outside this method. Bits from 0x20 up are
        // set below on the local copy only, to record which branch was taken.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the list (0x1), the model (0x8) or a full invalidation (0x10) changed.
            // For example, if only the title changed, dirtyFlags is 0x2: 0x2 & 0x19 and 0x2 & 0x1c
            // are both 0, so only the 0x1a block runs and only titleText is set.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageInfoList
                        viewModelImageInfoList = viewModel.imageInfoList;
                    }
                // Runs even when viewModelImageInfoList is null, so slot 0 always follows the list
                // LiveData of the current model.
                updateLiveDataRegistration(0, viewModelImageInfoList);


                if (viewModelImageInfoList != null) {
                    // read viewModel.imageInfoList.getValue()
                    viewModelImageInfoListGetValue = (java.util.List) viewModelImageInfoList.getValue();
                }


                // read viewModel.imageInfoList.getValue() != null
                viewModelImageInfoListGetValueNotNull = viewModelImageInfoListGetValue != null;
                // 0x40 records a non-null list and gates the size check below. 0x20 records a null
                // list.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelImageInfoListGetValueNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1a means the title (0x2), the model or a full invalidation changed.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                updateLiveDataRegistration(1, viewModelTitleText);


                if (viewModelTitleText != null) {
                    // read viewModel.titleText.getValue()
                    viewModelTitleTextGetValue = (java.lang.String) viewModelTitleText.getValue();
                }
            }
            // 0x1c means flagState (0x4), the model or a full invalidation changed.
            if ((dirtyFlags & 0x1cL) != 0) {




                    if (viewModel != null) {
                        // read viewModel.flagState
                        viewModelFlagState = viewModel.flagState;
                    }
                updateLiveDataRegistration(2, viewModelFlagState);


                if (viewModelFlagState != null) {
                    // read viewModel.flagState.getValue()
                    viewModelFlagStateGetValue = (java.lang.Boolean) viewModelFlagState.getValue();
                }


                // read safeUnbox(viewModel.flagState.getValue())
                safeUnboxViewModelFlagStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagStateGetValue);
                // 0x100 and 0x1000 record a true flag; 0x80 and 0x800 record false.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxViewModelFlagStateGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // read safeUnbox(viewModel.flagState.getValue()) ? View.GONE : View.VISIBLE
                viewModelFlagStateViewGONEViewVISIBLE = safeUnboxViewModelFlagStateGetValue ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read safeUnbox(viewModel.flagState.getValue()) ? View.VISIBLE : View.GONE
                viewModelFlagStateViewVISIBLEViewGONE = safeUnboxViewModelFlagStateGetValue ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // 0x40 is set only in this same call, when the list block ran and found a non-null list.
        // For example, a list of 3 items gives true, sets 0x400 and yields GONE; an empty list
        // sets 0x200 and yields VISIBLE.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.imageInfoList.getValue().size() > 0
                viewModelImageInfoListGetValueSizeOverZero = ((viewModelImageInfoListGetValue != null ? viewModelImageInfoListGetValue.size() : 0) > (0));
            if((dirtyFlags & 0x40L) != 0) {
                if(viewModelImageInfoListGetValueSizeOverZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read viewModel.imageInfoList.getValue().size() > 0 ? View.GONE : View.VISIBLE
            viewModelImageInfoListViewVISIBLEViewGONE = viewModelImageInfoListGetValueSizeOverZero? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // the empty view shows while the list is missing or has no items
            viewModelImageInfoListEmptyViewVisibility = viewModelImageInfoListGetValueNotNull ? viewModelImageInfoListViewVISIBLEViewGONE : android.view.View.VISIBLE;

            // Only the root view of the included binding is shown or hidden. Its inner views are
            // left to that binding.
            this.mboundView5.getRoot().setVisibility(viewModelImageInfoListEmptyViewVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the unboxed flag, so it gets false for a null value.
            BindingAdapters.setArrow(this.mboundView2, safeUnboxViewModelFlagStateGetValue);
            // For example, flagState true makes pictureList VISIBLE and stickerList GONE; false or
            // null gives the reverse.
            this.pictureList.setVisibility(viewModelFlagStateViewVISIBLEViewGONE);
            this.stickerList.setVisibility(viewModelFlagStateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for flags 0x2, 0x8 or 0x10. A missing LiveData or a null value passes null as
            // the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGetValue);
        }
        // The included binding's pending work runs after this binding's own views are updated.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageInfoList
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.flagState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5, 6 (0x20L, 0x40L): viewModel.imageInfoList.getValue() != null
        flags 7, 8, 11, 12 (0x80L, 0x100L, 0x800L, 0x1000L): safeUnbox(viewModel.flagState.getValue())
        flags 9, 10 (0x200L, 0x400L): viewModel.imageInfoList.getValue().size() > 0
    flag mapping end*/
}
