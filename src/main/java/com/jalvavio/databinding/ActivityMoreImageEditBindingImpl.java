/*
 * Keeps the visibility of views on the multi-image edit screen in step with Boolean LiveData
 * fields of a MoreImageEditViewModel and with the shared AdStateHolder.loadedLiveData. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags under the instance lock and then ask for
 * a rebind. executeBindings later snapshots and clears those bits, re-reads only the affected
 * LiveData, re-registers each one as an observer, and applies View.VISIBLE, GONE or INVISIBLE.
 * Most views follow a single field directly. The sticker view and the second label follow
 * short-circuit chains of several fields, and the local copy of the flags records how far each
 * chain got. The included bottom-edit binding is invalidated, given the lifecycle owner and
 * executed together with this binding.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvavio.viewmodel.MoreImageEditViewModel;

import ads.AdStateHolder;

/**
 * Binds the more-image edit screen to a MoreImageEditViewModel and to the static
 * AdStateHolder.loadedLiveData. Every bound expression only switches a view's visibility. Bits
 * 0x1 to 0x80000 of mDirtyFlags mark local field ids 0 to 19. Bit 0x100000 marks a new view model,
 * and 0x200000 marks a full invalidation.
 */
public class ActivityMoreImageEditBindingImpl extends ActivityMoreImageEditBinding  {

    /**
     * Tells mapBindings about included layouts: the view in slot 7 holds an include of
     * view_bottom_edit, and that include's binding is stored in slot 20 of the 44-slot bindings
     * array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 21 to 43, so
     * mapBindings can place them in the array by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count and must match the size passed to mapBindings in the public
        // constructor; slots 0 to 19 are tagged views, 20 is the include, and 21 to 43 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // layout/view_bottom_edit
        sIncludes.setIncludes(7, 
            new String[] {"view_bottom_edit"},
            new int[] {20},
            new int[] {R.layout.view_bottom_edit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
        sViewsWithIds.put(R.id.ad_view, 23);
        sViewsWithIds.put(R.id.rl_image, 24);
        sViewsWithIds.put(R.id.fl_image, 25);
        sViewsWithIds.put(R.id.iv_bg, 26);
        sViewsWithIds.put(R.id.fl_jigsaw, 27);
        sViewsWithIds.put(R.id.color_view, 28);
        sViewsWithIds.put(R.id.mask_view, 29);
        sViewsWithIds.put(R.id.sticker_frame_watermark, 30);
        sViewsWithIds.put(R.id.color_view_text, 31);
        sViewsWithIds.put(R.id.cl_default_watermark, 32);
        sViewsWithIds.put(R.id.iv_default_watermark, 33);
        sViewsWithIds.put(R.id.iv_clear_watermark, 34);
        sViewsWithIds.put(R.id.iv_up, 35);
        sViewsWithIds.put(R.id.fl_line, 36);
        sViewsWithIds.put(R.id.iv_next, 37);
        sViewsWithIds.put(R.id.iv_rest, 38);
        sViewsWithIds.put(R.id.corp_view, 39);
        sViewsWithIds.put(R.id.effect_event_view, 40);
        sViewsWithIds.put(R.id.effect_event_point_view, 41);
        sViewsWithIds.put(R.id.effect_adjust, 42);
        sViewsWithIds.put(R.id.color_picker, 43);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then overwrites it with
     * 0x200000. Every later change in this class ORs bits in inside synchronized(this), and
     * executeBindings zeroes it under the same lock.
     */
    public long mDirtyFlags = -1L;
    /**
     * In this class it is only zeroed by invalidateAll and executeBindings and only tested by
     * hasPendingBindings.
     */
    public long mDirtyFlags2 = -1L;

