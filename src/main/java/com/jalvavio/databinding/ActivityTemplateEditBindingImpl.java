/*
 * Connects the template editing screen's inflated views to a TemplateEditViewModel, turning its
 * LiveData booleans, its title string and its image list into view visibilities and text. The
 * public constructor maps the layout into a 48-slot array and passes the typed views to the
 * superclass. It then calls invalidateAll, which schedules the first executeBindings pass. Each
 * LiveData read inside executeBindings is registered under a slot from 0 to 18, so a later change
 * arrives in onFieldChange, sets that slot's bit in mDirtyFlags and leads to another pass that
 * re-reads only the affected values. Both dirty words are read and written under the object's
 * lock, while view updates happen outside it; the two included layouts are invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.jalvavio.dialog.ColorPickerDialog;
import com.jalvavio.dialog.EffectAdjustView;
import com.jalvavio.viewmodel.TemplateEditViewModel;
import com.jalvavio.widget.CanvasRlView;
import com.jalvavio.widget.DoodleView;
import com.jalvavio.widget.EffectEventView;
import com.jalvavio.widget.EffectPointEventView;
import com.jalvavio.widget.ImageCropView;
import com.jalvavio.widget.StickerAdjustView;
import com.jalvavio.widget.StickerTextView;
import com.jalvavio.widget.color.ColorView;
import com.jalvavio.widget.custom.DoodleImageView;
import com.jalvavio.widget.custom.MyCoordinatorLayout;
import com.jalvavio.widget.moreimage.template.EffectView;
import com.jalvavio.widget.moreimage.template.FilterAdjustView;
import com.jalvavio.widget.moreimage.template.WatermarkView;
import com.jalvavio.widget.sticker.StickerView;

import java.util.List;

import ads.AdStateHolder;
import ads.BindingAdapters;

/**
 * Adds dirty-bit bookkeeping and the code that pushes view-model values into the views that the
 * constructor hands to ActivityTemplateEditBinding and later reads back as this.adView,
 * this.tvPremium and so on.
 */
public class ActivityTemplateEditBindingImpl extends ActivityTemplateEditBinding  {

    /**
     * For the container views in slots 11 and 14, records which layout is included inside each one
     * and which slot (22 or 23) will hold that inner layout's binding; mapBindings reads this
     * table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 48 must match the slot count passed to mapBindings, since the included bindings
        // land in slots 22 and 23 and the id-mapped views in slots 24 to 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(11, 
            new String[] {"view_empty_image"},
            new int[] {22},
            new int[] {com.jalvavio.R.layout.view_empty_image});
        // The bottom-edit layout is included in the FrameLayout at slot 14, and its binding goes
        // to slot 23, which the constructor passes on as the ViewBottomEditBinding.
        sIncludes.setIncludes(14, 
            new String[] {"view_bottom_edit"},
            new int[] {23},
            new int[] {com.jalvavio.R.layout.view_bottom_edit});
        // Views listed here are found by resource id rather than by binding tag. None of them
        // carries an expression, so the constructor clears no tag for slots 24 to 47.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_view, 24);
        sViewsWithIds.put(R.id.app_bar, 25);
        sViewsWithIds.put(R.id.cl_scroll_bar, 26);
        sViewsWithIds.put(R.id.iv_close, 27);
        sViewsWithIds.put(R.id.tv_save, 28);
        sViewsWithIds.put(R.id.rl_image, 29);
        sViewsWithIds.put(R.id.fl_image, 30);
        sViewsWithIds.put(R.id.iv_image, 31);
        sViewsWithIds.put(R.id.sticker_frame_watermark, 32);
        sViewsWithIds.put(R.id.iv_default_watermark, 33);
        sViewsWithIds.put(R.id.iv_clear_watermark, 34);
        sViewsWithIds.put(R.id.color_view_text, 35);
        sViewsWithIds.put(R.id.iv_up, 36);
        sViewsWithIds.put(R.id.fl_line, 37);
        sViewsWithIds.put(R.id.iv_next, 38);
        sViewsWithIds.put(R.id.fl_album_bar, 39);
        sViewsWithIds.put(R.id.iv_cancel, 40);
        sViewsWithIds.put(R.id.iv_confirm, 41);
        sViewsWithIds.put(R.id.iv_rest, 42);
        sViewsWithIds.put(R.id.corp_view, 43);
        sViewsWithIds.put(R.id.effect_event_view, 44);
        sViewsWithIds.put(R.id.effect_event_point_view, 45);
        sViewsWithIds.put(R.id.effect_adjust, 46);
        sViewsWithIds.put(R.id.color_picker, 47);
    }

    // Dirty bits 0..18 belong to the observed fields, 0x80000 to the view model, 0x100000 to a full rebind
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word; it holds only bits that executeBindings sets during a pass to pass a
     * decision from one step to a later one. invalidateAll zeroes it.
     */
    public long mDirtyFlags2 = -1L;
    /**
     * Arrow image beside the group list; BindingAdapters.setArrow receives the current showGroup
     * value whenever that value is re-read.
     */
    @NonNull
    public final AppCompatImageView mboundView10;
    /**
     * Binding of the included empty-image layout taken from slot 22; only the visibility of its
     * root is set here, based on the image list.
     */
    @Nullable
    public final ViewEmptyImageBinding mboundView11;

