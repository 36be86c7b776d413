/*
 * Sets the visibility of a sticker-editing screen's views from eight Boolean LiveData flags: seven
 * come from a CreateStickerViewModel and one from AdStateHolder.loadedLiveData. The constructor
 * captures the views from the inflated root and marks everything dirty. After that, setViewModel
 * and the onChange handlers each OR one bit into mDirtyFlags, and a rebind is requested.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the flags
 * behind them, and calls setVisibility only on views whose inputs changed. mViewModel and
 * mDirtyFlags are the state shared between callers and the binding pass, and every write to
 * mDirtyFlags after construction happens inside synchronized(this).
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdStateHolder;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x80 stand for local slots 0 to 7 (the eight LiveData
 * registrations), 0x100 for the view model variable and 0x200 for a full invalidate. Bits from
 * 0x400 up are only ever ORed into the local copy inside executeBindings, where they record which
 * way a Boolean went so that later steps know which flags still need reading.
 */
public class ActivityStickerBindingImpl extends ActivityStickerBinding  {

    /**
     * Keys each view id to its slot in the 36-entry array that mapBindings fills. The ids here
     * take slots 14 to 35, so slots 0 to 13 are never reached through this map and are read by
     * index in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 14);
        sViewsWithIds.put(R.id.tv_save, 15);
        sViewsWithIds.put(R.id.tv_vip, 16);
        sViewsWithIds.put(R.id.fl_image, 17);
        sViewsWithIds.put(R.id.iv_bg, 18);
        sViewsWithIds.put(R.id.iv_image, 19);
        sViewsWithIds.put(R.id.color_view, 20);
        sViewsWithIds.put(R.id.color_view_text, 21);
        sViewsWithIds.put(R.id.iv_up, 22);
        sViewsWithIds.put(R.id.fl_line, 23);
        sViewsWithIds.put(R.id.iv_next, 24);
        sViewsWithIds.put(R.id.fl_bottom, 25);
        sViewsWithIds.put(R.id.cl_bottom, 26);
        sViewsWithIds.put(R.id.iv_cancel, 27);
        sViewsWithIds.put(R.id.iv_save, 28);
        sViewsWithIds.put(R.id.iv_dst_in, 29);
        sViewsWithIds.put(R.id.iv_dst_out, 30);
        sViewsWithIds.put(R.id.iv_sticker_erase, 31);
        sViewsWithIds.put(R.id.rv_frame, 32);
        sViewsWithIds.put(R.id.color_picker, 33);
        sViewsWithIds.put(R.id.frame_view, 34);
        sViewsWithIds.put(R.id.sticker_crop_view, 35);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ActivityStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 36 slots, one per captured view; null means
        // this layout declares no included layouts. The private constructor then hands the slots
        // out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private ActivityStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable slots, ids 0 to 7, which match the ids passed to
        // updateLiveDataRegistration and the onFieldChange cases. The superclass receives the
        // views by position, so reordering these casts changes which view each field holds. A slot
        // holding a view of another class makes its cast throw ClassCastException here.
        super(bindingComponent, root, 8
            , (com.google.android.gms.ads.AdView) bindings[2]
            , (com.jalvavio.widget.createstciker.BackgroundView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.jalvavio.dialog.ColorPickerDialog) bindings[33]
            , (com.jalvavio.widget.color.ColorView) bindings[20]
            , (com.jalvavio.widget.color.ColorView) bindings[21]
            , (com.jalvavio.widget.custom.DoodleImageView) bindings[5]
            , (com.jalvavio.widget.DoodleView) bindings[9]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[23]
            , (com.jalvavio.widget.ImageFrameView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.jalvavio.widget.custom.ZoomView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalvavio.widget.moreimage.puzzle.RotateView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.jalvavio.widget.createstciker.StickerAdjustView) bindings[12]
            , (com.jalvavio.view.StickerCropView) bindings[35]
            , (com.jalvavio.widget.sticker.StickerView) bindings[4]
            , (com.jalvavio.widget.createstciker.StickerTextView) bindings[11]
            , (com.jalvavio.widget.createstciker.StickerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Tags are cleared on fourteen of the captured views once they sit in fields, including
        // the root's first child at slot 0.
        this.adView.setTag(null);
        this.backgroundView.setTag(null);
        this.doodleImageView.setTag(null);
        this.doodleView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // mRootLayout is this class's own field, filled from slot 6 here rather than through the
        // super constructor.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mRootLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.rotateView.setTag(null);
        this.recyclerView.setTag(null);
        this.stickerAdjustView.setTag(null);
        this.stickerView.setTag(null);
        this.stickerTextView.setTag(null);
        this.createStickerView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the first executeBindings sees the full-rebind bit and sets
        // every view's visibility once, with or without a view model.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it. That bit is part of every mask executeBindings tests
     * (0x280, 0x37f and each per-view mask), so any per-field bits pending before are covered by
     * it. requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set: from a setViewModel, LiveData change or invalidateAll until the
     * next executeBindings zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false, so the caller can tell the variable is not part of this layout.
     * A value for id 11 that is not a CreateStickerViewModel throws ClassCastException at the
     * cast, while null passes through to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the view model variable
        if (11 == variableId) {
            setViewModel((com.jalvavio.viewmodel.CreateStickerViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model before marking 0x100, so the next pass reads the new model. 0x100 is inside
     * 0x37f and every per-flag mask (0x301, 0x302, 0x34e, 0x304, 0x308, 0x310, 0x320, 0x340) but
     * not inside 0x280, so all seven model flags are re-read and re-registered while the ad block
     * is skipped. With null, every model flag reads false: each model-driven view goes GONE except
     * subtitleText and stickerView, which go INVISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.CreateStickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Routes a change on local slot N to its handler, which ORs bit 1 << N into mDirtyFlags: slot
     * 0 gives 0x1, slot 7 gives 0x80. Slot numbers match the first argument of each
     * updateLiveDataRegistration call in executeBindings. An unknown slot returns false and marks
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCropping((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelecting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAdjusting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSucceeded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSaving((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeAdLoadedLiveDataIsLoaded((androidx.lifecycle.MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeViewModelIsCropping(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCropping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelecting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdjusting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAdjusting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSucceeded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSucceeded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaving(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typed MutableLiveData<?> because it watches AdStateHolder.loadedLiveData rather than a model
     * field. Its bit 0x80 appears only in the 0x280 mask, so an ad change never re-reads any model
     * flag.
     */
    private boolean onChangeAdLoadedLiveDataIsLoaded(androidx.lifecycle.MutableLiveData<?> AdLoadedLiveDataIsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags in one locked step. A change arriving during the pass
     * therefore sets a fresh bit and leads to another pass instead of being wiped by this one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on a single instance even if
        // setViewModel runs meanwhile; that call sets 0x100 again for the following pass.
        com.jalvavio.viewmodel.CreateStickerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData adLoadedLiveDataIsLoaded = null;
        java.lang.Boolean adLoadedLiveDataIsLoadedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdLoadedLiveDataIsLoadedGetValue = false;
        // Visibility locals start at 0, the value of View.VISIBLE.
        int androidXDatabindingViewDataBindingSafeUnboxAdLoadedLiveDataIsLoadedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsCropping = null;
        java.lang.Boolean viewModelIsCroppingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCroppingGetValue = false;
        int viewModelIsCroppingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelecting = null;
        java.lang.Boolean viewModelIsSelectingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue = false;
        int viewModelIsSelectingViewVISIBLEViewGONE = 0;
        int viewModelIsSelectingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAdjusting = null;
        java.lang.Boolean viewModelIsAdjustingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdjustingGetValue = false;
        int viewModelIsAdjustingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProcessing = null;
        java.lang.Boolean viewModelIsProcessingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProcessingGetValue = false;
        int viewModelIsProcessingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSucceeded = null;
        java.lang.Boolean viewModelIsSucceededGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSucceededGetValue = false;
        int viewModelIsSucceededViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaving = null;
        java.lang.Boolean viewModelIsSavingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingGetValue = false;
        int viewModelIsSavingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingIsSavingIsAdjustingIsSelectingViewVISIBLEViewINVISIBLE = 0;

        // 0x280 means a full rebind or an ad change. Example: loadedLiveData posts true and slot 7
        // sets 0x80. The pass sees 0x80 & 0x280 != 0, reads true and sets adView GONE. Because
        // 0x80 & 0x37f is 0, no model flag is touched.
        if ((dirtyFlags & 0x280L) != 0) {

                    // the ad state is read whether or not a view model is bound
                    AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
                    adLoadedLiveDataIsLoaded = AdStateHolder.loadedLiveData;
                    // Registering under slot 7 is what routes this LiveData's later changes to
                    // onFieldChange case 7.
                    updateLiveDataRegistration(7, adLoadedLiveDataIsLoaded);


                    if (adLoadedLiveDataIsLoaded != null) {
                        adLoadedLiveDataIsLoadedGetValue = (java.lang.Boolean) adLoadedLiveDataIsLoaded.getValue();
                    }


                    // safeUnbox turns a null value into false, so a LiveData that is null or holds
                    // no value takes the false branch.
                    androidxDatabindingViewDataBindingSafeUnboxAdLoadedLiveDataIsLoadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(adLoadedLiveDataIsLoadedGetValue);
                if((dirtyFlags & 0x280L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAdLoadedLiveDataIsLoadedGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // True maps to GONE and false to VISIBLE, so adView stays shown until the flag
                    // reads true.
                    androidXDatabindingViewDataBindingSafeUnboxAdLoadedLiveDataIsLoadedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxAdLoadedLiveDataIsLoadedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x37f means a full rebind, a new model (0x100) or a change in any of model slots 0 to 6
        // (0x7f). Each inner block narrows this to its own slot bit plus 0x300. With a null model,
        // every LiveData local stays null and its value reads as false.
        if ((dirtyFlags & 0x37fL) != 0) {


                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isCropping
                            viewModelIsCropping = viewModel.isCropping;
                        }
                        // Registering under slot 0 routes later isCropping changes to
                        // onChangeViewModelIsCropping; with no model, the slot gets null.
                        updateLiveDataRegistration(0, viewModelIsCropping);


                        if (viewModelIsCropping != null) {
                            // read viewModel.isCropping.getValue()
                            viewModelIsCroppingGetValue = viewModelIsCropping.getValue();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsCroppingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCroppingGetValue);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCroppingGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // GONE, unlike INVISIBLE, also removes backgroundView from layout while
                        // cropping is false.
                        viewModelIsCroppingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsCroppingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // This block feeds stickerTextView. The VISIBLE/INVISIBLE value that stickerView
                // uses is computed later, in the 0x10000000 block.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSelecting
                            viewModelIsSelecting = viewModel.isSelecting;
                        }
                        updateLiveDataRegistration(1, viewModelIsSelecting);


                        if (viewModelIsSelecting != null) {
                            // read viewModel.isSelecting.getValue()
                            viewModelIsSelectingGetValue = viewModelIsSelecting.getValue();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectingGetValue);
                    if((dirtyFlags & 0x302L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x10000000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        viewModelIsSelectingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x34e covers loading (0x4), the model and full-rebind bits, and also selecting
                // (0x2), isDeleting (0x8) and saving (0x40). stickerView depends on all four, and
                // loading is the first link of its chain, so a change in any of them starts here.
                if ((dirtyFlags & 0x34eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading;
                        }
                        updateLiveDataRegistration(2, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    if((dirtyFlags & 0x304L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x40000L;
                        }
                    }
                    // The mask equals the enclosing one, so this always runs here. Loading false
                    // records 0x1000000, which makes the 0x1000000 block below read isSaving;
                    // loading true ends the chain.
                    if((dirtyFlags & 0x34eL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // The two loading visibilities are needed only when loading itself, the model
                    // or a full rebind changed (0x304). A selecting, isDeleting or saving change
                    // reaches this block only for the stickerView chain and skips them.
                    if((dirtyFlags & 0x304L) != 0) {

                        viewModelIsLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                        viewModelIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        // viewModelIsAdjusting holds viewModel.isDeleting under slot 3. It drives
                        // stickerAdjustView and the third link of the stickerView chain.
                        if (viewModel != null) {
                            // read viewModel.isDeleting
                            viewModelIsAdjusting = viewModel.isDeleting;
                        }
                        updateLiveDataRegistration(3, viewModelIsAdjusting);


                        if (viewModelIsAdjusting != null) {
                            // read viewModel.isDeleting.getValue()
                            viewModelIsAdjustingGetValue = viewModelIsAdjusting.getValue();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdjustingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdjustingGetValue);
                    if((dirtyFlags & 0x100000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdjustingGetValue) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdjustingGetValue) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        viewModelIsAdjustingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdjustingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // viewModelIsProcessing holds viewModel.isDownloading under slot 4 and drives only
                // createStickerView.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isDownloading
                            viewModelIsProcessing = viewModel.isDownloading;
                        }
                        updateLiveDataRegistration(4, viewModelIsProcessing);


                        if (viewModelIsProcessing != null) {
                            // read viewModel.isDownloading.getValue()
                            viewModelIsProcessingGetValue = viewModelIsProcessing.getValue();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsProcessingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProcessingGetValue);
                    if((dirtyFlags & 0x310L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProcessingGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        viewModelIsProcessingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsProcessingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // viewModelIsSucceeded holds viewModel.isSaveSucceeded under slot 5. True shows
                // both doodle views and false hides both.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSaveSucceeded
                            viewModelIsSucceeded = viewModel.isSaveSucceeded;
                        }
                        updateLiveDataRegistration(5, viewModelIsSucceeded);


                        if (viewModelIsSucceeded != null) {
                            // read viewModel.isSaveSucceeded.getValue()
                            viewModelIsSucceededGetValue = viewModelIsSucceeded.getValue();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSucceededGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSucceededGetValue);
                    if((dirtyFlags & 0x320L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSucceededGetValue) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        viewModelIsSucceededViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSucceededGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // isSaving under slot 6 drives rotateView and is also the second link of the
                // stickerView chain.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSaving
                            viewModelIsSaving = viewModel.isSaving;
                        }
                        updateLiveDataRegistration(6, viewModelIsSaving);


                        if (viewModelIsSaving != null) {
                            // read viewModel.isSaving.getValue()
                            viewModelIsSavingGetValue = viewModelIsSaving.getValue();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSavingGetValue);
                    // 0x1000000 means loading read false in this pass. Only then does saving
                    // matter to stickerView, and saving false records 0x100000 to pull isDeleting
                    // in.
                    if((dirtyFlags & 0x1000000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingGetValue) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingGetValue) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                        viewModelIsSavingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Reads isSaving whenever loading read false, even if saving did not change, because
        // stickerView's value needs it. When the 0x340 block already ran, this repeats the read
        // and registration on the same LiveData.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSaving
                    viewModelIsSaving = viewModel.isSaving;
                }
                updateLiveDataRegistration(6, viewModelIsSaving);


                if (viewModelIsSaving != null) {
                    // read viewModel.isSaving.getValue()
                    viewModelIsSavingGetValue = viewModelIsSaving.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSavingGetValue);
            if((dirtyFlags & 0x1000000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingGetValue) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x340L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingGetValue) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // Reached only when loading and saving both read false. It reads isDeleting for the chain
        // and records 0x10000000 when that is false too.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDeleting
                    viewModelIsAdjusting = viewModel.isDeleting;
                }
                updateLiveDataRegistration(3, viewModelIsAdjusting);


                if (viewModelIsAdjusting != null) {
                    // read viewModel.isDeleting.getValue()
                    viewModelIsAdjustingGetValue = viewModelIsAdjusting.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdjustingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdjustingGetValue);
            if((dirtyFlags & 0x100000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdjustingGetValue) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x308L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdjustingGetValue) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // Last link, reached only when loading, saving and isDeleting all read false, so
        // isSelecting alone decides stickerView. Example: isSelecting turns true while the others
        // are false, giving dirty 0x2. The 0x302 block makes stickerTextView VISIBLE, and the
        // 0x34e block reads loading as false. Saving, isDeleting and isSelecting are then read in
        // turn, and stickerView ends VISIBLE.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSelecting
                    viewModelIsSelecting = viewModel.isSelecting;
                }
                updateLiveDataRegistration(1, viewModelIsSelecting);


                if (viewModelIsSelecting != null) {
                    // read viewModel.isSelecting.getValue()
                    viewModelIsSelectingGetValue = viewModelIsSelecting.getValue();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectingGetValue);
            if((dirtyFlags & 0x302L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x10000000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // This is the only place the INVISIBLE variant is computed, so a hidden
                // stickerView keeps its layout space.
                viewModelIsSelectingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // stickerView stays visible while loading, saving or adjusting; otherwise it follows isSelecting
        viewModelIsLoadingIsSavingIsAdjustingIsSelectingViewVISIBLEViewINVISIBLE = viewModelIsSelectingViewVISIBLEViewINVISIBLE;
        // Each override forces VISIBLE when its link was never reached or read true. With 0x34e
        // set, a clear 0x100000 means loading or saving read true, so the chain stopped before
        // isDeleting. All three overrides write the same value, so their order does not change the
        // result.
        if ((dirtyFlags & 0x100000L) == 0 || androidxDatabindingViewDataBindingSafeUnboxViewModelIsAdjustingGetValue) {
            viewModelIsLoadingIsSavingIsAdjustingIsSelectingViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
        }
        // A clear 0x1000000 means loading read true or was not read in this pass; saving true also
        // forces VISIBLE.
        if ((dirtyFlags & 0x1000000L) == 0 || androidxDatabindingViewDataBindingSafeUnboxViewModelIsSavingGetValue) {
            viewModelIsLoadingIsSavingIsAdjustingIsSelectingViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
        }
        // With 0x34e clear, the value is unused, because stickerView is not updated below.
        if ((dirtyFlags & 0x34eL) == 0 || androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
            viewModelIsLoadingIsSavingIsAdjustingIsSelectingViewVISIBLEViewINVISIBLE = android.view.View.VISIBLE;
        }

        // Each setVisibility below runs only under the mask of the flags its value came from, so
        // an unrelated change leaves that view untouched.
        if ((dirtyFlags & 0x280L) != 0) {
            this.adView.setVisibility(androidXDatabindingViewDataBindingSafeUnboxAdLoadedLiveDataIsLoadedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.backgroundView.setVisibility(viewModelIsCroppingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.doodleImageView.setVisibility(viewModelIsSucceededViewVISIBLEViewGONE);
            this.doodleView.setVisibility(viewModelIsSucceededViewVISIBLEViewGONE);
        }
        // One loading flag drives four views. Three use GONE, while subtitleText uses INVISIBLE
        // and keeps its space when hidden.
        if ((dirtyFlags & 0x304L) != 0) {
            this.mRootLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.relativeLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.subtitleText.setVisibility(viewModelIsLoadingViewVISIBLEViewINVISIBLE);
        }
        // isDownloading is the sticker list's flag (the sticker tool and its panel), isSaving the
        // rotate tool's (its controller clears it).
        if ((dirtyFlags & 0x310L) != 0) {
            this.createStickerView.setVisibility(viewModelIsProcessingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.stickerAdjustView.setVisibility(viewModelIsAdjustingViewVISIBLEViewGONE);
        }
        // stickerView takes the chained result, under 0x34e, because a change in loading,
        // selecting, isDeleting or saving can alter it.
        if ((dirtyFlags & 0x34eL) != 0) {
            this.stickerView.setVisibility(viewModelIsLoadingIsSavingIsAdjustingIsSelectingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.stickerTextView.setVisibility(viewModelIsSelectingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.rotateView.setVisibility(viewModelIsSavingViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces that with 0x200 before any
     * pass. After that, only bits 0x1 to 0x200 or zero are ever stored here, always under
     * synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
