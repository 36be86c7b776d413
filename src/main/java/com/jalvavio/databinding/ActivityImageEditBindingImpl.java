/*
 * Keeps the visibility of the image editing screen's views in step with Boolean LiveData values
 * from an ImageEditViewModel and with a shared ad-loaded LiveData. Setting the view model, calling
 * invalidateAll, or a LiveData change accepted by onFieldChange ORs a bit into mDirtyFlags under
 * the object lock. executeBindings later takes those bits, reads and re-registers only the
 * LiveData the bits name, and applies the resulting visibilities to the views. Bits 0 to 18 stand
 * for the observed fields, bit 19 for the view model and bit 20 for a full refresh. Higher bits
 * are raised only in executeBindings's local copy, to chain decisions that depend on several
 * values. The included bottom edit binding is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvavio.BR;
import com.jalvavio.R;
import com.jalvavio.viewmodel.ImageEditViewModel;

import ads.AdStateHolder;

/**
 * Wraps one inflated root view; the typed view fields it sets, such as backgroundView and
 * bottomEdit, are declared in the superclass and filled by the private constructor from the
 * bindings array.
 */
public class ActivityImageEditBindingImpl extends ActivityImageEditBinding {

    /**
     * Says that the container in bindings slot 7, the FrameLayout, holds the view_bottom_edit
     * layout, whose own binding is stored in slot 19.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the bindings slot that view gets when mapBindings finds it by id rather
     * than by a binding tag; these are slots 20 to 43.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only under the lock on this object; the initial -1
     * (all bits set) lasts only until the constructor's invalidateAll replaces it with the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second bit word; invalidateAll and executeBindings both clear it, and hasPendingBindings
     * checks it along with the first.
     */
    public long mDirtyFlags1 = -1L;

    static {
        // 44 is the length of the array mapBindings fills: slot 0 is the root ConstraintLayout,
        // slots 1 to 18 are the bound views, slot 19 is the included binding and slots 20 to 43
        // are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(7, new String[] {"view_bottom_edit"}, new int[] {19}, new int[] {R.layout.view_bottom_edit});
        // Slot numbers here must match the casts in the private constructor, or a view would be
        // cast to the wrong type when the binding is built.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auto_lv, 20);
        sViewsWithIds.put(R.id.close_ct, 21);
        sViewsWithIds.put(R.id.container, 22);
        sViewsWithIds.put(R.id.doodle_image, 23);
        sViewsWithIds.put(R.id.eab_horizontal, 24);
        sViewsWithIds.put(R.id.eab_vertical, 25);
        sViewsWithIds.put(R.id.eakv_horizontal, 26);
        sViewsWithIds.put(R.id.eakv_vertical, 27);
        sViewsWithIds.put(R.id.end_color, 28);
        sViewsWithIds.put(R.id.fl_subject, 29);
        sViewsWithIds.put(R.id.fl_switch_back, 30);
        sViewsWithIds.put(R.id.iv_ai, 31);
        sViewsWithIds.put(R.id.iv_anim, 32);
        sViewsWithIds.put(R.id.iv_export, 33);
        sViewsWithIds.put(R.id.iv_go, 34);
        sViewsWithIds.put(R.id.iv_hdr, 35);
        sViewsWithIds.put(R.id.iv_manual, 36);
        sViewsWithIds.put(R.id.iv_manual_back, 37);
        sViewsWithIds.put(R.id.iv_pro, 38);
        sViewsWithIds.put(R.id.label_canvas, 39);
        sViewsWithIds.put(R.id.label_horizontal, 40);
        sViewsWithIds.put(R.id.label_vertical, 41);
        sViewsWithIds.put(R.id.progress_color, 42);
        sViewsWithIds.put(R.id.save_ct, 43);
    }