    /**
     * Used by the data binding runtime after inflation: mapBindings walks the root and fills a
     * 44-element array with tagged views, with id-only views at the slots from sViewsWithIds, and
     * with the included binding at slot 20, and the private constructor then unpacks that array.
     */
    public ActivityMoreImageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 20 as the number of local observable fields, which matches ids 0 to 19 dispatched in
     * onFieldChange. It then hands each array slot to the base class as a typed field. Slot 0 and
     * slots 1 to 19 hold the root and the views whose binding tags are cleared below, while slots
     * 21 to 43 hold the id-only views.
     */
    private ActivityMoreImageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (com.google.android.gms.ads.AdView) bindings[23]
            , (com.jalvavio.widget.BackgroundView) bindings[12]
            , (com.jalvavio.widget.moreimage.CanvasView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jalvavio.dialog.ColorPickerDialog) bindings[43]
            , (com.jalvavio.widget.color.ColorView) bindings[28]
            , (com.jalvavio.widget.color.ColorView) bindings[31]
            , (com.jalvavio.widget.ImageCropView) bindings[39]
            , (com.jalvavio.widget.custom.DoodleImageView) bindings[4]
            , (com.jalvavio.widget.DoodleView) bindings[15]
            , (com.jalvavio.dialog.EffectAdjustView) bindings[42]
            , (com.jalvavio.widget.EffectPointEventView) bindings[41]
            , (com.jalvavio.widget.EffectEventView) bindings[40]
            , (com.jalvavio.widget.moreimage.EffectView) bindings[9]
            , (com.jalvavio.widget.moreimage.FilterAdjustView) bindings[8]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[36]
            , (com.jalvavio.widget.FrameView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (com.jalvavio.widget.LayoutBorderView) bindings[11]
            , (com.jalvavio.widget.custom.MaskView) bindings[29]
            , (com.jalvavio.widget.CanvasRlView) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalvavio.widget.moreimage.RotateView) bindings[19]
            , (com.jalvavio.widget.StickerAdjustView) bindings[14]
            , (com.jalvavio.widget.sticker.StickerView) bindings[3]
            , (com.jalvavio.widget.sticker.StickerView) bindings[30]
            , (com.jalvavio.widget.StickerTextView) bindings[17]
            , (com.jalvavio.widget.StickerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.jalvavio.databinding.ViewBottomEditBinding) bindings[20]
            , (com.jalvavio.widget.moreimage.WatermarkView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find slots 1 to 19; from here on these
        // views are reached through their typed fields.
        this.backgroundView.setTag(null);
        this.canvasView.setTag(null);
        this.imageContainer.setTag(null);
        this.bottomLayout.setTag(null);
        this.doodleImageView.setTag(null);
        this.doodleView.setTag(null);
        this.effectView.setTag(null);
        this.filterAdjustView.setTag(null);
        this.frameView.setTag(null);
        this.iconFive.setTag(null);
        this.layoutBorderView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.relativeContainer.setTag(null);
        this.rotateView.setTag(null);
        this.stickerAdjustView.setTag(null);
        this.stickerView.setTag(null);
        this.stickerTextView.setTag(null);
        this.widgetStickerView.setTag(null);
        this.secondLabel.setTag(null);
        // Registers the included bottom-edit binding as a child of this one, so that its rebind
        // requests are routed through this binding.
        setContainedBinding(this.textLayout);
        this.watermarkView.setTag(null);
        // Stores this binding on the root view so the runtime can find the binding from the view
        // later.
        setRootTag(root);
        // Comes last, so every typed field and the child binding are set before the first rebind
        // is scheduled.
        invalidateAll();
    }