    /**
     * Maps the whole view tree into a 48-entry array, using the tag and id tables above, before
     * delegating to the private constructor that casts the entries.
     */
    public ActivityTemplateEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type. The 19 passed up is the number of observable registration
     * slots, matching cases 0 to 18 in onFieldChange.
     */
    private ActivityTemplateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (AdView) bindings[3]
            , (AppBarLayout) bindings[25]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (ColorPickerDialog) bindings[47]
            , (ColorView) bindings[35]
            , (MyCoordinatorLayout) bindings[24]
            , (ImageCropView) bindings[43]
            , (DoodleImageView) bindings[5]
            , (DoodleView) bindings[19]
            , (EffectAdjustView) bindings[46]
            , (EffectPointEventView) bindings[45]
            , (EffectEventView) bindings[44]
            , (EffectView) bindings[16]
            , (FilterAdjustView) bindings[15]
            , (FrameLayout) bindings[39]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[30]
            , (FrameLayout) bindings[37]
            , (AppCompatImageView) bindings[40]
            , (AppCompatImageView) bindings[34]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[41]
            , (AppCompatImageView) bindings[33]
            , (AppCompatImageView) bindings[31]
            , (AppCompatImageView) bindings[38]
            , (AppCompatImageView) bindings[42]
            , (AppCompatImageView) bindings[36]
            , (CanvasRlView) bindings[29]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[12]
            , (StickerAdjustView) bindings[18]
            , (StickerView) bindings[4]
            , (StickerView) bindings[32]
            , (StickerTextView) bindings[20]
            , (com.jalvavio.widget.StickerView) bindings[17]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[2]
            , (ViewBottomEditBinding) bindings[23]
            , (WatermarkView) bindings[21]
            );
        // Clears the binding tags that mapBindings used to locate views with expressions, so that
        // the tags do not stay on the views after binding.
        this.adView.setTag(null);
        this.layoutNormal.setTag(null);
        this.layoutEdit.setTag(null);
        this.layoutImages.setTag(null);
        this.layoutContent.setTag(null);
        this.doodleImageView.setTag(null);
        this.doodleView.setTag(null);
        this.effectView.setTag(null);
        this.filterAdjustView.setTag(null);
        this.bottomEditContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ViewEmptyImageBinding) bindings[22];
        // Registering the included bindings lets this binding forward invalidation, lifecycle
        // owner and execution to them. Slot 22 becomes mboundView11 and slot 23 the superclass's
        // bottomEdit.
        setContainedBinding(this.mboundView11);
        this.rlHeader.setTag(null);
        this.rvGroup.setTag(null);
        this.rvImages.setTag(null);
        this.stickerAdjustView.setTag(null);
        this.stickerView.setTag(null);
        this.stickerTextView.setTag(null);
        this.stickerPanelView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPremium.setTag(null);
        setContainedBinding(this.bottomEdit);
        this.watermarkView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from it later.
        setRootTag(root);
        // Called last, after every field is assigned, because the first pass reads mboundView11
        // and all the view fields.
        invalidateAll();
    }

    /**
     * Marks everything for re-evaluation and asks for a pass; the included bindings are
     * invalidated too, so their own expressions rerun when they are executed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is needed, because each per-view mask tested in
                // executeBindings includes 0x100000. For example, the title mask 0x180002 matches
                // even though field bit 0x2 is clear.
                mDirtyFlags = 0x100000L;
                mDirtyFlags2 = 0x0L;
        }
        // Both children are invalidated before requestRebind so that they already have pending
        // work when this pass calls executeBindingsOn on them.
        mboundView11.invalidateAll();
        bottomEdit.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either dirty word is non-zero, or if either included binding has its
     * own pending work; the two words are checked under the same lock that writers use.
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
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (bottomEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 11, the view model; any other id leaves the binding unchanged and
     * returns false, so the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((TemplateEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x80000. Every per-view mask includes that bit, so the
     * next pass re-reads every property and re-registers every LiveData slot against the new
     * model.
     */
    @Override
    public void setViewModel(@Nullable TemplateEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of property 11 before requesting the rebind, so that listeners see
        // the new model even before the views are updated.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The LiveData registrations in the included layouts need the same owner to start and stop
     * observing, so the owner is passed down to both children.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        bottomEdit.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration when the value was read;
     * each case sets the bit 1 << slot. Returning true tells the base class to schedule a rebind,
     * and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasPremiumSticker((MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeTitle((MutableLiveData<?>) object, fieldId);
            case 2 :
                return onChangeShowBottomEdit((MutableLiveData<?>) object, fieldId);
            case 3 :
                return onChangeShowStickerAdjust((MutableLiveData<?>) object, fieldId);
            // Slot 4 is the included bottom-edit binding rather than a LiveData. Its bit 0x10 is
            // left out of the 0x1fffef gate in executeBindings, so its change alone triggers no
            // re-read of view-model values here.
            case 4 :
                return onChangeBottomEdit((ViewBottomEditBinding) object, fieldId);
            case 5 :
                return onChangeShowStickerPanel((MutableLiveData<?>) object, fieldId);
            case 6 :
                return onChangeShowFilterAdjust((MutableLiveData<?>) object, fieldId);
            case 7 :
                return onChangeShowWatermark((MutableLiveData<?>) object, fieldId);
            case 8 :
                return onChangeAdsRemoved((MutableLiveData<?>) object, fieldId);
            case 9 :
                return onChangeImageList((MutableLiveData<?>) object, fieldId);
            case 10 :
                return onChangeShowStickerText((MutableLiveData<?>) object, fieldId);
            case 11 :
                return onChangeShowContent((MutableLiveData<?>) object, fieldId);
            case 12 :
                return onChangeShowGroup((MutableLiveData<?>) object, fieldId);
            case 13 :
                return onChangeShowEffect((MutableLiveData<?>) object, fieldId);
            case 14 :
                return onChangeIsEditMode((MutableLiveData<?>) object, fieldId);
            case 15 :
                return onChangeHasPremiumText((MutableLiveData<?>) object, fieldId);
            case 16 :
                return onChangeShowDoodle((MutableLiveData<?>) object, fieldId);
            case 17 :
                return onChangeHasPremiumFilter((MutableLiveData<?>) object, fieldId);
            case 18 :
                return onChangeHasPremiumEffect((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles a change in the hasPremiumSticker registration. fieldId 0 means the observed object
     * as a whole changed, which is the only case that marks a bit; any other fieldId returns false
     * and schedules nothing. All the handlers below follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeHasPremiumSticker(MutableLiveData<?> hasPremiumSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the title mask 0x180002 picks up, so only tvTitle's text is recomputed
     * when this is the only change.
     */
    private boolean onChangeTitle(MutableLiveData<?> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowBottomEdit(MutableLiveData<?> showBottomEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowStickerAdjust(MutableLiveData<?> showStickerAdjust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomEdit(ViewBottomEditBinding bottomEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowStickerPanel(MutableLiveData<?> showStickerPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowFilterAdjust(MutableLiveData<?> showFilterAdjust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowWatermark(MutableLiveData<?> showWatermark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with AdStateHolder.loadedLiveData, not with a view-model field, so this
     * bit reacts to that shared LiveData.
     */
    private boolean onChangeAdsRemoved(MutableLiveData<?> adsRemoved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageList(MutableLiveData<?> imageList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowStickerText(MutableLiveData<?> showStickerText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowContent(MutableLiveData<?> showContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowGroup(MutableLiveData<?> showGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowEffect(MutableLiveData<?> showEffect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 appears in several masks: layout switching (0x184000), the ad view (0x184100) and
     * the premium notice (0x1ec101). One edit-mode change can therefore update all three.
     */
    private boolean onChangeIsEditMode(MutableLiveData<?> isEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasPremiumText(MutableLiveData<?> hasPremiumText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowDoodle(MutableLiveData<?> showDoodle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasPremiumFilter(MutableLiveData<?> hasPremiumFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasPremiumEffect(MutableLiveData<?> hasPremiumEffect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. It reads each LiveData whose bit is set and computes visibilities, some of
     * them through chains of derived bits, then writes only the views whose masks match. Finally
     * it executes the two included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Copies and zeroes both words under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Read once into a local, so one pass works against a single model even if setViewModel is
        // called on another thread during the pass.
        TemplateEditViewModel viewModel = mViewModel;
        String titleValue;
        int effectVisibility;
        int bottomEditVisibility;
        Boolean showStickerTextBoxed;
        boolean showContentValue;
        int imageListPresent;
        int doodleVisibility;
        boolean editModeValue;
        List imageListValue;
        int stickerPanelVisibility;
        Boolean showStickerPanelBoxed;
        boolean showStickerAdjustValue;
        int normalLayoutVisibility;
        int editLayoutVisibility;
        int contentVisibility;
        int watermarkVisibility;
        Boolean showStickerAdjustBoxed;
        boolean showStickerPanelValue;
        int stickerTextVisibility;
        int stickerAdjustVisibility;
        LiveData showStickerPanelData;
        int imagesVisibility;
        LiveData showStickerAdjustData;
        int groupVisibility;
        boolean showGroupValue;
        LiveData showStickerTextData;
        int filterAdjustVisibility;
        // 0x1fffef covers field bits 0 to 18 except bit 4, plus the view-model and full-rebind
        // bits. When none of these is set, the else branch below supplies defaults and only the
        // derived chains can still act.
        if ((0x1fffefL & dirtyFlags) != 0L) {
            // The title is re-read when its own bit, the model or a full rebind is dirty. A null
            // model or null LiveData yields a null title, which setText applies as such.
            if ((0x180002L & dirtyFlags) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.title;
                } else {
                    titleData = null;
                }
                // Registering under slot 1 makes later title changes call onChangeTitle; passing
                // null drops any earlier observation, for example after the model is set to null.
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // Visibility values used throughout are the View constants, where 0 is VISIBLE, 4 is
            // INVISIBLE and 8 is GONE.
            long bottomEditDirty = 0x180004L & dirtyFlags;
            if (bottomEditDirty != 0L) {
                LiveData showBottomEditData;
                if (viewModel != null) {
                    showBottomEditData = viewModel.showBottomEdit;
                } else {
                    showBottomEditData = null;
                }
                updateLiveDataRegistration(2, showBottomEditData);
                // safeUnbox turns a null Boolean into false. A model whose showBottomEdit holds
                // null therefore hides the bottom edit panel, and so does a missing model.
                boolean showBottomEditValue = ViewDataBinding.safeUnbox(showBottomEditData != null ? (Boolean) showBottomEditData.getValue() : null);
                if (bottomEditDirty != 0L) {
                    // Records which branch was taken by setting a bit above the field range of
                    // dirtyFlags; the same pattern repeats after each boolean read below.
                    dirtyFlags |= showBottomEditValue ? 18014398509481984L : 9007199254740992L;
                }
                if (!showBottomEditValue) {
                    bottomEditVisibility = 8;
                } else {
                    bottomEditVisibility = 0;
                }
            } else {
                bottomEditVisibility = 0;
            }
            // The sticker-adjust value feeds both stickerAdjustView and the combined stickerView
            // visibility worked out further down.
            long stickerAdjustDirty = dirtyFlags & 0x180008L;
            if (stickerAdjustDirty != 0L) {
                if (viewModel != null) {
                    showStickerAdjustData = viewModel.showStickerAdjust;
                } else {
                    showStickerAdjustData = null;
                }
                updateLiveDataRegistration(3, showStickerAdjustData);
                if (showStickerAdjustData != null) {
                    showStickerAdjustBoxed = (Boolean) showStickerAdjustData.getValue();
                } else {
                    showStickerAdjustBoxed = null;
                }
                showStickerAdjustValue = ViewDataBinding.safeUnbox(showStickerAdjustBoxed);
                if (stickerAdjustDirty != 0L) {
                    dirtyFlags |= showStickerAdjustValue ? 68719476736L : 34359738368L;
                }
                // This test depends on a bit that the sticker-panel recheck sets later in the
                // pass, so at this point it does not match. The later step that tests
                // 0x8000000000000L repeats the adjust read for that reason.
                if ((dirtyFlags & 0x8000000000000L) != 0L) {
                    if (showStickerAdjustValue) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                stickerAdjustVisibility = showStickerAdjustValue ? 0 : 8;
            } else {
                showStickerAdjustData = null;
                showStickerAdjustBoxed = null;
                stickerAdjustVisibility = 0;
                showStickerAdjustValue = false;
            }
            // The panel value drives stickerPanelView and is also one of the four inputs that
            // decide whether stickerView is hidden.
            if ((dirtyFlags & 0x180020L) != 0L) {
                if (viewModel != null) {
                    showStickerPanelData = viewModel.showStickerPanel;
                } else {
                    showStickerPanelData = null;
                }
                updateLiveDataRegistration(5, showStickerPanelData);
                if (showStickerPanelData != null) {
                    showStickerPanelBoxed = (Boolean) showStickerPanelData.getValue();
                } else {
                    showStickerPanelBoxed = null;
                }
                showStickerPanelValue = ViewDataBinding.safeUnbox(showStickerPanelBoxed);
                // 0x2000000000L is set only when showContent is false, and showContent is read
                // further down, so the panel decision for stickerView is made again in the recheck
                // after the content step.
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    if (showStickerPanelValue) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x180020L) != 0L) {
                    dirtyFlags2 |= showStickerPanelValue ? 16L : 8L;
                }
                if (!showStickerPanelValue) {
                    stickerPanelVisibility = 8;
                } else {
                    stickerPanelVisibility = 0;
                }
            } else {
                showStickerPanelData = null;
                showStickerPanelBoxed = null;
                showStickerPanelValue = false;
                stickerPanelVisibility = 0;
            }
            // A false or null showFilterAdjust removes filterAdjustView from the layout with GONE;
            // true shows it.
            long filterAdjustDirty = dirtyFlags & 0x180040L;
            if (filterAdjustDirty != 0L) {
                LiveData showFilterAdjustData;
                if (viewModel != null) {
                    showFilterAdjustData = viewModel.showFilterAdjust;
                } else {
                    showFilterAdjustData = null;
                }
                updateLiveDataRegistration(6, showFilterAdjustData);
                boolean showFilterAdjustValue = ViewDataBinding.safeUnbox(showFilterAdjustData != null ? (Boolean) showFilterAdjustData.getValue() : null);
                if (filterAdjustDirty != 0L) {
                    dirtyFlags |= showFilterAdjustValue ? 1125899906842624L : 562949953421312L;
                }
                if (!showFilterAdjustValue) {
                    filterAdjustVisibility = 8;
                } else {
                    filterAdjustVisibility = 0;
                }
            } else {
                filterAdjustVisibility = 0;
            }
            // The watermark view is GONE unless showWatermark holds true.
            long watermarkDirty = dirtyFlags & 0x180080L;
            if (watermarkDirty != 0L) {
                LiveData showWatermarkData;
                if (viewModel != null) {
                    showWatermarkData = viewModel.showWatermark;
                } else {
                    showWatermarkData = null;
                }
                updateLiveDataRegistration(7, showWatermarkData);
                boolean showWatermarkValue = ViewDataBinding.safeUnbox(showWatermarkData != null ? (Boolean) showWatermarkData.getValue() : null);
                if (watermarkDirty != 0L) {
                    dirtyFlags2 |= showWatermarkValue ? 4L : 2L;
                }
                if (!showWatermarkValue) {
                    watermarkVisibility = 8;
                } else {
                    watermarkVisibility = 0;
                }
            } else {
                watermarkVisibility = 0;
            }
            // Only nullness is decided here. When the list is non-null, a bit is set that enables
            // the size check after this block.
            long imageListDirty = dirtyFlags & 0x180200L;
            if (imageListDirty != 0L) {
                LiveData imageListData;
                if (viewModel != null) {
                    imageListData = viewModel.imageList;
                } else {
                    imageListData = null;
                }
                updateLiveDataRegistration(9, imageListData);
                if (imageListData != null) {
                    imageListValue = (List) imageListData.getValue();
                } else {
                    imageListValue = null;
                }
                if (imageListValue != null) {
                    imageListPresent = 1;
                } else {
                    imageListPresent = 0;
                }
                if (imageListDirty != 0L) {
                    dirtyFlags |= imageListPresent != 0 ? 1073741824L : 536870912L;
                }
            } else {
                imageListValue = null;
                imageListPresent = 0;
            }
            // The sticker-text value sets stickerTextView directly. It also ends the stickerView
            // chain, which the step that tests 0x800000000000000L handles after the sticker-adjust
            // recheck.
            long stickerTextDirty = dirtyFlags & 0x180400L;
            if (stickerTextDirty != 0L) {
                if (viewModel != null) {
                    showStickerTextData = viewModel.showStickerText;
                } else {
                    showStickerTextData = null;
                }
                updateLiveDataRegistration(10, showStickerTextData);
                if (showStickerTextData != null) {
                    showStickerTextBoxed = (Boolean) showStickerTextData.getValue();
                } else {
                    showStickerTextBoxed = null;
                }
                boolean showStickerTextValue = ViewDataBinding.safeUnbox(showStickerTextBoxed);
                if (stickerTextDirty != 0L) {
                    dirtyFlags |= showStickerTextValue ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x800000000000000L) != 0L) {
                    dirtyFlags |= showStickerTextValue ? 4611686018427387904L : 2305843009213693952L;
                }
                stickerTextVisibility = showStickerTextValue ? 0 : 8;
            } else {
                showStickerTextData = null;
                stickerTextVisibility = 0;
                showStickerTextBoxed = null;
            }
            // The mask 0x180c28 adds the sticker-adjust (0x8), sticker-panel (0x20) and
            // sticker-text (0x400) bits to showContent's 0x800, because stickerView depends on all
            // four. Any of them re-reads showContent.
            long contentDirty = dirtyFlags & 0x180c28L;
            if (contentDirty != 0L) {
                LiveData showContentData;
                if (viewModel != null) {
                    showContentData = viewModel.showContent;
                } else {
                    showContentData = null;
                }
                updateLiveDataRegistration(11, showContentData);
                showContentValue = ViewDataBinding.safeUnbox(showContentData != null ? (Boolean) showContentData.getValue() : null);
                if (contentDirty != 0L) {
                    if (showContentValue) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        // A false showContent sets the bit that lets the sticker-panel recheck
                        // run, the first link in the chain that can make stickerView INVISIBLE.
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x180800L) != 0L) {
                    dirtyFlags |= showContentValue ? 288230376151711744L : 144115188075855872L;
                }
                // contentVisibility is computed whenever this block runs but is only applied to
                // layoutContent and rlHeader when the 0x180800 mask matches.
                if ((dirtyFlags & 0x180800L) != 0L && !showContentValue) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                showContentValue = false;
                contentVisibility = 0;
            }
            // The two lists swap places: showGroup true gives rvGroup VISIBLE and rvImages
            // INVISIBLE, and false gives the reverse. INVISIBLE keeps the hidden list's space in
            // the layout, unlike GONE.
            long groupDirty = dirtyFlags & 0x181000L;
            if (groupDirty != 0L) {
                LiveData showGroupData;
                if (viewModel != null) {
                    showGroupData = viewModel.showGroup;
                } else {
                    showGroupData = null;
                }
                updateLiveDataRegistration(12, showGroupData);
                showGroupValue = ViewDataBinding.safeUnbox(showGroupData != null ? (Boolean) showGroupData.getValue() : null);
                if (groupDirty != 0L) {
                    if (showGroupValue) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags2 |= 1L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x8000000000000000L;
                    }
                }
                if (showGroupValue) {
                    groupVisibility = 0;
                } else {
                    groupVisibility = 4;
                }
                if (showGroupValue) {
                    imagesVisibility = 4;
                } else {
                    imagesVisibility = 0;
                }
            } else {
                showGroupValue = false;
                groupVisibility = 0;
                imagesVisibility = 0;
            }
            // effectView follows showEffect, with GONE for false or null.
            long effectDirty = dirtyFlags & 0x182000L;
            if (effectDirty != 0L) {
                LiveData showEffectData;
                if (viewModel != null) {
                    showEffectData = viewModel.showEffect;
                } else {
                    showEffectData = null;
                }
                updateLiveDataRegistration(13, showEffectData);
                boolean showEffectValue = ViewDataBinding.safeUnbox(showEffectData != null ? (Boolean) showEffectData.getValue() : null);
                if (effectDirty != 0L) {
                    dirtyFlags |= showEffectValue ? 4194304L : 2097152L;
                }
                if (!showEffectValue) {
                    effectVisibility = 8;
                } else {
                    effectVisibility = 0;
                }
            } else {
                effectVisibility = 0;
            }
            // 0x1ec101 joins edit mode with the ad-state slot and all four premium flags, because
            // tvPremium depends on every one of them. A change in any of them re-reads isEditMode.
            long editModeDirty = dirtyFlags & 0x1ec101L;
            if (editModeDirty != 0L) {
                LiveData editModeData;
                if (viewModel != null) {
                    editModeData = viewModel.isEditMode;
                } else {
                    editModeData = null;
                }
                updateLiveDataRegistration(14, editModeData);
                editModeValue = ViewDataBinding.safeUnbox(editModeData != null ? (Boolean) editModeData.getValue() : null);
                if (editModeDirty != 0L) {
                    if (editModeValue) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        // A false edit mode sets 0x20000000000L, which both enables the ad-state
                        // read below and lets the premium-notice chain go on.
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x184000L) != 0L) {
                    long editModeFlags2;
                    if (editModeValue) {
                        dirtyFlags |= 0x100000000000L;
                        editModeFlags2 = 256L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                        editModeFlags2 = 128L;
                    }
                    dirtyFlags2 |= editModeFlags2;
                }
                // When not in edit mode, dirtyFlags2 bit 0x20 asks the ad-state step to compute
                // adsRemovedVisibility for the ad view.
                if ((dirtyFlags & 0x184100L) != 0L) {
                    dirtyFlags2 = editModeValue ? dirtyFlags2 | 0x40L : dirtyFlags2 | 0x20L;
                }
                // Edit mode true shows layoutEdit and layoutImages and hides layoutNormal; false
                // does the reverse. The layouts are switched with GONE, so the hidden ones take no
                // space.
                if ((dirtyFlags & 0x184000L) != 0L) {
                    if (editModeValue) {
                        normalLayoutVisibility = 8;
                    } else {
                        normalLayoutVisibility = 0;
                    }
                    if (editModeValue) {
                        editLayoutVisibility = 0;
                    } else {
                        editLayoutVisibility = 8;
                    }
                } else {
                    normalLayoutVisibility = 0;
                    editLayoutVisibility = 0;
                }
            } else {
                editModeValue = false;
                normalLayoutVisibility = 0;
                editLayoutVisibility = 0;
            }
            // doodleImageView and doodleView share one visibility, taken from showDoodle.
            long doodleDirty = dirtyFlags & 0x190000L;
            if (doodleDirty != 0L) {
                LiveData showDoodleData;
                if (viewModel != null) {
                    showDoodleData = viewModel.showDoodle;
                } else {
                    showDoodleData = null;
                }
                updateLiveDataRegistration(16, showDoodleData);
                boolean showDoodleValue = ViewDataBinding.safeUnbox(showDoodleData != null ? (Boolean) showDoodleData.getValue() : null);
                if (doodleDirty != 0L) {
                    dirtyFlags |= showDoodleValue ? 4294967296L : 2147483648L;
                }
                if (!showDoodleValue) {
                    doodleVisibility = 8;
                } else {
                    doodleVisibility = 0;
                }
            } else {
                doodleVisibility = 0;
            }
        } else {
            effectVisibility = 0;
            filterAdjustVisibility = 0;
            showGroupValue = false;
            editLayoutVisibility = 0;
            normalLayoutVisibility = 0;
            contentVisibility = 0;
            groupVisibility = 0;
            showStickerPanelBoxed = null;
            showStickerTextData = null;
            showContentValue = false;
            showStickerTextBoxed = null;
            stickerPanelVisibility = 0;
            imageListValue = null;
            showStickerAdjustData = null;
            showStickerAdjustBoxed = null;
            titleValue = null;
            editModeValue = false;
            imagesVisibility = 0;
            stickerAdjustVisibility = 0;
            imageListPresent = 0;
            watermarkVisibility = 0;
            showStickerAdjustValue = false;
            showStickerPanelValue = false;
            bottomEditVisibility = 0;
            showStickerPanelData = null;
            doodleVisibility = 0;
            stickerTextVisibility = 0;
        }
        // Runs only when the image list was found non-null in this pass.
        long listSizeDirty = dirtyFlags & 0x40000000L;
        int emptyListVisibility;
        if (listSizeDirty != 0L) {
            int listNotEmpty;
            // Example: a list of three images gives size 3 > 0, so the empty-image view becomes
            // GONE; an empty list keeps it VISIBLE.
            if ((imageListValue != null ? imageListValue.size() : 0) > 0) {
                listNotEmpty = 1;
            } else {
                listNotEmpty = 0;
            }
            if (listSizeDirty != 0L) {
                dirtyFlags |= listNotEmpty != 0 ? 1099511627776L : 549755813888L;
            }
            if (listNotEmpty != 0) {
                emptyListVisibility = 8;
            } else {
                emptyListVisibility = 0;
            }
        } else {
            emptyListVisibility = 0;
        }
        // The ad state is read only when edit mode was found false, either for the premium chain
        // (0x20000000000L) or for the ad view (dirtyFlags2 0x20). In edit mode both stay at their
        // defaults.
        long adsRemovedDirty = dirtyFlags & 0x20000000000L;
        boolean adsRemovedValue;
        int adsRemovedVisibility;
        if (adsRemovedDirty == 0L && (dirtyFlags2 & 0x20L) == 0L) {
            adsRemovedValue = false;
            adsRemovedVisibility = 0;
        } else {
            // The value comes from the AdStateHolder singleton rather than from the view model, so
            // the same slot 8 observation applies no matter which model is set.
            AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
            LiveData adsRemovedData = AdStateHolder.loadedLiveData;
            updateLiveDataRegistration(8, adsRemovedData);
            adsRemovedValue = ViewDataBinding.safeUnbox(adsRemovedData != null ? (Boolean) adsRemovedData.getValue() : null);
            if (adsRemovedDirty != 0L) {
                if (adsRemovedValue) {
                    // A true value sets a bit that nothing later tests. A false value sets
                    // 0x200000000L, which lets the premium-filter read continue the premium chain.
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            long adViewDirty = dirtyFlags2 & 0x20L;
            if (adViewDirty != 0L) {
                dirtyFlags |= adsRemovedValue ? 72057594037927936L : 36028797018963968L;
            }
            // adsRemovedVisibility becomes GONE only when the ad view is being evaluated outside
            // edit mode and the ad-state value is true.
            if (adViewDirty != 0L && adsRemovedValue) {
                adsRemovedVisibility = 8;
            } else {
                adsRemovedVisibility = 0;
            }
        }
        // Repeats the sticker-panel decision now that the showContent result is known. A false
        // panel value sets 0x8000000000000L, the next link of the stickerView chain.
        long stickerPanelRecheck = dirtyFlags & 0x2000000000L;
        if (stickerPanelRecheck != 0L) {
            if (viewModel != null) {
                showStickerPanelData = viewModel.showStickerPanel;
            }
            updateLiveDataRegistration(5, showStickerPanelData);
            // Falls back to the boxed value from the first read when the LiveData is null; that
            // boxed value is itself null if the panel was not read earlier in this pass, which
            // safeUnbox turns into false.
            showStickerPanelValue = ViewDataBinding.safeUnbox(showStickerPanelData != null ? (Boolean) showStickerPanelData.getValue() : showStickerPanelBoxed);
            if (stickerPanelRecheck != 0L) {
                if (showStickerPanelValue) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                dirtyFlags2 |= showStickerPanelValue ? 16L : 8L;
            }
        }
        // The empty-image view is VISIBLE when the list is null or empty and GONE when it has
        // items; outside its mask the value is unused.
        int emptyImageVisibility = (dirtyFlags & 0x180200L) != 0L ? imageListPresent == 0 ? 0 : emptyListVisibility : 0;
        // The ad view is GONE in edit mode; otherwise it takes adsRemovedVisibility, which is GONE
        // when the ad-state value is true.
        int adViewVisibility = (dirtyFlags & 0x184100L) != 0L ? editModeValue ? 8 : adsRemovedVisibility : 0;
        boolean premiumFilterValue;
        if ((dirtyFlags & 0x8000200000000L) != 0L) {
            // Re-reads sticker adjust because the bit it depends on was set only by the panel
            // recheck. A false value sets 0x800000000000000L, the bit that lets the sticker-text
            // step decide stickerView.
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                if (viewModel != null) {
                    showStickerAdjustData = viewModel.showStickerAdjust;
                }
                updateLiveDataRegistration(3, showStickerAdjustData);
                showStickerAdjustValue = ViewDataBinding.safeUnbox(showStickerAdjustData != null ? (Boolean) showStickerAdjustData.getValue() : showStickerAdjustBoxed);
                if ((dirtyFlags & 0x180008L) != 0L) {
                    dirtyFlags |= showStickerAdjustValue ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x8000000000000L) != 0L) {
                    if (showStickerAdjustValue) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
            }
            // Runs only when the ad-state value was false outside edit mode. A false filter flag
            // sets 0x2000000L, which leads to the premium-sticker read.
            long premiumFilterDirty = dirtyFlags & 0x200000000L;
            if (premiumFilterDirty != 0L) {
                LiveData premiumFilterData;
                if (viewModel != null) {
                    premiumFilterData = viewModel.hasPremiumFilter;
                } else {
                    premiumFilterData = null;
                }
                updateLiveDataRegistration(17, premiumFilterData);
                premiumFilterValue = ViewDataBinding.safeUnbox(premiumFilterData != null ? (Boolean) premiumFilterData.getValue() : null);
                if (premiumFilterDirty != 0L) {
                    if (premiumFilterValue) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                premiumFilterValue = false;
            }
        } else {
            premiumFilterValue = false;
        }
        boolean premiumStickerValue;
        int stickerViewVisibility;
        // Handles two separate chains in one block: premium sticker for tvPremium (0x2000000L) and
        // sticker text for stickerView (0x800000000000000L).
        if ((dirtyFlags & 0x800000002000000L) != 0L) {
            long premiumStickerDirty = dirtyFlags & 0x2000000L;
            if (premiumStickerDirty != 0L) {
                LiveData premiumStickerData;
                if (viewModel != null) {
                    premiumStickerData = viewModel.hasPremiumSticker;
                } else {
                    premiumStickerData = null;
                }
                updateLiveDataRegistration(0, premiumStickerData);
                premiumStickerValue = ViewDataBinding.safeUnbox(premiumStickerData != null ? (Boolean) premiumStickerData.getValue() : null);
                if (premiumStickerDirty != 0L) {
                    if (premiumStickerValue) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        // A false premium-sticker flag sets 0x8000000L, which enables the
                        // premium-text read.
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                premiumStickerValue = false;
            }
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                if (viewModel != null) {
                    showStickerTextData = viewModel.showStickerText;
                }
                updateLiveDataRegistration(10, showStickerTextData);
                boolean stickerTextShown = ViewDataBinding.safeUnbox(showStickerTextData != null ? (Boolean) showStickerTextData.getValue() : showStickerTextBoxed);
                if ((dirtyFlags & 0x180400L) != 0L) {
                    dirtyFlags |= stickerTextShown ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x800000000000000L) != 0L) {
                    dirtyFlags |= stickerTextShown ? 4611686018427387904L : 2305843009213693952L;
                }
                // INVISIBLE, not GONE, so stickerView keeps its space when content, panel, adjust
                // and text are all off.
                if (!stickerTextShown) {
                    stickerViewVisibility = 4;
                } else {
                    stickerViewVisibility = 0;
                }
            } else {
                stickerViewVisibility = 0;
            }
        } else {
            premiumStickerValue = false;
            stickerViewVisibility = 0;
        }
        // Each check resets stickerView to VISIBLE unless its link in the chain was reached with a
        // false value. Example: content false, panel false, adjust true leaves
        // stickerViewVisibility at 0 even though the chain got as far as the adjust read.
        if ((dirtyFlags & 0x8000000000000L) == 0L || showStickerAdjustValue) {
            stickerViewVisibility = 0;
        }
        if ((dirtyFlags & 0x2000000000L) == 0L || showStickerPanelValue) {
            stickerViewVisibility = 0;
        }
        if ((dirtyFlags & 0x180c28L) == 0L || showContentValue) {
            stickerViewVisibility = 0;
        }
        // A false premium-text flag sets dirtyFlags2 bit 0x200, which is the gate for the
        // premium-effect read that follows.
        long premiumTextDirty = dirtyFlags & 0x8000000L;
        boolean premiumTextValue;
        if (premiumTextDirty != 0L) {
            LiveData premiumTextData;
            if (viewModel != null) {
                premiumTextData = viewModel.hasPremiumText;
            } else {
                premiumTextData = null;
            }
            updateLiveDataRegistration(15, premiumTextData);
            premiumTextValue = ViewDataBinding.safeUnbox(premiumTextData != null ? (Boolean) premiumTextData.getValue() : null);
            if (premiumTextDirty != 0L) {
                dirtyFlags2 |= premiumTextValue ? 1024L : 512L;
            }
        } else {
            premiumTextValue = false;
        }
        // Reached only when filter, sticker and text flags were all false. The effect flag then
        // decides: false gives GONE for tvPremium, true gives VISIBLE.
        long premiumEffectDirty = dirtyFlags2 & 0x200L;
        int premiumVisibility;
        if (premiumEffectDirty != 0L) {
            LiveData premiumEffectData;
            if (viewModel != null) {
                premiumEffectData = viewModel.hasPremiumEffect;
            } else {
                premiumEffectData = null;
            }
            updateLiveDataRegistration(18, premiumEffectData);
            boolean premiumEffectValue = ViewDataBinding.safeUnbox(premiumEffectData != null ? (Boolean) premiumEffectData.getValue() : null);
            if (premiumEffectDirty != 0L) {
                dirtyFlags |= premiumEffectValue ? 281474976710656L : 140737488355328L;
            }
            if (!premiumEffectValue) {
                premiumVisibility = 8;
            } else {
                premiumVisibility = 0;
            }
        } else {
            premiumVisibility = 0;
        }
        // Resets to VISIBLE if the text, sticker or filter flag is true or its step was never
        // reached. Example: hasPremiumFilter true stops the chain after the filter read, and this
        // last check yields 0.
        if ((dirtyFlags & 0x8000000L) == 0L || premiumTextValue) {
            premiumVisibility = 0;
        }
        if ((dirtyFlags & 0x2000000L) == 0L || premiumStickerValue) {
            premiumVisibility = 0;
        }
        if ((dirtyFlags & 0x200000000L) == 0L || premiumFilterValue) {
            premiumVisibility = 0;
        }
        // When edit mode is false, a true ad-state value hides the notice. If edit mode was not
        // read as false, the value starts again from VISIBLE before the edit-mode check.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (adsRemovedValue) {
                premiumVisibility = 8;
            }
        } else {
            premiumVisibility = 0;
        }
        // The final rule is that edit mode true hides tvPremium. Overall the notice shows only
        // outside edit mode, with the ad-state value false and at least one premium flag true.
        long premiumNoticeDirty = 0x1ec101L & dirtyFlags;
        if (premiumNoticeDirty != 0L) {
            if (editModeValue) {
                premiumVisibility = 8;
            }
        } else {
            premiumVisibility = 0;
        }
        // Writes are grouped by mask so that a pass triggered by a single field touches only the
        // views that depend on it; for example, a title change alone reaches only tvTitle.
        if ((0x184100L & dirtyFlags) != 0L) {
            this.adView.setVisibility(adViewVisibility);
        }
        // layoutImages shares layoutEdit's visibility, so both appear and disappear together with
        // edit mode.
        if ((0x184000L & dirtyFlags) != 0L) {
            this.layoutNormal.setVisibility(normalLayoutVisibility);
            this.layoutEdit.setVisibility(editLayoutVisibility);
            this.layoutImages.setVisibility(editLayoutVisibility);
        }
        // layoutContent and rlHeader are hidden together with GONE when showContent is false.
        if ((0x180800L & dirtyFlags) != 0L) {
            this.layoutContent.setVisibility(contentVisibility);
            this.rlHeader.setVisibility(contentVisibility);
        }
        if ((0x190000L & dirtyFlags) != 0L) {
            this.doodleImageView.setVisibility(doodleVisibility);
            this.doodleView.setVisibility(doodleVisibility);
        }
        if ((0x182000L & dirtyFlags) != 0L) {
            this.effectView.setVisibility(effectVisibility);
        }
        if ((0x180040L & dirtyFlags) != 0L) {
            this.filterAdjustView.setVisibility(filterAdjustVisibility);
        }
        // The arrow, the group list and the image list are updated together from one showGroup
        // read, so they cannot disagree after a pass.
        if ((0x181000L & dirtyFlags) != 0L) {
            BindingAdapters.setArrow(this.mboundView10, showGroupValue);
            this.rvGroup.setVisibility(groupVisibility);
            this.rvImages.setVisibility(imagesVisibility);
        }
        // Only the root of the included empty-image layout is shown or hidden; its inner views are
        // left to that binding.
        if ((0x180200L & dirtyFlags) != 0L) {
            this.mboundView11.getRoot().setVisibility(emptyImageVisibility);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            this.stickerAdjustView.setVisibility(stickerAdjustVisibility);
        }
        // Applied whenever any of the four inputs or the content bits change, using the combined
        // result worked out above.
        if ((0x180c28L & dirtyFlags) != 0L) {
            this.stickerView.setVisibility(stickerViewVisibility);
        }
        if ((0x180400L & dirtyFlags) != 0L) {
            this.stickerTextView.setVisibility(stickerTextVisibility);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            this.stickerPanelView.setVisibility(stickerPanelVisibility);
        }
        if ((0x180002L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, titleValue);
        }
        // Uses the same mask that gated the edit-mode read, so tvPremium is written only when a
        // value it depends on may have changed.
        if (premiumNoticeDirty != 0L) {
            this.tvPremium.setVisibility(premiumVisibility);
        }
        // The bottom-edit panel is shown or hidden through the root of its included binding.
        if ((0x180004L & dirtyFlags) != 0L) {
            this.bottomEdit.getRoot().setVisibility(bottomEditVisibility);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            this.watermarkView.setVisibility(watermarkVisibility);
        }
        // The included bindings run after this binding's own view updates, each processing only
        // the work it has pending.
        executeBindingsOn(mboundView11);
        executeBindingsOn(bottomEdit);
    }
}
