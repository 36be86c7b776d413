/*
 * Binds the free-puzzle layout to a FreePuzzleViewModel by turning the model's Boolean LiveData
 * flags into View visibility for the editor panels and one text view, and it nests the binding of
 * an included bottom-edit layout. The static tables tell mapBindings how to collect 39 views, and
 * the constructor casts them into the parent's fields, clears their lookup tags and schedules a
 * full bind. Change notifications go from onFieldChange to one handler per observed source, and
 * each handler sets one bit in mDirtyFlags; setViewModel and invalidateAll set bits 18 and 19.
 * executeBindings snapshots and clears those bits under the object's lock, re-reads and
 * re-registers only the dirty sources, and sets visibility only on views whose masks are dirty.
 * The text view also depends on a process-wide ad-loaded LiveData held by AdStateHolder.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvavio.R;

import ads.AdStateHolder;

/**
 * Fills the abstract binding fields of ActivityFreePuzzleBinding and supplies the dirty-bit
 * bookkeeping and visibility logic that ViewDataBinding calls back into.
 */
public class ActivityFreePuzzleBindingImpl extends ActivityFreePuzzleBinding {

    /**
     * Include table that mapBindings reads; its size of 39 matches the slot count passed in the
     * public constructor, so the two must change together.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // The view in binding slot 4 hosts one include of view_bottom_edit, and the include's
        // binding object lands in slot 15, which is why slot 15 is cast to ViewBottomEditBinding
        // below.
        sIncludes.setIncludes(4, 
            new String[] {"view_bottom_edit"},
            new int[] {15},
            new int[] {R.layout.view_bottom_edit});
        // Views located by resource id rather than by a binding tag; each one gets a fixed slot
        // from 16 to 38. These sit above the tagged views (0 to 14) and the include (15), so no
        // two views share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editContainer, 16);
        sViewsWithIds.put(R.id.tv_watermark, 17);
        sViewsWithIds.put(R.id.adView, 18);
        sViewsWithIds.put(R.id.sticker_view_7, 19);
        sViewsWithIds.put(R.id.cb_color, 20);
        sViewsWithIds.put(R.id.cb_color_image, 21);
        sViewsWithIds.put(R.id.cb_color_user, 22);
        sViewsWithIds.put(R.id.cb_font, 23);
        sViewsWithIds.put(R.id.cb_font_edit, 24);
        sViewsWithIds.put(R.id.cb_font_fill, 25);
        sViewsWithIds.put(R.id.cb_font_user, 26);
        sViewsWithIds.put(R.id.cb_full_bg, 27);
        sViewsWithIds.put(R.id.cb_full_bg_image, 28);
        sViewsWithIds.put(R.id.cb_group_one, 29);
        sViewsWithIds.put(R.id.cb_group_three, 30);
        sViewsWithIds.put(R.id.cb_group_two, 31);
        sViewsWithIds.put(R.id.cb_image, 32);
        sViewsWithIds.put(R.id.cb_image_edit, 33);
        sViewsWithIds.put(R.id.cb_image_fill, 34);
        sViewsWithIds.put(R.id.cb_border, 35);
        sViewsWithIds.put(R.id.cb_border_edit, 36);
        sViewsWithIds.put(R.id.cb_border_fill, 37);
        sViewsWithIds.put(R.id.cb_border_user, 38);
    }

    /**
     * mapBindings walks the view tree under root and fills a 39-slot array using the two static
     * tables; slot 0 holds the root ConstraintLayout itself.
     */
    public ActivityFreePuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityFreePuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of observable sources this binding tracks, one per local field id 0
        // to 17, matching the cases in onFieldChange. Each cast must match the view type at that
        // slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 18
            , (com.google.android.gms.ads.AdView) bindings[18]
            , (com.jalvavio.widget.BackgroundView) bindings[8]
            , (com.jalvavio.widget.moreimage.puzzle.CanvasView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.jalvavio.dialog.ColorPickerDialog) bindings[35]
            , (com.jalvavio.widget.color.ColorView) bindings[24]
            , (com.jalvavio.widget.color.ColorView) bindings[25]
            , (com.jalvavio.dialog.EffectAdjustView) bindings[38]
            , (com.jalvavio.widget.EffectPointEventView) bindings[37]
            , (com.jalvavio.widget.EffectEventView) bindings[36]
            , (com.jalvavio.widget.moreimage.puzzle.EffectView) bindings[7]
            , (com.jalvavio.widget.moreimage.puzzle.FilterAdjustView) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[31]
            , (com.jalvavio.widget.FrameView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.jalvavio.widget.custom.MaskView) bindings[23]
            , (com.jalvavio.widget.CanvasRlView) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalvavio.widget.moreimage.puzzle.RotateView) bindings[13]
            , (com.jalvavio.widget.StickerAdjustView) bindings[11]
            , (com.jalvavio.widget.sticker.StickerView) bindings[22]
            , (com.jalvavio.widget.sticker.StickerView) bindings[26]
            , (com.jalvavio.widget.StickerTextView) bindings[10]
            , (com.jalvavio.widget.StickerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.jalvavio.databinding.ViewBottomEditBinding) bindings[15]
            , (com.jalvavio.widget.moreimage.puzzle.WatermarkView) bindings[14]
            );
        // Only the views found through binding tags (slots 0 to 14) had those tags set for lookup;
        // clearing them returns the tag slot to app code. Views found by id in slots 16 to 38 are
        // left alone.
        this.backgroundView.setTag(null);
        this.canvasView.setTag(null);
        this.frameLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.effectView.setTag(null);
        this.filterAdjustView.setTag(null);
        this.frameView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.relativeLayout.setTag(null);
        this.rotateView.setTag(null);
        this.stickerAdjustView.setTag(null);
        this.stickerTextView.setTag(null);
        this.stickerViewThree.setTag(null);
        this.textViewTwo.setTag(null);
        // Registers the included bottom-edit binding as a child of this one, so it is tied to this
        // binding rather than standing on its own.
        setContainedBinding(this.bottomEditBinding);
        this.watermarkView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can later
        // return it.
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings pass reads every
        // source and sets every view's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 19 (0x80000) is part of every mask tested in executeBindings, so setting it
                // alone dirties every view. Plain assignment rather than OR is enough because bit
                // 19 already covers every narrower bit.
                mDirtyFlags = 0x80000L;
        }
        bottomEditBinding.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that writers use, so a half-written long is never
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting on bindings see
        // both layouts as one.
        if (bottomEditBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id this layout uses for its view model; it is the same id
        // setViewModel passes to notifyPropertyChanged.
        if (11 == variableId) {
            setViewModel((com.jalvavio.viewmodel.FreePuzzleViewModel) variable);
        }
        else {
            // Any other id is rejected with false so the caller can tell the variable is not
            // declared in this layout; nothing changes in that case.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.FreePuzzleViewModel viewModel) {
        // Null is accepted; executeBindings then treats every flag as false, which hides the
        // GONE-on-false views and the text view.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 18 (0x40000) is included in every visibility mask and in 0xf8402, so the next
            // pass re-reads each LiveData from the new model and re-points every registration slot
            // at it.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding observes its own LiveData, so it needs the same owner or its
        // observers would not follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bottomEditBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id N always maps to dirty bit 1<<N; for example case 10 (the ad-loaded
        // LiveData) sets 0x400 and case 17 (textChanged) sets 0x20000. Unknown ids fall through
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsProcessing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEffectsChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFrameVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBottomEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStickerAdjustVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRotateVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBottomEditBinding((com.jalvavio.databinding.ViewBottomEditBinding) object, fieldId);
            case 7 :
                return onChangeViewModelStickerViewVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFilterAdjustVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelWatermarkVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeAdsLoadedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelBackgroundVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelStickerTextVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelBottomLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelEffectVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelStickerChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelFilterChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelTextChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observed object, marks the bit; returning true tells
     * the base class to schedule a rebind, and any other fieldId is ignored with false.
     */
    private boolean onChangeViewModelIsProcessing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEffectsChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEffectsChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrameVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFrameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBottomEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerAdjustVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStickerAdjustVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRotateVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRotateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in none of the masks tested in executeBindings, so a notification here leads to
     * a pass whose only work is executeBindingsOn(bottomEditBinding).
     */
    private boolean onChangeBottomEditBinding(com.jalvavio.databinding.ViewBottomEditBinding BottomEditBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerViewVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStickerViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterAdjustVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterAdjustVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatermarkVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelWatermarkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * This source comes from the AdStateHolder singleton and not from the view model, so it is
     * observed even when no view model is set.
     */
    private boolean onChangeAdsLoadedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdsLoadedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBackgroundVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerTextVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStickerTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBottomLayoutVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEffectVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEffectVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStickerChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFilterChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTextChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step: a change that arrives while the pass runs sets a
        // fresh bit and causes another pass instead of being lost. Bits above 19 are added later
        // to the local copy only and never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works against one model even if setViewModel runs meanwhile.
        com.jalvavio.viewmodel.FreePuzzleViewModel viewModel = this.mViewModel;
        // 0xf8402 covers effectsChanged (bit 1), ads loaded (10), stickerChanged (15),
        // filterChanged (16), textChanged (17), plus bits 18 and 19; these are exactly the inputs
        // of the text view's visibility.
        long adsDirtyFlags = 0xf8402L & dirtyFlags;
        boolean adsLoaded;
        if (adsDirtyFlags != 0L) {
            AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
            // Read through the static field; registering it in slot 10 makes a later value change
            // set 0x400 and trigger another pass.
            androidx.lifecycle.LiveData adsLoadedLiveData = AdStateHolder.loadedLiveData;
            updateLiveDataRegistration(10, adsLoadedLiveData);
            // read adsLoadedLiveData.getValue()
            adsLoaded = safeUnbox(adsLoadedLiveData != null ? (java.lang.Boolean) adsLoadedLiveData.getValue() : null);
            if (adsDirtyFlags != 0L) {
                // Bit 41 marks loaded and bit 40 marks not loaded; only bit 40 starts the chain of
                // change-flag reads further down.
                if (adsLoaded) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            adsLoaded = false;
        }
        int watermarkVisibility;
        int bottomLayoutVisibility;
        int filterAdjustVisibility;
        int effectVisibility;
        int relativeLayoutVisibility;
        int bottomEditVisibility;
        int canvasVisibility;
        int backgroundVisibility;
        int stickerViewVisibility;
        int stickerTextVisibility;
        int stickerAdjustVisibility;
        int rotateVisibility;
        int frameVisibility;
        // 0xc7bbd is the union of the thirteen per-view masks, so when none of those sources
        // changed the whole block is skipped.
        if ((dirtyFlags & 0xc7bbdL) != 0L) {
            // Every per-view mask is the source's own bit plus bits 18 and 19, so the view is
            // recomputed when its flag changes, when the model is replaced or on a full
            // invalidate.
            long isProcessingDirty = dirtyFlags & 0xc0001L;
            if (isProcessingDirty != 0L) {
                androidx.lifecycle.LiveData viewModelIsProcessing = null;
                if (viewModel != null) {
                    // read viewModel.isProcessing
                    viewModelIsProcessing = viewModel.isProcessing;
                }
                // Re-registering on every pass keeps slot 0 pointing at the current model's
                // LiveData; with no model the value read next is simply treated as false.
                updateLiveDataRegistration(0, viewModelIsProcessing);
                boolean viewModelIsProcessingValue = safeUnbox(viewModelIsProcessing != null ? (java.lang.Boolean) viewModelIsProcessing.getValue() : null);
                if (isProcessingDirty != 0L) {
                    // These result bits live only in the local copy and nothing later in this
                    // method tests them.
                    dirtyFlags |= viewModelIsProcessingValue ? 0x8000000L : 0x4000000L;
                }
                // read viewModel.isProcessing.getValue() ? View.VISIBLE : View.GONE
                canvasVisibility = viewModelIsProcessingValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // 0 equals View.VISIBLE, but it is never applied, because canvasView is only
                // updated under the same 0xc0001 mask that leads into the branch above.
                canvasVisibility = 0;
            }
            long frameVisibleDirty = dirtyFlags & 0xc0004L;
            if (frameVisibleDirty != 0L) {
                androidx.lifecycle.LiveData viewModelFrameVisible = null;
                if (viewModel != null) {
                    // read viewModel.frameVisible
                    viewModelFrameVisible = viewModel.frameVisible;
                }
                updateLiveDataRegistration(2, viewModelFrameVisible);
                boolean viewModelFrameVisibleValue = safeUnbox(viewModelFrameVisible != null ? (java.lang.Boolean) viewModelFrameVisible.getValue() : null);
                if (frameVisibleDirty != 0L) {
                    dirtyFlags |= viewModelFrameVisibleValue ? 0x20000000L : 0x10000000L;
                }
                // read viewModel.frameVisible.getValue() ? View.VISIBLE : View.GONE
                frameVisibility = viewModelFrameVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                frameVisibility = 0;
            }
            long bottomEditVisibleDirty = dirtyFlags & 0xc0008L;
            if (bottomEditVisibleDirty != 0L) {
                androidx.lifecycle.LiveData viewModelBottomEditVisible = null;
                if (viewModel != null) {
                    // read viewModel.bottomEditVisible
                    viewModelBottomEditVisible = viewModel.bottomEditVisible;
                }
                updateLiveDataRegistration(3, viewModelBottomEditVisible);
                boolean viewModelBottomEditVisibleValue = safeUnbox(viewModelBottomEditVisible != null ? (java.lang.Boolean) viewModelBottomEditVisible.getValue() : null);
                if (bottomEditVisibleDirty != 0L) {
                    dirtyFlags |= viewModelBottomEditVisibleValue ? 0x800000000L : 0x400000000L;
                }
                // read viewModel.bottomEditVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                bottomEditVisibility = viewModelBottomEditVisibleValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            } else {
                bottomEditVisibility = 0;
            }
            long stickerAdjustVisibleDirty = dirtyFlags & 0xc0010L;
            if (stickerAdjustVisibleDirty != 0L) {
                androidx.lifecycle.LiveData viewModelStickerAdjustVisible = null;
                if (viewModel != null) {
                    // read viewModel.stickerAdjustVisible
                    viewModelStickerAdjustVisible = viewModel.stickerAdjustVisible;
                }
                updateLiveDataRegistration(4, viewModelStickerAdjustVisible);
                boolean viewModelStickerAdjustVisibleValue = safeUnbox(viewModelStickerAdjustVisible != null ? (java.lang.Boolean) viewModelStickerAdjustVisible.getValue() : null);
                if (stickerAdjustVisibleDirty != 0L) {
                    dirtyFlags |= viewModelStickerAdjustVisibleValue ? 0x80000000L : 0x40000000L;
                }
                // read viewModel.stickerAdjustVisible.getValue() ? View.VISIBLE : View.GONE
                stickerAdjustVisibility = viewModelStickerAdjustVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                stickerAdjustVisibility = 0;
            }
            long rotateVisibleDirty = dirtyFlags & 0xc0020L;
            if (rotateVisibleDirty != 0L) {
                androidx.lifecycle.LiveData viewModelRotateVisible = null;
                if (viewModel != null) {
                    // read viewModel.rotateVisible
                    viewModelRotateVisible = viewModel.rotateVisible;
                }
                updateLiveDataRegistration(5, viewModelRotateVisible);
                boolean viewModelRotateVisibleValue = safeUnbox(viewModelRotateVisible != null ? (java.lang.Boolean) viewModelRotateVisible.getValue() : null);
                if (rotateVisibleDirty != 0L) {
                    dirtyFlags |= viewModelRotateVisibleValue ? 0x200000L : 0x100000L;
                }
                // read viewModel.rotateVisible.getValue() ? View.VISIBLE : View.GONE
                rotateVisibility = viewModelRotateVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                rotateVisibility = 0;
            }
            long stickerViewVisibleDirty = dirtyFlags & 0xc0080L;
            if (stickerViewVisibleDirty != 0L) {
                androidx.lifecycle.LiveData viewModelStickerViewVisible = null;
                if (viewModel != null) {
                    // read viewModel.stickerViewVisible
                    viewModelStickerViewVisible = viewModel.stickerViewVisible;
                }
                updateLiveDataRegistration(7, viewModelStickerViewVisible);
                boolean viewModelStickerViewVisibleValue = safeUnbox(viewModelStickerViewVisible != null ? (java.lang.Boolean) viewModelStickerViewVisible.getValue() : null);
                if (stickerViewVisibleDirty != 0L) {
                    dirtyFlags |= viewModelStickerViewVisibleValue ? 0x80000000000000L : 0x40000000000000L;
                }
                // read viewModel.stickerViewVisible.getValue() ? View.VISIBLE : View.GONE
                stickerViewVisibility = viewModelStickerViewVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                stickerViewVisibility = 0;
            }
            long filterAdjustVisibleDirty = dirtyFlags & 0xc0100L;
            if (filterAdjustVisibleDirty != 0L) {
                androidx.lifecycle.LiveData viewModelFilterAdjustVisible = null;
                if (viewModel != null) {
                    // read viewModel.filterAdjustVisible
                    viewModelFilterAdjustVisible = viewModel.filterAdjustVisible;
                }
                updateLiveDataRegistration(8, viewModelFilterAdjustVisible);
                boolean viewModelFilterAdjustVisibleValue = safeUnbox(viewModelFilterAdjustVisible != null ? (java.lang.Boolean) viewModelFilterAdjustVisible.getValue() : null);
                if (filterAdjustVisibleDirty != 0L) {
                    dirtyFlags |= viewModelFilterAdjustVisibleValue ? 0x8000000000L : 0x4000000000L;
                }
                // read viewModel.filterAdjustVisible.getValue() ? View.VISIBLE : View.GONE
                filterAdjustVisibility = viewModelFilterAdjustVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                filterAdjustVisibility = 0;
            }
            long watermarkVisibleDirty = dirtyFlags & 0xc0200L;
            if (watermarkVisibleDirty != 0L) {
                androidx.lifecycle.LiveData viewModelWatermarkVisible = null;
                if (viewModel != null) {
                    // read viewModel.watermarkVisible
                    viewModelWatermarkVisible = viewModel.watermarkVisible;
                }
                updateLiveDataRegistration(9, viewModelWatermarkVisible);
                boolean viewModelWatermarkVisibleValue = safeUnbox(viewModelWatermarkVisible != null ? (java.lang.Boolean) viewModelWatermarkVisible.getValue() : null);
                if (watermarkVisibleDirty != 0L) {
                    dirtyFlags |= viewModelWatermarkVisibleValue ? 0x20000000000000L : 0x10000000000000L;
                }
                // read viewModel.watermarkVisible.getValue() ? View.VISIBLE : View.GONE
                watermarkVisibility = viewModelWatermarkVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                watermarkVisibility = 0;
            }
            long backgroundVisibleDirty = dirtyFlags & 0xc0800L;
            if (backgroundVisibleDirty != 0L) {
                androidx.lifecycle.LiveData viewModelBackgroundVisible = null;
                if (viewModel != null) {
                    // read viewModel.backgroundVisible
                    viewModelBackgroundVisible = viewModel.backgroundVisible;
                }
                updateLiveDataRegistration(11, viewModelBackgroundVisible);
                boolean viewModelBackgroundVisibleValue = safeUnbox(viewModelBackgroundVisible != null ? (java.lang.Boolean) viewModelBackgroundVisible.getValue() : null);
                if (backgroundVisibleDirty != 0L) {
                    dirtyFlags |= viewModelBackgroundVisibleValue ? 0x800000L : 0x400000L;
                }
                // read viewModel.backgroundVisible.getValue() ? View.VISIBLE : View.GONE
                backgroundVisibility = viewModelBackgroundVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                backgroundVisibility = 0;
            }
            long stickerTextVisibleDirty = dirtyFlags & 0xc1000L;
            if (stickerTextVisibleDirty != 0L) {
                androidx.lifecycle.LiveData viewModelStickerTextVisible = null;
                if (viewModel != null) {
                    // read viewModel.stickerTextVisible
                    viewModelStickerTextVisible = viewModel.stickerTextVisible;
                }
                updateLiveDataRegistration(12, viewModelStickerTextVisible);
                boolean viewModelStickerTextVisibleValue = safeUnbox(viewModelStickerTextVisible != null ? (java.lang.Boolean) viewModelStickerTextVisible.getValue() : null);
                if (stickerTextVisibleDirty != 0L) {
                    dirtyFlags |= viewModelStickerTextVisibleValue ? 0x2000000000L : 0x1000000000L;
                }
                // read viewModel.stickerTextVisible.getValue() ? View.VISIBLE : View.GONE
                stickerTextVisibility = viewModelStickerTextVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                stickerTextVisibility = 0;
            }
            long bottomLayoutVisibleDirty = dirtyFlags & 0xc2000L;
            if (bottomLayoutVisibleDirty != 0L) {
                androidx.lifecycle.LiveData viewModelBottomLayoutVisible = null;
                if (viewModel != null) {
                    // read viewModel.bottomLayoutVisible
                    viewModelBottomLayoutVisible = viewModel.bottomLayoutVisible;
                }
                updateLiveDataRegistration(13, viewModelBottomLayoutVisible);
                boolean viewModelBottomLayoutVisibleValue = safeUnbox(viewModelBottomLayoutVisible != null ? (java.lang.Boolean) viewModelBottomLayoutVisible.getValue() : null);
                if (bottomLayoutVisibleDirty != 0L) {
                    // One flag drives two views, so both sets of result bits are recorded
                    // together.
                    if (viewModelBottomLayoutVisibleValue) {
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // read viewModel.bottomLayoutVisible.getValue() ? View.VISIBLE : View.GONE
                bottomLayoutVisibility = viewModelBottomLayoutVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.bottomLayoutVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                relativeLayoutVisibility = viewModelBottomLayoutVisibleValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            } else {
                relativeLayoutVisibility = 0;
                bottomLayoutVisibility = 0;
            }
            long effectVisibleDirty = dirtyFlags & 0xc4000L;
            if (effectVisibleDirty != 0L) {
                androidx.lifecycle.LiveData viewModelEffectVisible = null;
                if (viewModel != null) {
                    // read viewModel.effectVisible
                    viewModelEffectVisible = viewModel.effectVisible;
                }
                updateLiveDataRegistration(14, viewModelEffectVisible);
                boolean viewModelEffectVisibleValue = safeUnbox(viewModelEffectVisible != null ? (java.lang.Boolean) viewModelEffectVisible.getValue() : null);
                if (effectVisibleDirty != 0L) {
                    dirtyFlags |= viewModelEffectVisibleValue ? 0x2000000L : 0x1000000L;
                }
                // read viewModel.effectVisible.getValue() ? View.VISIBLE : View.GONE
                effectVisibility = viewModelEffectVisibleValue ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                effectVisibility = 0;
            }
        } else {
            // No visibility source is dirty, so these placeholders are never written to a view;
            // every setVisibility below is guarded by a mask that is then zero.
            relativeLayoutVisibility = 0;
            backgroundVisibility = 0;
            frameVisibility = 0;
            effectVisibility = 0;
            filterAdjustVisibility = 0;
            stickerTextVisibility = 0;
            stickerAdjustVisibility = 0;
            canvasVisibility = 0;
            bottomLayoutVisibility = 0;
            rotateVisibility = 0;
            stickerViewVisibility = 0;
            watermarkVisibility = 0;
            bottomEditVisibility = 0;
        }
        // the edit text is shown only while no ad is loaded and one of the change flags is set
        long adsNotLoadedDirty = dirtyFlags & 0x10000000000L;
        boolean viewModelFilterChangedValue;
        if (adsNotLoadedDirty != 0L) {
            androidx.lifecycle.LiveData viewModelFilterChanged = null;
            if (viewModel != null) {
                // read viewModel.filterChanged
                viewModelFilterChanged = viewModel.filterChanged;
            }
            updateLiveDataRegistration(16, viewModelFilterChanged);
            // filterChanged is checked first; bit 45 records true, which ends the chain, and bit
            // 44 records false, which moves on to effectsChanged.
            viewModelFilterChangedValue = safeUnbox(viewModelFilterChanged != null ? (java.lang.Boolean) viewModelFilterChanged.getValue() : null);
            if (adsNotLoadedDirty != 0L) {
                if (viewModelFilterChangedValue) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        } else {
            viewModelFilterChangedValue = false;
        }
        long filterUnchangedDirty = dirtyFlags & 0x100000000000L;
        boolean viewModelEffectsChangedValue;
        // Reached only when filterChanged was read as false; bit 43 records true and bit 42
        // records false, and only false moves on to stickerChanged.
        if (filterUnchangedDirty != 0L) {
            androidx.lifecycle.LiveData viewModelEffectsChanged = null;
            if (viewModel != null) {
                // read viewModel.effectsChanged
                viewModelEffectsChanged = viewModel.effectsChanged;
            }
            updateLiveDataRegistration(1, viewModelEffectsChanged);
            viewModelEffectsChangedValue = safeUnbox(viewModelEffectsChanged != null ? (java.lang.Boolean) viewModelEffectsChanged.getValue() : null);
            if (filterUnchangedDirty != 0L) {
                if (viewModelEffectsChangedValue) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            viewModelEffectsChangedValue = false;
        }
        long effectsUnchangedDirty = dirtyFlags & 0x40000000000L;
        boolean viewModelStickerChangedValue;
        // Reached only when the two earlier flags were false; bit 33 records true and bit 32
        // records false, and only false moves on to textChanged.
        if (effectsUnchangedDirty != 0L) {
            androidx.lifecycle.LiveData viewModelStickerChanged = null;
            if (viewModel != null) {
                // read viewModel.stickerChanged
                viewModelStickerChanged = viewModel.stickerChanged;
            }
            updateLiveDataRegistration(15, viewModelStickerChanged);
            viewModelStickerChangedValue = safeUnbox(viewModelStickerChanged != null ? (java.lang.Boolean) viewModelStickerChanged.getValue() : null);
            if (effectsUnchangedDirty != 0L) {
                if (viewModelStickerChangedValue) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            viewModelStickerChangedValue = false;
        }
        long stickerUnchangedDirty = dirtyFlags & 0x100000000L;
        int textViewTwoVisibility;
        if (stickerUnchangedDirty != 0L) {
            androidx.lifecycle.LiveData viewModelTextChanged = null;
            if (viewModel != null) {
                // read viewModel.textChanged
                viewModelTextChanged = viewModel.textChanged;
            }
            updateLiveDataRegistration(17, viewModelTextChanged);
            boolean viewModelTextChangedValue = safeUnbox(viewModelTextChanged != null ? (java.lang.Boolean) viewModelTextChanged.getValue() : null);
            if (stickerUnchangedDirty != 0L) {
                dirtyFlags |= viewModelTextChangedValue ? 0x2000000000000L : 0x1000000000000L;
            }
            // read viewModel.textChanged.getValue() ? View.VISIBLE : View.INVISIBLE
            textViewTwoVisibility = viewModelTextChangedValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        } else {
            // 0 is View.VISIBLE; the override steps below depend on this when an earlier flag was
            // true and the chain stopped.
            textViewTwoVisibility = 0;
        }
        // The three checks undo the chain when it stopped early: each forces VISIBLE if its step
        // was not reached as false or its flag was true. Example: ads not loaded, filterChanged
        // false, effectsChanged true leaves the value at 0 from 720, and no check turns it back to
        // INVISIBLE.
        if ((dirtyFlags & 0x40000000000L) == 0L || viewModelStickerChangedValue) {
            textViewTwoVisibility = 0;
        }
        if ((dirtyFlags & 0x100000000000L) == 0L || viewModelEffectsChangedValue) {
            textViewTwoVisibility = 0;
        }
        if ((dirtyFlags & 0x10000000000L) == 0L || viewModelFilterChangedValue) {
            textViewTwoVisibility = 0;
        }
        // Same mask as adsDirtyFlags, so adsLoaded is always freshly read whenever this branch
        // runs.
        long textViewTwoDirty = dirtyFlags & 0xf8402L;
        if (textViewTwoDirty != 0L) {
            // A loaded ad hides the text view whatever the change flags say. Example: ads loaded
            // means bit 40 is unset, 728 sets 0, and this line then sets INVISIBLE.
            if (adsLoaded) {
                textViewTwoVisibility = android.view.View.INVISIBLE;
            }
        } else {
            // Placeholder only; the setVisibility at 771 is skipped under the same zero mask.
            textViewTwoVisibility = 0;
        }

        // Each view is updated only when its own mask is dirty, so an unrelated flag change does
        // not touch views that were not recomputed.
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.backgroundView.setVisibility(backgroundVisibility);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.canvasView.setVisibility(canvasVisibility);
        }
        // Both views driven by bottomLayoutVisible share one mask and are updated together.
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
            this.relativeLayout.setVisibility(relativeLayoutVisibility);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.effectView.setVisibility(effectVisibility);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.filterAdjustView.setVisibility(filterAdjustVisibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.frameView.setVisibility(frameVisibility);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.rotateView.setVisibility(rotateVisibility);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.stickerAdjustView.setVisibility(stickerAdjustVisibility);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            this.stickerTextView.setVisibility(stickerTextVisibility);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.stickerViewThree.setVisibility(stickerViewVisibility);
        }
        if (textViewTwoDirty != 0) {
            this.textViewTwo.setVisibility(textViewTwoVisibility);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            // The included layout's root is shown or hidden from here, while its inner views are
            // bound by the included binding itself.
            this.bottomEditBinding.getRoot().setVisibility(bottomEditVisibility);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            this.watermarkView.setVisibility(watermarkVisibility);
        }
        // Runs the included binding's pending work after this one's, so one pass of this binding
        // also brings the bottom-edit layout up to date.
        executeBindingsOn(bottomEditBinding);
    }
    /**
     * Bits 0 to 17 are one per observed source in local field id order, bit 18 means the view
     * model was replaced and bit 19 means full invalidation. This all-ones start value is
     * overwritten when the constructor calls invalidateAll, which sets 0x80000.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