    /**
     * Walks the root view once through mapBindings, using both tables above, and passes the filled
     * 44-slot array to the private constructor.
     */
    public ActivityImageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityImageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of local field ids, 0 to 18, that onFieldChange dispatches; the casts
        // hand each slot to the superclass in its field order, e.g. slot 22, mapped from
        // R.id.container, becomes the AdView.
        super(bindingComponent, root, 19
            , (com.google.android.gms.ads.AdView) bindings[22]
            , (com.jalvavio.widget.BackgroundView) bindings[12]
            , (com.jalvavio.widget.CanvasView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.jalvavio.dialog.ColorPickerDialog) bindings[43]
            , (com.jalvavio.widget.color.ColorView) bindings[28]
            , (com.jalvavio.widget.color.ColorView) bindings[30]
            , (com.jalvavio.widget.ImageCropView) bindings[39]
            , (com.jalvavio.widget.custom.DoodleImageView) bindings[4]
            , (com.jalvavio.widget.DoodleView) bindings[16]
            , (com.jalvavio.dialog.EffectAdjustView) bindings[42]
            , (com.jalvavio.widget.EffectPointEventView) bindings[41]
            , (com.jalvavio.widget.EffectEventView) bindings[40]
            , (com.jalvavio.widget.EffectView) bindings[13]
            , (com.jalvavio.widget.FilterAdjustView) bindings[8]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[35]
            , (com.jalvavio.widget.FrameView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (com.jalvavio.widget.custom.ZoomView) bindings[26]
            , (com.jalvavio.widget.custom.MaskView) bindings[27]
            , (com.jalvavio.widget.MattingView) bindings[38]
            , (com.jalvavio.widget.CanvasRlView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalvavio.widget.RotateView) bindings[10]
            , (com.jalvavio.widget.StickerAdjustView) bindings[15]
            , (com.jalvavio.widget.sticker.StickerView) bindings[3]
            , (com.jalvavio.widget.sticker.StickerView) bindings[29]
            , (com.jalvavio.widget.StickerTextView) bindings[18]
            , (com.jalvavio.widget.StickerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.jalvavio.databinding.ViewBottomEditBinding) bindings[19]
            , (com.jalvavio.widget.WatermarkView) bindings[17]
            );
        // Clears the marker tags mapBindings used to find each bound view, now that the views are
        // held in fields.
        this.backgroundView.setTag(null);
        this.canvasView.setTag(null);
        this.frameLayout.setTag(null);
        this.constraintLayout2.setTag(null);
        this.doodleImageView.setTag(null);
        this.doodleView.setTag(null);
        this.effectView.setTag(null);
        this.filterAdjustView.setTag(null);
        this.frameView.setTag(null);
        this.imageView4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.relativeLayout.setTag(null);
        this.rotateView.setTag(null);
        this.stickerAdjustView.setTag(null);
        this.stickerView.setTag(null);
        this.stickerTextView.setTag(null);
        this.stickerView3.setTag(null);
        this.textView2.setTag(null);
        // Registers bottomEdit as a contained binding of this one; executeBindings runs its
        // pending work at the end of each pass.
        setContainedBinding(this.bottomEdit);
        this.watermarkView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the visibility of every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
                mDirtyFlags1 = 0x0L;
        }
        bottomEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Both words are read under the same lock the setters use; the result is also true when
        // only the included binding has work pending, even if this binding's own bits are all
        // clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        if (bottomEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.jalvavio.viewmodel.ImageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.ImageEditViewModel ViewModel) {
        // The field is written before the bit is marked, so the pass that follows uses the new
        // instance; bit 0x80000 is part of every mask in executeBindings, so each LiveData is read
        // again from the new view model and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so the LiveData it observes follow the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        bottomEdit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, or 6 for
        // the contained bottomEdit; each handler ORs in bit 1 << id, e.g. id 12 gives 0x1000.
        // Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanvasVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowHintText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelFrameVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelBottomEditVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStickerAdjustVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRotateVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBottomEdit((com.jalvavio.databinding.ViewBottomEditBinding) object, fieldId);
            case 7 :
                return onChangeViewModelWidgetStickerVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFilterAdjustVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelWatermarkVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeBottomAdsLoad((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelBackgroundVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelStickerTextVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelLayoutVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelEffectVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelShowGuideText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelDoodleVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelShowTipText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelShowStatusText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the field id reported when the whole LiveData value changes; any
     * other field id returns false. The handlers below follow the same pattern and differ only in
     * their bit.
     */
    private boolean onChangeViewModelCanvasVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCanvasVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHintText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrameVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFrameVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomEditVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBottomEditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerAdjustVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStickerAdjustVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRotateVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRotateVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is marked when the contained bottomEdit binding reports a change; no mask in
     * executeBindings includes 0x40, so it leaves this binding's views as they are.
     */
    private boolean onChangeBottomEdit(com.jalvavio.databinding.ViewBottomEditBinding bottomEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWidgetStickerVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWidgetStickerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilterAdjustVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFilterAdjustVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatermarkVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelWatermarkVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 is registered on AdStateHolder.loadedLiveData rather than on a view model field, so
     * this bit can be set while no view model is bound; 0x400 is part of only the 0x1e8402 mask,
     * so it can change only textView2.
     */
    private boolean onChangeBottomAdsLoad(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BottomAdsLoad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBackgroundVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerTextVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelStickerTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEffectVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEffectVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGuideText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowGuideText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoodleVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDoodleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTipText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is in the ad gate, so a status change restarts the text chain from the ad value
     * and reaches showStatusText only if every earlier link is false.
     */
    private boolean onChangeViewModelShowStatusText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so any mark that arrives while views are
        // being updated stays in the field for a later pass instead of being wiped; marker bits
        // above 20 are ORed only into this local copy.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        // Read once so the whole pass works with a single view model reference.
        ImageEditViewModel viewModel = mViewModel;
        boolean adLoaded;
        // 0x1e8402 is refresh 0x100000, view model 0x80000, status 0x40000, tip 0x20000, guide
        // 0x8000, ad 0x400 and hint 0x2; all text flags pass through here because textView2's
        // result is decided by the ad value first.
        if ((dirtyFlags & 0x1e8402L) != 0) {
            AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
            // The ad LiveData is registered whether or not a view model is set, so an ad state
            // change is still observed when the view model is null.
            LiveData adLoadedData = AdStateHolder.loadedLiveData;
            updateLiveDataRegistration(10, adLoadedData);
            // safeUnbox turns a null LiveData or a null value into false, so no ad information
            // counts as not loaded.
            adLoaded = ViewDataBinding.safeUnbox(adLoadedData != null ? (Boolean) adLoadedData.getValue() : null);
            if ((dirtyFlags & 0x1e8402L) != 0) {
                // 0x100000000000 records a loaded ad; 0x80000000000 records no ad and is what lets
                // the tip flag be read further down.
                if (adLoaded) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        } else {
            // Outside the gate textView2 is not set, so this false value is never applied.
            adLoaded = false;
        }
        // Several LiveData references and raw Boolean values are kept in locals so the second
        // stage can reuse them when it reads the same field again.
        boolean viewModelWidgetStickerVisible;
        boolean viewModelFilterAdjustVisible;
        Boolean viewModelStickerTextVisibleValue;
        boolean viewModelLayoutVisible;
        Boolean viewModelEffectVisibleValue;
        int backgroundVisibility;
        boolean viewModelStickerAdjustVisible;
        int canvasVisibility;
        Boolean viewModelStickerAdjustVisibleValue;
        int watermarkVisibility;
        int doodleVisibility;
        int filterAdjustVisibility;
        Boolean viewModelWidgetStickerVisibleValue;
        int layoutVisibility;
        int bottomEditVisibility;
        LiveData viewModelWidgetStickerVisibleData;
        int widgetStickerVisibility;
        LiveData viewModelEffectVisibleData;
        int stickerTextVisibility;
        int effectVisibility;
        int stickerAdjustVisibility;
        int rotateVisibility;
        LiveData viewModelStickerAdjustVisibleData;
        LiveData viewModelStickerTextVisibleData;
        int frameVisibility;
        // 0x197bbd holds refresh, view model and the flags of views whose visibility is set in
        // this block; the text flags and the ad bit are absent because textView2 is decided by its
        // own chain further down.
        if ((dirtyFlags & 0x197bbdL) != 0) {
            if ((dirtyFlags & 0x180001L) != 0) {
                LiveData viewModelCanvasVisibleData = viewModel != null ? viewModel.canvasVisible : null;
                updateLiveDataRegistration(0, viewModelCanvasVisibleData);
                boolean viewModelCanvasVisible = ViewDataBinding.safeUnbox(viewModelCanvasVisibleData != null ? (Boolean) viewModelCanvasVisibleData.getValue() : null);
                if ((dirtyFlags & 0x180001L) != 0) {
                    dirtyFlags |= viewModelCanvasVisible ? 268435456L : 134217728L;
                }
                // GONE takes the view out of layout, unlike the INVISIBLE used for stickerView and
                // textView2.
                canvasVisibility = viewModelCanvasVisible ? View.VISIBLE : View.GONE;
            } else {
                // 0 equals View.VISIBLE, but each such default is applied only under the same mask
                // that would have computed it, so it never reaches the view.
                canvasVisibility = 0;
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                LiveData viewModelFrameVisibleData = viewModel != null ? viewModel.frameVisible : null;
                updateLiveDataRegistration(2, viewModelFrameVisibleData);
                boolean viewModelFrameVisible = ViewDataBinding.safeUnbox(viewModelFrameVisibleData != null ? (Boolean) viewModelFrameVisibleData.getValue() : null);
                if ((dirtyFlags & 0x180004L) != 0) {
                    dirtyFlags |= viewModelFrameVisible ? 4294967296L : 2147483648L;
                }
                frameVisibility = viewModelFrameVisible ? View.VISIBLE : View.GONE;
            } else {
                frameVisibility = 0;
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                // This value is applied to the root of the included bottom edit layout, not to a
                // view held in this class.
                LiveData viewModelBottomEditVisibleData = viewModel != null ? viewModel.bottomEditVisible : null;
                updateLiveDataRegistration(3, viewModelBottomEditVisibleData);
                boolean viewModelBottomEditVisible = ViewDataBinding.safeUnbox(viewModelBottomEditVisibleData != null ? (Boolean) viewModelBottomEditVisibleData.getValue() : null);
                if ((dirtyFlags & 0x180008L) != 0) {
                    dirtyFlags |= viewModelBottomEditVisible ? 281474976710656L : 140737488355328L;
                }
                bottomEditVisibility = viewModelBottomEditVisible ? View.VISIBLE : View.GONE;
            } else {
                bottomEditVisibility = 0;
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                // The LiveData and raw value are kept so the sticker-adjust read in the second
                // stage can fall back to them.
                viewModelStickerAdjustVisibleData = viewModel != null ? viewModel.stickerAdjustVisible : null;
                updateLiveDataRegistration(4, viewModelStickerAdjustVisibleData);
                viewModelStickerAdjustVisibleValue = viewModelStickerAdjustVisibleData != null ? (Boolean) viewModelStickerAdjustVisibleData.getValue() : null;
                viewModelStickerAdjustVisible = ViewDataBinding.safeUnbox(viewModelStickerAdjustVisibleValue);
                if ((dirtyFlags & 0x180010L) != 0) {
                    dirtyFlags |= viewModelStickerAdjustVisible ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {
                    if (viewModelStickerAdjustVisible) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                stickerAdjustVisibility = viewModelStickerAdjustVisible ? View.VISIBLE : View.GONE;
            } else {
                stickerAdjustVisibility = 0;
                viewModelStickerAdjustVisibleData = null;
                viewModelStickerAdjustVisibleValue = null;
                viewModelStickerAdjustVisible = false;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                LiveData viewModelRotateVisibleData = viewModel != null ? viewModel.rotateVisible : null;
                updateLiveDataRegistration(5, viewModelRotateVisibleData);
                boolean viewModelRotateVisible = ViewDataBinding.safeUnbox(viewModelRotateVisibleData != null ? (Boolean) viewModelRotateVisibleData.getValue() : null);
                if ((dirtyFlags & 0x180020L) != 0) {
                    dirtyFlags |= viewModelRotateVisible ? 4194304L : 2097152L;
                }
                rotateVisibility = viewModelRotateVisible ? View.VISIBLE : View.GONE;
            } else {
                rotateVisibility = 0;
            }
            // The widget sticker flag both sets stickerView3 and forms the second link in the
            // stickerView chain.
            if ((dirtyFlags & 0x180080L) != 0) {
                viewModelWidgetStickerVisibleData = viewModel != null ? viewModel.widgetStickerVisible : null;
                updateLiveDataRegistration(7, viewModelWidgetStickerVisibleData);
                viewModelWidgetStickerVisibleValue = viewModelWidgetStickerVisibleData != null ? (Boolean) viewModelWidgetStickerVisibleData.getValue() : null;
                viewModelWidgetStickerVisible = ViewDataBinding.safeUnbox(viewModelWidgetStickerVisibleValue);
                if ((dirtyFlags & 0x800000000L) != 0) {
                    if (viewModelWidgetStickerVisible) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                widgetStickerVisibility = viewModelWidgetStickerVisible ? View.VISIBLE : View.GONE;
            } else {
                viewModelWidgetStickerVisibleData = null;
                viewModelWidgetStickerVisibleValue = null;
                viewModelWidgetStickerVisible = false;
                widgetStickerVisibility = 0;
            }
            // The gate includes effect bit 0x4000 because imageView4 depends on both the filter
            // and the effect flags.
            if ((dirtyFlags & 0x184100L) != 0) {
                LiveData viewModelFilterAdjustVisibleData = viewModel != null ? viewModel.filterAdjustVisible : null;
                updateLiveDataRegistration(8, viewModelFilterAdjustVisibleData);
                viewModelFilterAdjustVisible = ViewDataBinding.safeUnbox(viewModelFilterAdjustVisibleData != null ? (Boolean) viewModelFilterAdjustVisibleData.getValue() : null);
                if ((dirtyFlags & 0x180100L) != 0) {
                    dirtyFlags |= viewModelFilterAdjustVisible ? 4398046511104L : 2199023255552L;
                }
                // When filter adjust is off, 0x2000000000000000 is raised, which makes the second
                // stage read the effect flag even if its own bit was clean.
                if ((dirtyFlags & 0x184100L) != 0) {
                    if (viewModelFilterAdjustVisible) {
                        dirtyFlags |= 0x4000000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
                // Visible when the flag is true, GONE when false; under this mask the else branch
                // yields 0, View.VISIBLE.
                if ((dirtyFlags & 0x180100L) != 0 && !viewModelFilterAdjustVisible) {
                    filterAdjustVisibility = View.GONE;
                } else {
                    filterAdjustVisibility = 0;
                }
            } else {
                viewModelFilterAdjustVisible = false;
                filterAdjustVisibility = 0;
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                LiveData viewModelWatermarkVisibleData = viewModel != null ? viewModel.watermarkVisible : null;
                updateLiveDataRegistration(9, viewModelWatermarkVisibleData);
                boolean viewModelWatermarkVisible = ViewDataBinding.safeUnbox(viewModelWatermarkVisibleData != null ? (Boolean) viewModelWatermarkVisibleData.getValue() : null);
                if ((dirtyFlags & 0x180200L) != 0 && !viewModelWatermarkVisible) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                watermarkVisibility = viewModelWatermarkVisible ? View.VISIBLE : View.GONE;
            } else {
                watermarkVisibility = 0;
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                LiveData viewModelBackgroundVisibleData = viewModel != null ? viewModel.backgroundVisible : null;
                updateLiveDataRegistration(11, viewModelBackgroundVisibleData);
                boolean viewModelBackgroundVisible = ViewDataBinding.safeUnbox(viewModelBackgroundVisibleData != null ? (Boolean) viewModelBackgroundVisibleData.getValue() : null);
                if ((dirtyFlags & 0x180800L) != 0) {
                    dirtyFlags |= viewModelBackgroundVisible ? 16777216L : 8388608L;
                }
                backgroundVisibility = viewModelBackgroundVisible ? View.VISIBLE : View.GONE;
            } else {
                backgroundVisibility = 0;
            }
            // The same flag also decides the last link of the stickerView chain, where false gives
            // INVISIBLE rather than GONE.
            if ((dirtyFlags & 0x181000L) != 0) {
                viewModelStickerTextVisibleData = viewModel != null ? viewModel.stickerTextVisible : null;
                updateLiveDataRegistration(12, viewModelStickerTextVisibleData);
                viewModelStickerTextVisibleValue = viewModelStickerTextVisibleData != null ? (Boolean) viewModelStickerTextVisibleData.getValue() : null;
                boolean viewModelStickerTextVisible = ViewDataBinding.safeUnbox(viewModelStickerTextVisibleValue);
                if ((dirtyFlags & 0x181000L) != 0) {
                    dirtyFlags |= viewModelStickerTextVisible ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    dirtyFlags |= viewModelStickerTextVisible ? 1152921504606846976L : 576460752303423488L;
                }
                stickerTextVisibility = viewModelStickerTextVisible ? View.VISIBLE : View.GONE;
            } else {
                viewModelStickerTextVisibleValue = null;
                stickerTextVisibility = 0;
                viewModelStickerTextVisibleData = null;
            }
            // The gate includes the sticker adjust, widget sticker and sticker text bits because
            // stickerView depends on all four flags; layout false raises 0x800000000, the marker
            // that makes the widget sticker flag be read.
            if ((dirtyFlags & 0x183090L) != 0) {
                LiveData viewModelLayoutVisibleData = viewModel != null ? viewModel.layoutVisible : null;
                updateLiveDataRegistration(13, viewModelLayoutVisibleData);
                viewModelLayoutVisible = ViewDataBinding.safeUnbox(viewModelLayoutVisibleData != null ? (Boolean) viewModelLayoutVisibleData.getValue() : null);
                if ((dirtyFlags & 0x183090L) != 0) {
                    if (viewModelLayoutVisible) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x182000L) != 0) {
                    dirtyFlags |= viewModelLayoutVisible ? 4503599627370496L : 2251799813685248L;
                }
                // The one layout value is applied to both constraintLayout2 and relativeLayout.
                if ((dirtyFlags & 0x182000L) != 0 && !viewModelLayoutVisible) {
                    layoutVisibility = View.GONE;
                } else {
                    layoutVisibility = 0;
                }
            } else {
                viewModelLayoutVisible = false;
                layoutVisibility = 0;
            }
            // The effect value feeds effectView directly and imageView4 through
            // imageViewVisibility.
            if ((dirtyFlags & 0x184000L) != 0) {
                viewModelEffectVisibleData = viewModel != null ? viewModel.effectVisible : null;
                updateLiveDataRegistration(14, viewModelEffectVisibleData);
                viewModelEffectVisibleValue = viewModelEffectVisibleData != null ? (Boolean) viewModelEffectVisibleData.getValue() : null;
                boolean viewModelEffectVisible = ViewDataBinding.safeUnbox(viewModelEffectVisibleValue);
                if ((dirtyFlags & 0x2000000000184000L) != 0) {
                    dirtyFlags |= viewModelEffectVisible ? 67108864L : 33554432L;
                }
                effectVisibility = viewModelEffectVisible ? View.VISIBLE : View.GONE;
            } else {
                viewModelEffectVisibleData = null;
                viewModelEffectVisibleValue = null;
                effectVisibility = 0;
            }
            // One flag drives both doodleImageView and doodleView.
            if ((dirtyFlags & 0x190000L) != 0) {
                LiveData viewModelDoodleVisibleData = viewModel != null ? viewModel.doodleVisible : null;
                updateLiveDataRegistration(16, viewModelDoodleVisibleData);
                boolean viewModelDoodleVisible = ViewDataBinding.safeUnbox(viewModelDoodleVisibleData != null ? (Boolean) viewModelDoodleVisibleData.getValue() : null);
                if ((dirtyFlags & 0x190000L) != 0) {
                    dirtyFlags |= viewModelDoodleVisible ? 1073741824L : 536870912L;
                }
                doodleVisibility = viewModelDoodleVisible ? View.VISIBLE : View.GONE;
            } else {
                doodleVisibility = 0;
            }
        } else {
            stickerTextVisibility = 0;
            canvasVisibility = 0;
            viewModelStickerAdjustVisibleData = null;
            viewModelStickerAdjustVisibleValue = null;
            viewModelStickerAdjustVisible = false;
            viewModelStickerTextVisibleValue = null;
            viewModelLayoutVisible = false;
            effectVisibility = 0;
            viewModelStickerTextVisibleData = null;
            viewModelWidgetStickerVisibleData = null;
            viewModelEffectVisibleValue = null;
            rotateVisibility = 0;
            backgroundVisibility = 0;
            doodleVisibility = 0;
            widgetStickerVisibility = 0;
            layoutVisibility = 0;
            filterAdjustVisibility = 0;
            stickerAdjustVisibility = 0;
            frameVisibility = 0;
            viewModelWidgetStickerVisible = false;
            watermarkVisibility = 0;
            viewModelWidgetStickerVisibleValue = null;
            viewModelEffectVisibleData = null;
            bottomEditVisibility = 0;
            viewModelFilterAdjustVisible = false;
        }
        // The second stage reads a field when a marker from the first stage says a result depends
        // on it but the field's own bit was clean. Example: only filterAdjustVisible changes to
        // false, so bit 0x100 is set, the effect block (mask 0x184000) is skipped,
        // 0x2000000000000000 is raised, and the effect flag is read here.
        boolean viewModelShowTipText;
        if ((dirtyFlags & 0x2000080800000000L) != 0) {
            if ((dirtyFlags & 0x800000000L) != 0) {
                if (viewModel != null) {
                    viewModelWidgetStickerVisibleData = viewModel.widgetStickerVisible;
                }
                updateLiveDataRegistration(7, viewModelWidgetStickerVisibleData);
                // If the view model gives no LiveData, the raw value saved in the first stage is
                // used instead of null.
                viewModelWidgetStickerVisible = ViewDataBinding.safeUnbox(viewModelWidgetStickerVisibleData != null ? (Boolean) viewModelWidgetStickerVisibleData.getValue() : viewModelWidgetStickerVisibleValue);
                if ((dirtyFlags & 0x800000000L) != 0) {
                    if (viewModelWidgetStickerVisible) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
            }
            // Recomputes effectVisibility so imageViewVisibility below follows the current effect
            // flag even when only the filter flag changed.
            if ((dirtyFlags & 0x2000000000000000L) != 0) {
                if (viewModel != null) {
                    viewModelEffectVisibleData = viewModel.effectVisible;
                }
                updateLiveDataRegistration(14, viewModelEffectVisibleData);
                boolean viewModelEffectVisible = ViewDataBinding.safeUnbox(viewModelEffectVisibleData != null ? (Boolean) viewModelEffectVisibleData.getValue() : viewModelEffectVisibleValue);
                if ((dirtyFlags & 0x2000000000184000L) != 0) {
                    dirtyFlags |= viewModelEffectVisible ? 67108864L : 33554432L;
                }
                effectVisibility = viewModelEffectVisible ? View.VISIBLE : View.GONE;
            }
            // The tip flag is read only when no ad is loaded; tip false raises 0x20000000000000,
            // which makes the hint flag be read next.
            if ((dirtyFlags & 0x80000000000L) != 0) {
                LiveData viewModelShowTipTextData = viewModel != null ? viewModel.showTipText : null;
                updateLiveDataRegistration(17, viewModelShowTipTextData);
                viewModelShowTipText = ViewDataBinding.safeUnbox(viewModelShowTipTextData != null ? (Boolean) viewModelShowTipTextData.getValue() : null);
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    if (viewModelShowTipText) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
            } else {
                viewModelShowTipText = false;
            }
        } else {
            viewModelShowTipText = false;
        }
        // The image view follows the effect view while the filter adjust view is hidden
        int imageViewVisibility;
        // Example: filter false and effect true gives VISIBLE, filter false and effect false gives
        // GONE, and filter true gives 0, View.VISIBLE, whatever the effect flag is.
        if ((dirtyFlags & 0x184100L) != 0 && !viewModelFilterAdjustVisible) {
            imageViewVisibility = effectVisibility;
        } else {
            imageViewVisibility = 0;
        }
        boolean viewModelShowHintText;
        // Hint is read only when tip was false; hint false raises 0x2000000000000 for the guide
        // read. The same block reads sticker adjust when the widget sticker link was false.
        if ((dirtyFlags & 0x20200000000000L) != 0) {
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                LiveData viewModelShowHintTextData = viewModel != null ? viewModel.showHintText : null;
                updateLiveDataRegistration(1, viewModelShowHintTextData);
                viewModelShowHintText = ViewDataBinding.safeUnbox(viewModelShowHintTextData != null ? (Boolean) viewModelShowHintTextData.getValue() : null);
                if ((dirtyFlags & 0x20000000000000L) != 0) {
                    if (viewModelShowHintText) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
            } else {
                viewModelShowHintText = false;
            }
            // Reached only when layout and widget sticker were both false; sticker adjust false
            // raises 0x200000000000000, which makes the sticker text flag be read next.
            if ((dirtyFlags & 0x200000000000L) != 0) {
                if (viewModel != null) {
                    viewModelStickerAdjustVisibleData = viewModel.stickerAdjustVisible;
                }
                updateLiveDataRegistration(4, viewModelStickerAdjustVisibleData);
                viewModelStickerAdjustVisible = ViewDataBinding.safeUnbox(viewModelStickerAdjustVisibleData != null ? (Boolean) viewModelStickerAdjustVisibleData.getValue() : viewModelStickerAdjustVisibleValue);
                if ((dirtyFlags & 0x180010L) != 0) {
                    dirtyFlags |= viewModelStickerAdjustVisible ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {
                    if (viewModelStickerAdjustVisible) {
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
            }
        } else {
            viewModelShowHintText = false;
        }
        int stickerViewVisibility;
        boolean viewModelShowGuideText;
        // 0x200000000000000 carries the sticker chain to its last link and 0x2000000000000 carries
        // the text chain to the guide flag.
        if ((dirtyFlags & 0x202000000000000L) != 0) {
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                if (viewModel != null) {
                    viewModelStickerTextVisibleData = viewModel.stickerTextVisible;
                }
                updateLiveDataRegistration(12, viewModelStickerTextVisibleData);
                boolean viewModelStickerTextVisible = ViewDataBinding.safeUnbox(viewModelStickerTextVisibleData != null ? (Boolean) viewModelStickerTextVisibleData.getValue() : viewModelStickerTextVisibleValue);
                if ((dirtyFlags & 0x181000L) != 0) {
                    dirtyFlags |= viewModelStickerTextVisible ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    dirtyFlags |= viewModelStickerTextVisible ? 1152921504606846976L : 576460752303423488L;
                }
                // INVISIBLE rather than GONE, so stickerView keeps its place in the layout when
                // hidden.
                stickerViewVisibility = viewModelStickerTextVisible ? View.VISIBLE : View.INVISIBLE;
            } else {
                stickerViewVisibility = 0;
            }
            // Guide false raises 0x2000000000, which makes the status flag be read below.
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                LiveData viewModelShowGuideTextData = viewModel != null ? viewModel.showGuideText : null;
                updateLiveDataRegistration(15, viewModelShowGuideTextData);
                viewModelShowGuideText = ViewDataBinding.safeUnbox(viewModelShowGuideTextData != null ? (Boolean) viewModelShowGuideTextData.getValue() : null);
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    dirtyFlags |= viewModelShowGuideText ? 274877906944L : 137438953472L;
                }
            } else {
                viewModelShowGuideText = false;
            }
        } else {
            stickerViewVisibility = 0;
            viewModelShowGuideText = false;
        }
        // The sticker view turns invisible only when the layout, widget sticker, sticker adjust and sticker text flags are all off
        if ((dirtyFlags & 0x200000000000L) == 0 || viewModelStickerAdjustVisible) {
            stickerViewVisibility = 0;
        }
        if ((dirtyFlags & 0x800000000L) == 0 || viewModelWidgetStickerVisible) {
            stickerViewVisibility = 0;
        }
        if ((dirtyFlags & 0x183090L) == 0 || viewModelLayoutVisible) {
            stickerViewVisibility = 0;
        }
        int textViewVisibility;
        // Reached only when no ad is loaded and tip, hint and guide were all false; the status
        // flag alone then picks VISIBLE or INVISIBLE.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            LiveData viewModelShowStatusTextData = viewModel != null ? viewModel.showStatusText : null;
            updateLiveDataRegistration(18, viewModelShowStatusTextData);
            boolean viewModelShowStatusText = ViewDataBinding.safeUnbox(viewModelShowStatusTextData != null ? (Boolean) viewModelShowStatusTextData.getValue() : null);
            if ((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags |= viewModelShowStatusText ? 72057594037927936L : 36028797018963968L;
            }
            textViewVisibility = viewModelShowStatusText ? View.VISIBLE : View.INVISIBLE;
        } else {
            textViewVisibility = 0;
        }
        // Without a loaded ad the text view is visible when any of the text flags is on; with a loaded ad it is invisible
        if ((dirtyFlags & 0x2000000000000L) == 0 || viewModelShowGuideText) {
            textViewVisibility = 0;
        }
        if ((dirtyFlags & 0x20000000000000L) == 0 || viewModelShowHintText) {
            textViewVisibility = 0;
        }
        if ((dirtyFlags & 0x80000000000L) == 0 || viewModelShowTipText) {
            textViewVisibility = 0;
        }
        // A loaded ad overrides everything above; outside the gate textView2 is not set, so the 0
        // there is never applied.
        if ((dirtyFlags & 0x1e8402L) != 0) {
            if (adLoaded) {
                textViewVisibility = View.INVISIBLE;
            }
        } else {
            textViewVisibility = 0;
        }
        // Each setter uses the mask its value was computed under, so a view is touched only when
        // one of its inputs, the view model or the refresh bit is dirty.
        if ((dirtyFlags & 0x180800L) != 0) {
            this.backgroundView.setVisibility(backgroundVisibility);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.canvasView.setVisibility(canvasVisibility);
        }
        // Both layout views share one value and one mask.
        if ((dirtyFlags & 0x182000L) != 0) {
            this.constraintLayout2.setVisibility(layoutVisibility);
            this.relativeLayout.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            this.doodleImageView.setVisibility(doodleVisibility);
            this.doodleView.setVisibility(doodleVisibility);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            this.effectView.setVisibility(effectVisibility);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            this.filterAdjustView.setVisibility(filterAdjustVisibility);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            this.frameView.setVisibility(frameVisibility);
        }
        // imageView4 is updated whenever the filter or effect flag, the view model or the refresh
        // bit is dirty.
        if ((dirtyFlags & 0x184100L) != 0) {
            this.imageView4.setVisibility(imageViewVisibility);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.rotateView.setVisibility(rotateVisibility);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            this.stickerAdjustView.setVisibility(stickerAdjustVisibility);
        }
        // stickerView is updated when any of its four input flags changes, because any of them can
        // flip the chain's result.
        if ((dirtyFlags & 0x183090L) != 0) {
            this.stickerView.setVisibility(stickerViewVisibility);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            this.stickerTextView.setVisibility(stickerTextVisibility);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.stickerView3.setVisibility(widgetStickerVisibility);
        }
        // textView2 is the only view set under the ad gate, so an ad state change updates nothing
        // else.
        if ((dirtyFlags & 0x1e8402L) != 0) {
            this.textView2.setVisibility(textViewVisibility);
        }
        // Visibility goes on the root of the included layout; the included binding's own views are
        // handled by executeBindingsOn below.
        if ((dirtyFlags & 0x180008L) != 0) {
            this.bottomEdit.getRoot().setVisibility(bottomEditVisibility);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.watermarkView.setVisibility(watermarkVisibility);
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // views are set.
        executeBindingsOn(bottomEdit);
    }
}