    /**
     * Assigns 0x200000 rather than ORing it into the dirty word. That bit is part of every gate
     * mask in executeBindings, so the next pass recomputes and reapplies every expression. The
     * included binding is invalidated too, so that both bindings refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
                mDirtyFlags2 = 0x0L;
        }
        textLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either flag word of this binding is non-zero, or when the included
     * binding has pending work. Its own flags are checked under the lock and the child is checked
     * outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        if (textLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 11 is the only id handled here, and it routes to setViewModel. Any other id is
     * left untouched, and the false result tells the caller that the variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.jalvavio.viewmodel.MoreImageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null: each reader in executeBindings checks viewModel for null and then works with a
     * null LiveData, which unboxes to false. Direct bindings therefore become GONE, and the
     * chained views fall to their all-false results. The field is assigned outside the lock. Bit
     * 0x100000 is in every gate, so a new view model rechecks every field, and
     * notifyPropertyChanged(11) informs listeners of this binding.
     */
    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.MoreImageEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well, because LiveData-backed expressions
     * there need an owner to receive updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        textLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the runtime when an object observed under a local field id reports a change. Ids 0
     * to 19 are the first arguments given to updateLiveDataRegistration in executeBindings; for
     * example, 10 is the static ad LiveData. Case 6 handles the included binding. A true result
     * lets the base class schedule a rebind, and any unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaving((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEffectsChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelResetting((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelFirstLoad((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelExporting((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelIsExporting((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeTextLayout((com.jalvavio.databinding.ViewBottomEditBinding) object, fieldId);
            case 7 :
                return onChangeViewModelSaving((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelEmpty((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelSearching((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeAdStateHolderLoadedLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelCollecting((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelLoadingVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelDownloading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelEffectVipRequired((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelSharing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 18 :
                return onChangeViewModelFilterVipRequired((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onChangeViewModelFiltersChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that a LiveData observer reports, marks this field
     * dirty; any other fieldId returns false, so no rebind is requested. Every handler below has
     * this same shape with its own bit.
     */
    private boolean onChangeViewModelIsSaving(androidx.lifecycle.MutableLiveData ViewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 belongs only to gate 0x3c8402, so a change to effectsChanged re-runs the whole
     * second-label chain, including a fresh read of the ad state.
     */
    private boolean onChangeViewModelEffectsChanged(androidx.lifecycle.MutableLiveData ViewModelEffectsChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetting(androidx.lifecycle.MutableLiveData ViewModelResetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstLoad(androidx.lifecycle.MutableLiveData ViewModelFirstLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in the exporting gate 0x300010 and in the sticker gate 0x303090, so an exporting
     * change updates stickerAdjustView and also re-runs the sticker chain.
     */
    private boolean onChangeViewModelExporting(androidx.lifecycle.MutableLiveData ViewModelExporting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExporting(androidx.lifecycle.MutableLiveData ViewModelIsExporting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the included bottom-edit binding as changed with bit 0x40. The child's own expressions
     * are evaluated by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeTextLayout(com.jalvavio.databinding.ViewBottomEditBinding TextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in both the saving gate 0x300080 and the sticker gate 0x303090, so a saving
     * change also re-reads loadingVisible and re-runs the sticker chain.
     */
    private boolean onChangeViewModelSaving(androidx.lifecycle.MutableLiveData ViewModelSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.MutableLiveData ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearching(androidx.lifecycle.MutableLiveData ViewModelSearching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ad LiveData is a static field, so each binding instance that registered it under id 10
     * receives this callback when the ad state changes.
     */
    private boolean onChangeAdStateHolderLoadedLiveData(androidx.lifecycle.MutableLiveData AdStateHolderLoadedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is in the collecting gate 0x301000 for stickerTextView and in the sticker gate
     * 0x303090, where collecting is the last link of the chain.
     */
    private boolean onChangeViewModelCollecting(androidx.lifecycle.MutableLiveData ViewModelCollecting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is in gate 0x302000, which drives three views directly, and in gate 0x303090,
     * which re-evaluates the sticker chain that starts from this value.
     */
    private boolean onChangeViewModelLoadingVisible(androidx.lifecycle.MutableLiveData ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloading(androidx.lifecycle.MutableLiveData ViewModelDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 belongs only to the second-label gate 0x3c8402, where effectVipRequired is read
     * only after filterVipRequired and effectsChanged have both come out false.
     */
    private boolean onChangeViewModelEffectVipRequired(androidx.lifecycle.MutableLiveData ViewModelEffectVipRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSharing(androidx.lifecycle.MutableLiveData ViewModelSharing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 belongs only to gate 0x3c8402, where filterVipRequired is the first link read
     * after the ad state.
     */
    private boolean onChangeViewModelFilterVipRequired(androidx.lifecycle.MutableLiveData ViewModelFilterVipRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 belongs only to gate 0x3c8402, where filtersChanged is the last link of the
     * label chain.
     */
    private boolean onChangeViewModelFiltersChanged(androidx.lifecycle.MutableLiveData ViewModelFiltersChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty word is copied and zeroed under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost. The local copy also serves as
     * scratch space: bits from 0x400000 upward record which side of each Boolean test was taken.
     * Later blocks use those bits to evaluate only the links of a chain that are actually reached.
     * Each view is then updated only when its gate intersects the snapshot, and finally the
     * included binding is executed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags2 = 0;
        }
        // Read once, outside the lock; a setViewModel call during the pass sets 0x100000 again and
        // leads to another pass.
        MoreImageEditViewModel viewModel = mViewModel;
        boolean adStateHolderLoadedBoolean = false;

        // Gate 0x3c8402 groups everything the second label depends on: effectsChanged, the ad
        // state, effectVipRequired, filterVipRequired, filtersChanged, a new view model and full
        // invalidation. A change to any of these restarts the chain from the ad state.
        if ((dirtyFlags & 0x3c8402L) != 0) {
            LiveData adStateHolderLoadedLiveData = AdStateHolder.loadedLiveData;
            // Re-registers on each pass through this gate, so the observer under id 10 follows the
            // current value of the static field. If the field is null, the old observer is dropped
            // and the value reads as false.
            updateLiveDataRegistration(10, adStateHolderLoadedLiveData);
            adStateHolderLoadedBoolean = ViewDataBinding.safeUnbox(adStateHolderLoadedLiveData != null ? (Boolean) adStateHolderLoadedLiveData.getValue() : null);
            // Bit 0x400000000000 (ad not loaded) opens the rest of the label chain. Bit
            // 0x800000000000 (ad loaded) ends the chain, because a loaded ad decides the label on
            // its own.
            if (adStateHolderLoadedBoolean) {
                dirtyFlags |= 0x800000000000L;
            }
            else {
                dirtyFlags |= 0x400000000000L;
            }
        }

        // Each visibility int starts at 0, which equals View.VISIBLE. Only values computed under a
        // gate that also guards the matching setVisibility call are ever applied.
        int viewModelIsSavingVisibility = 0;
        int viewModelResettingVisibility = 0;
        int viewModelFirstLoadVisibility = 0;
        int viewModelExportingVisibility = 0;
        int viewModelIsExportingVisibility = 0;
        int viewModelSavingVisibility = 0;
        int viewModelEmptyVisibility = 0;
        int viewModelSearchingVisibility = 0;
        int viewModelRefreshingVisibility = 0;
        int viewModelCollectingVisibility = 0;
        int viewModelLoadingVisibleVisibility = 0;
        int viewModelDownloadingVisibility = 0;
        int viewModelSharingVisibility = 0;
        int viewModelIsLoadingVisibility = 0;
        LiveData viewModelExporting = null;
        LiveData viewModelSaving = null;
        LiveData viewModelCollecting = null;
        Boolean viewModelExportingGetValue = null;
        Boolean viewModelSavingGetValue = null;
        Boolean viewModelCollectingGetValue = null;
        boolean viewModelExportingBoolean = false;
        boolean viewModelSavingBoolean = false;
        boolean viewModelLoadingVisibleBoolean = false;

        // Gate 0x337bbd is the union of the single-field gates below plus the view-model and
        // invalidate-all bits. Fields 1, 10, 15, 18 and 19 are not included because they are read
        // only in the second-label chain.
        if ((dirtyFlags & 0x337bbdL) != 0) {
            // Pattern for the direct bindings: take the LiveData from the view model if one is
            // set, re-register it under its field id, unbox it with null read as false, then map
            // true to VISIBLE and false to GONE. For example, isSaving holding null yields false,
            // and canvasView becomes GONE.
            if ((dirtyFlags & 0x300001L) != 0) {
                LiveData viewModelIsSaving = null;
                if (viewModel != null) {
                    viewModelIsSaving = viewModel.isSaving;
                }
                updateLiveDataRegistration(0, viewModelIsSaving);
                boolean viewModelIsSavingBoolean = ViewDataBinding.safeUnbox(viewModelIsSaving != null ? (Boolean) viewModelIsSaving.getValue() : null);
                if (viewModelIsSavingBoolean) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
                viewModelIsSavingVisibility = viewModelIsSavingBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                LiveData viewModelResetting = null;
                if (viewModel != null) {
                    viewModelResetting = viewModel.resetting;
                }
                updateLiveDataRegistration(2, viewModelResetting);
                boolean viewModelResettingBoolean = ViewDataBinding.safeUnbox(viewModelResetting != null ? (Boolean) viewModelResetting.getValue() : null);
                if (viewModelResettingBoolean) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
                viewModelResettingVisibility = viewModelResettingBoolean ? View.VISIBLE : View.GONE;
            }
            // firstLoad drives the root of the included bottom-edit layout, applied near the end
            // of this method.
            if ((dirtyFlags & 0x300008L) != 0) {
                LiveData viewModelFirstLoad = null;
                if (viewModel != null) {
                    viewModelFirstLoad = viewModel.firstLoad;
                }
                updateLiveDataRegistration(3, viewModelFirstLoad);
                boolean viewModelFirstLoadBoolean = ViewDataBinding.safeUnbox(viewModelFirstLoad != null ? (Boolean) viewModelFirstLoad.getValue() : null);
                if (viewModelFirstLoadBoolean) {
                    dirtyFlags |= 0x8000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000L;
                }
                viewModelFirstLoadVisibility = viewModelFirstLoadBoolean ? View.VISIBLE : View.GONE;
            }
            // exporting and its raw value are kept in outer variables, because the sticker chain
            // may read exporting again further down and can fall back to this raw value.
            if ((dirtyFlags & 0x300010L) != 0) {
                if (viewModel != null) {
                    viewModelExporting = viewModel.exporting;
                }
                updateLiveDataRegistration(4, viewModelExporting);
                if (viewModelExporting != null) {
                    viewModelExportingGetValue = (Boolean) viewModelExporting.getValue();
                }
                viewModelExportingBoolean = ViewDataBinding.safeUnbox(viewModelExportingGetValue);
                if (viewModelExportingBoolean) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    if (viewModelExportingBoolean) {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
                viewModelExportingVisibility = viewModelExportingBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                LiveData viewModelIsExporting = null;
                if (viewModel != null) {
                    viewModelIsExporting = viewModel.isExporting;
                }
                updateLiveDataRegistration(5, viewModelIsExporting);
                boolean viewModelIsExportingBoolean = ViewDataBinding.safeUnbox(viewModelIsExporting != null ? (Boolean) viewModelIsExporting.getValue() : null);
                if (viewModelIsExportingBoolean) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
                viewModelIsExportingVisibility = viewModelIsExportingBoolean ? View.VISIBLE : View.GONE;
            }
            // saving drives widgetStickerView directly and is also the second link of the sticker
            // chain, so its raw value is kept for the re-read in the chain block below.
            if ((dirtyFlags & 0x300080L) != 0) {
                if (viewModel != null) {
                    viewModelSaving = viewModel.saving;
                }
                updateLiveDataRegistration(7, viewModelSaving);
                if (viewModelSaving != null) {
                    viewModelSavingGetValue = (Boolean) viewModelSaving.getValue();
                }
                viewModelSavingBoolean = ViewDataBinding.safeUnbox(viewModelSavingGetValue);
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    if (viewModelSavingBoolean) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                viewModelSavingVisibility = viewModelSavingBoolean ? View.VISIBLE : View.GONE;
            }
            // empty drives filterAdjustView: VISIBLE when true, GONE when false or null.
            if ((dirtyFlags & 0x300100L) != 0) {
                LiveData viewModelEmpty = null;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.empty;
                }
                updateLiveDataRegistration(8, viewModelEmpty);
                boolean viewModelEmptyBoolean = ViewDataBinding.safeUnbox(viewModelEmpty != null ? (Boolean) viewModelEmpty.getValue() : null);
                if (viewModelEmptyBoolean) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
                viewModelEmptyVisibility = viewModelEmptyBoolean ? View.VISIBLE : View.GONE;
            }
            // searching is used by nothing but watermarkView, so no branch bit is recorded for it.
            if ((dirtyFlags & 0x300200L) != 0) {
                LiveData viewModelSearching = null;
                if (viewModel != null) {
                    viewModelSearching = viewModel.searching;
                }
                updateLiveDataRegistration(9, viewModelSearching);
                boolean viewModelSearchingBoolean = ViewDataBinding.safeUnbox(viewModelSearching != null ? (Boolean) viewModelSearching.getValue() : null);
                viewModelSearchingVisibility = viewModelSearchingBoolean ? View.VISIBLE : View.GONE;
            }
            // refreshing drives backgroundView, applied under the same gate 0x300800.
            if ((dirtyFlags & 0x300800L) != 0) {
                LiveData viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                }
                updateLiveDataRegistration(11, viewModelRefreshing);
                boolean viewModelRefreshingBoolean = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
                if (viewModelRefreshingBoolean) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
                viewModelRefreshingVisibility = viewModelRefreshingBoolean ? View.VISIBLE : View.GONE;
            }
            // collecting drives stickerTextView here. It is also the last link of the sticker
            // chain, where false gives INVISIBLE instead of GONE.
            if ((dirtyFlags & 0x301000L) != 0) {
                if (viewModel != null) {
                    viewModelCollecting = viewModel.collecting;
                }
                updateLiveDataRegistration(12, viewModelCollecting);
                if (viewModelCollecting != null) {
                    viewModelCollectingGetValue = (Boolean) viewModelCollecting.getValue();
                }
                boolean viewModelCollectingBoolean = ViewDataBinding.safeUnbox(viewModelCollectingGetValue);
                if (viewModelCollectingBoolean) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0) {
                    if (viewModelCollectingBoolean) {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                viewModelCollectingVisibility = viewModelCollectingBoolean ? View.VISIBLE : View.GONE;
            }
            // This block is entered for any sticker-chain field (exporting, saving, collecting or
            // loadingVisible) and for loadingVisible's own views, because the chain always starts
            // again from loadingVisible.
            if ((dirtyFlags & 0x303090L) != 0) {
                LiveData viewModelLoadingVisible = null;
                if (viewModel != null) {
                    viewModelLoadingVisible = viewModel.loadingVisible;
                }
                updateLiveDataRegistration(13, viewModelLoadingVisible);
                viewModelLoadingVisibleBoolean = ViewDataBinding.safeUnbox(viewModelLoadingVisible != null ? (Boolean) viewModelLoadingVisible.getValue() : null);
                if (viewModelLoadingVisibleBoolean) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    // Bit 0x1000000000 (loadingVisible false) is what lets the chain go on to read
                    // saving.
                    dirtyFlags |= 0x1000000000L;
                }
                if ((dirtyFlags & 0x302000L) != 0) {
                    if (viewModelLoadingVisibleBoolean) {
                        dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                // False maps to GONE only when the loadingVisible gate 0x302000 is dirty.
                // Otherwise the value stays VISIBLE but is not applied, because the three views
                // that use it are updated under that same gate. For example, a change to saving
                // alone (0x80) enters this block and computes VISIBLE, but leaves bottomLayout
                // untouched.
                viewModelLoadingVisibleVisibility = ((dirtyFlags & 0x302000L) != 0 && !viewModelLoadingVisibleBoolean) ? View.GONE : View.VISIBLE;
            }
            // downloading drives effectView: VISIBLE when true, GONE otherwise.
            if ((dirtyFlags & 0x304000L) != 0) {
                LiveData viewModelDownloading = null;
                if (viewModel != null) {
                    viewModelDownloading = viewModel.downloading;
                }
                updateLiveDataRegistration(14, viewModelDownloading);
                boolean viewModelDownloadingBoolean = ViewDataBinding.safeUnbox(viewModelDownloading != null ? (Boolean) viewModelDownloading.getValue() : null);
                if (viewModelDownloadingBoolean) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
                viewModelDownloadingVisibility = viewModelDownloadingBoolean ? View.VISIBLE : View.GONE;
            }
            // sharing drives both doodleImageView and doodleView.
            if ((dirtyFlags & 0x310000L) != 0) {
                LiveData viewModelSharing = null;
                if (viewModel != null) {
                    viewModelSharing = viewModel.sharing;
                }
                updateLiveDataRegistration(16, viewModelSharing);
                boolean viewModelSharingBoolean = ViewDataBinding.safeUnbox(viewModelSharing != null ? (Boolean) viewModelSharing.getValue() : null);
                if (viewModelSharingBoolean) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
                viewModelSharingVisibility = viewModelSharingBoolean ? View.VISIBLE : View.GONE;
            }
            // isLoading drives layoutBorderView.
            if ((dirtyFlags & 0x320000L) != 0) {
                LiveData viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(17, viewModelIsLoading);
                boolean viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if (viewModelIsLoadingBoolean) {
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                }
                viewModelIsLoadingVisibility = viewModelIsLoadingBoolean ? View.VISIBLE : View.GONE;
            }
        }

        // Second stage of the two chains: bit 0x1000000000 (loadingVisible false) asks for saving,
        // and bit 0x400000000000 (ad not loaded) asks for filterVipRequired.
        boolean viewModelFilterVipRequiredBoolean = false;
        if ((dirtyFlags & 0x401000000000L) != 0) {
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (viewModel != null) {
                    viewModelSaving = viewModel.saving;
                }
                updateLiveDataRegistration(7, viewModelSaving);
                // When the view model has no saving LiveData, this falls back to the raw value
                // read earlier, if any. A false result (bit 0x1000000000000) passes the sticker
                // chain on to exporting.
                viewModelSavingBoolean = ViewDataBinding.safeUnbox(viewModelSaving != null ? (Boolean) viewModelSaving.getValue() : viewModelSavingGetValue);
                if (viewModelSavingBoolean) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                LiveData viewModelFilterVipRequired = null;
                if (viewModel != null) {
                    viewModelFilterVipRequired = viewModel.filterVipRequired;
                }
                updateLiveDataRegistration(18, viewModelFilterVipRequired);
                // filterVipRequired false (bit 0x100000000000000) passes the label chain on to
                // effectsChanged; true ends the chain with the label visible.
                viewModelFilterVipRequiredBoolean = ViewDataBinding.safeUnbox(viewModelFilterVipRequired != null ? (Boolean) viewModelFilterVipRequired.getValue() : null);
                if (viewModelFilterVipRequiredBoolean) {
                    dirtyFlags |= 0x200000000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
        }

        // Third stage: bit 0x100000000000000 asks for effectsChanged, and bit 0x1000000000000
        // (saving false) asks for exporting.
        boolean viewModelEffectsChangedBoolean = false;
        if ((dirtyFlags & 0x101000000000000L) != 0) {
            if ((dirtyFlags & 0x100000000000000L) != 0) {
                LiveData viewModelEffectsChanged = null;
                if (viewModel != null) {
                    viewModelEffectsChanged = viewModel.effectsChanged;
                }
                updateLiveDataRegistration(1, viewModelEffectsChanged);
                // effectsChanged false (bit 0x10000000000000) moves the label chain on to
                // effectVipRequired; true ends it with the label visible.
                viewModelEffectsChangedBoolean = ViewDataBinding.safeUnbox(viewModelEffectsChanged != null ? (Boolean) viewModelEffectsChanged.getValue() : null);
                if (viewModelEffectsChangedBoolean) {
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                if (viewModel != null) {
                    viewModelExporting = viewModel.exporting;
                }
                updateLiveDataRegistration(4, viewModelExporting);
                // Re-reads exporting, using the earlier raw value as a fallback. A false result
                // (bit 0x1000000000000000) moves the sticker chain on to collecting.
                viewModelExportingBoolean = ViewDataBinding.safeUnbox(viewModelExporting != null ? (Boolean) viewModelExporting.getValue() : viewModelExportingGetValue);
                if ((dirtyFlags & 0x300010L) != 0) {
                    if (viewModelExportingBoolean) {
                        dirtyFlags |= 0x800000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    if (viewModelExportingBoolean) {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                }
            }
        }

        // Last stage: bit 0x1000000000000000 asks for collecting, and bit 0x10000000000000 asks
        // for effectVipRequired.
        int stickerViewVisibility = 0;
        boolean viewModelEffectVipRequiredBoolean = false;
        if ((dirtyFlags & 0x1010000000000000L) != 0) {
            if ((dirtyFlags & 0x1000000000000000L) != 0) {
                if (viewModel != null) {
                    viewModelCollecting = viewModel.collecting;
                }
                updateLiveDataRegistration(12, viewModelCollecting);
                boolean viewModelCollectingBoolean = ViewDataBinding.safeUnbox(viewModelCollecting != null ? (Boolean) viewModelCollecting.getValue() : viewModelCollectingGetValue);
                if ((dirtyFlags & 0x301000L) != 0) {
                    if (viewModelCollectingBoolean) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0x1000000000000000L) != 0) {
                    if (viewModelCollectingBoolean) {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                // Reached with loadingVisible, saving and exporting all false, so collecting alone
                // decides: true gives VISIBLE and false gives INVISIBLE.
                stickerViewVisibility = viewModelCollectingBoolean ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                LiveData viewModelEffectVipRequired = null;
                if (viewModel != null) {
                    viewModelEffectVipRequired = viewModel.effectVipRequired;
                }
                updateLiveDataRegistration(15, viewModelEffectVipRequired);
                // effectVipRequired false (bit 0x4000000000) moves the label chain on to its last
                // link, filtersChanged.
                viewModelEffectVipRequiredBoolean = ViewDataBinding.safeUnbox(viewModelEffectVipRequired != null ? (Boolean) viewModelEffectVipRequired.getValue() : null);
                if (viewModelEffectVipRequiredBoolean) {
                    dirtyFlags |= 0x8000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }
        // The sticker view is only hidden while loading, saving, exporting and collecting are all false
        if ((dirtyFlags & 0x1000000000000L) == 0 || viewModelExportingBoolean) {
            // If the chain stopped before collecting, an earlier link was true, and the view gets
            // 0, which is View.VISIBLE. For example, loadingVisible true leaves bits 0x1000000000
            // and 0x1000000000000 unset, so all three checks reset the value to VISIBLE.
            stickerViewVisibility = 0;
        }
        if ((dirtyFlags & 0x1000000000L) == 0 || viewModelSavingBoolean) {
            stickerViewVisibility = 0;
        }
        // The loadingVisible test comes last. When the sticker gate was not dirty, the value is
        // not used, because stickerView is only updated under 0x303090.
        if ((dirtyFlags & 0x303090L) == 0 || viewModelLoadingVisibleBoolean) {
            stickerViewVisibility = 0;
        }

        int secondLabelVisibility = 0;
        // Last link of the label chain, reached only when the ad is not loaded and
        // filterVipRequired, effectsChanged and effectVipRequired are all false; filtersChanged
        // then picks VISIBLE or INVISIBLE.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            LiveData viewModelFiltersChanged = null;
            if (viewModel != null) {
                viewModelFiltersChanged = viewModel.filtersChanged;
            }
            updateLiveDataRegistration(19, viewModelFiltersChanged);
            boolean viewModelFiltersChangedBoolean = ViewDataBinding.safeUnbox(viewModelFiltersChanged != null ? (Boolean) viewModelFiltersChanged.getValue() : null);
            if (viewModelFiltersChangedBoolean) {
                dirtyFlags |= 0x800000000000000L;
            }
            else {
                dirtyFlags |= 0x400000000000000L;
            }
            secondLabelVisibility = viewModelFiltersChangedBoolean ? View.VISIBLE : View.INVISIBLE;
        }
        // These three checks override the last link whenever the chain stopped early on a true
        // value, leaving 0, which is View.VISIBLE. For example, with no ad loaded and
        // filterVipRequired true, bits 0x100000000000000 and 0x10000000000000 stay unset, so the
        // label ends up VISIBLE whatever filtersChanged holds.
        if ((dirtyFlags & 0x10000000000000L) == 0 || viewModelEffectVipRequiredBoolean) {
            secondLabelVisibility = 0;
        }
        if ((dirtyFlags & 0x100000000000000L) == 0 || viewModelEffectsChangedBoolean) {
            secondLabelVisibility = 0;
        }
        // When the ad is loaded, bit 0x400000000000 is unset, so this also resets the value to 0,
        // which the ad check below then replaces.
        if ((dirtyFlags & 0x400000000000L) == 0 || viewModelFilterVipRequiredBoolean) {
            secondLabelVisibility = 0;
        }
        // A loaded ad always makes the label invisible
        if ((dirtyFlags & 0x3c8402L) != 0) {
            if (adStateHolderLoadedBoolean) {
                secondLabelVisibility = View.INVISIBLE;
            }
        }
        else {
            // Outside the label gate the value is not used, because secondLabel is only updated
            // under 0x3c8402.
            secondLabelVisibility = 0;
        }

        // Apply phase: each view is touched only when its gate intersects the snapshot, so a
        // change to an unrelated field leaves the view's visibility as last set.
        if ((dirtyFlags & 0x300800L) != 0) {
            this.backgroundView.setVisibility(viewModelRefreshingVisibility);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            this.canvasView.setVisibility(viewModelIsSavingVisibility);
        }
        // bottomLayout, iconFive and relativeContainer share loadingVisible: VISIBLE when true,
        // GONE otherwise.
        if ((dirtyFlags & 0x302000L) != 0) {
            this.bottomLayout.setVisibility(viewModelLoadingVisibleVisibility);
            this.iconFive.setVisibility(viewModelLoadingVisibleVisibility);
            this.relativeContainer.setVisibility(viewModelLoadingVisibleVisibility);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            this.doodleImageView.setVisibility(viewModelSharingVisibility);
            this.doodleView.setVisibility(viewModelSharingVisibility);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            this.effectView.setVisibility(viewModelDownloadingVisibility);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            this.filterAdjustView.setVisibility(viewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            this.frameView.setVisibility(viewModelResettingVisibility);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            this.layoutBorderView.setVisibility(viewModelIsLoadingVisibility);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            this.rotateView.setVisibility(viewModelIsExportingVisibility);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            this.stickerAdjustView.setVisibility(viewModelExportingVisibility);
        }
        // stickerView uses the wider sticker gate, so a change to exporting, saving, collecting or
        // loadingVisible re-applies the chained result.
        if ((dirtyFlags & 0x303090L) != 0) {
            this.stickerView.setVisibility(stickerViewVisibility);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            this.stickerTextView.setVisibility(viewModelCollectingVisibility);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            this.widgetStickerView.setVisibility(viewModelSavingVisibility);
        }
        // Applied for any change in the label gate, including a change to the ad state alone.
        if ((dirtyFlags & 0x3c8402L) != 0) {
            this.secondLabel.setVisibility(secondLabelVisibility);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            // firstLoad sets the root view of the included bottom-edit layout, not a view of this
            // layout.
            this.textLayout.getRoot().setVisibility(viewModelFirstLoadVisibility);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            this.watermarkView.setVisibility(viewModelSearchingVisibility);
        }
        // Runs the included binding's own pending expressions after this binding's views are set,
        // within the same pass.
        executeBindingsOn(textLayout);
    }
}
