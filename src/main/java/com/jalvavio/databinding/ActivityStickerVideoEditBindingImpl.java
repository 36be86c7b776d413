/*
 * Binds the sticker video editing layout to a StickerVideoEditViewModel, turning its LiveData
 * booleans into view visibilities and the current video's duration into a text label. mapBindings
 * fills a 31-slot view array that the constructor passes to the superclass, and all pending work
 * is kept as bits in mDirtyFlags, guarded by synchronized(this). setViewModel, invalidateAll and
 * onFieldChange only set bits and request a rebind. executeBindings later takes and clears the
 * mask, re-reads and re-registers just the dirty inputs, and updates only the views that depend on
 * them. The sticker view's visibility is a chain over four LiveData values, followed through extra
 * branch bits kept in a local copy of the mask.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jalvavio.viewmodel.StickerVideoEditViewModel;
import com.mimeria.net.data.VideoInfo;

import app.image.bitmap.TimeFormatter;

/**
 * Holds the binding's dirty state and the views not passed to the superclass; the inherited
 * mViewModel is the only variable this binding reads from.
 */
public class ActivityStickerVideoEditBindingImpl extends ActivityStickerVideoEditBinding {

    /**
     * Maps layout ids of views that carry no expression to fixed indexes 13 to 30 in the bindings
     * array; the root and the views with expressions fill indexes 0 to 12, and the constructor
     * clears the tags of all of those.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.tv_save, 14);
        sViewsWithIds.put(R.id.ad_view, 15);
        sViewsWithIds.put(R.id.fl_image, 16);
        sViewsWithIds.put(R.id.iv_bg, 17);
        sViewsWithIds.put(R.id.fl_video, 18);
        sViewsWithIds.put(R.id.iv_image, 19);
        sViewsWithIds.put(R.id.color_view, 20);
        sViewsWithIds.put(R.id.color_view_text, 21);
        sViewsWithIds.put(R.id.iv_up, 22);
        sViewsWithIds.put(R.id.fl_line, 23);
        sViewsWithIds.put(R.id.iv_next, 24);
        sViewsWithIds.put(R.id.fl_bottom, 25);
        sViewsWithIds.put(R.id.rv_function, 26);
        sViewsWithIds.put(R.id.scroll_view, 27);
        sViewsWithIds.put(R.id.range_view, 28);
        sViewsWithIds.put(R.id.view_line, 29);
        sViewsWithIds.put(R.id.color_picker, 30);
    }
    // views
    @NonNull
    public final ConstraintLayout layoutTrim;
    /**
     * layoutTimeline, like layoutTrim and durationText, is taken from the bindings array (slots 6,
     * 4 and 7) and stored here instead of in the superclass.
     */
    @NonNull
    public final ConstraintLayout layoutTimeline;
    @NonNull
    public final AppCompatTextView durationText;
    // variables
    public long mDirtyFlags = -1L;

    public ActivityStickerVideoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 31 is one more than the highest index used, 30, so every mapped view has
        // a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private ActivityStickerVideoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves observer slots 0 to 7, used by onFieldChange and by the registration
        // calls in executeBindings; each cast must match the view type at its index and the
        // superclass's parameter order.
        super(bindingComponent, root, 8
            , (com.google.android.gms.ads.AdView) bindings[15]
            , (com.jalvavio.dialog.ColorPickerDialog) bindings[30]
            , (com.jalvavio.widget.color.ColorView) bindings[20]
            , (com.jalvavio.widget.color.ColorView) bindings[21]
            , (com.jalvavio.widget.custom.DoodleImageView) bindings[3]
            , (com.jalvavio.widget.DoodleView) bindings[9]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.jalvavio.widget.custom.ZoomView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.jalvavio.widget.rangeview.RangeVideoView) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalvavio.widget.moreimage.puzzle.RotateView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.HorizontalScrollView) bindings[27]
            , (com.jalvavio.widget.createstciker.video.StickerAdjustView) bindings[12]
            , (com.jalvavio.widget.sticker.StickerView) bindings[2]
            , (com.jalvavio.widget.createstciker.video.StickerTextView) bindings[11]
            , (com.jalvavio.widget.createstciker.video.StickerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[29]
            );
        // The bound views' tags served mapBindings to locate them, so they are cleared once the
        // views are in hand.
        doodleImageView.setTag(null);
        doodleView.setTag(null);
        secondImageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.layoutTrim = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.layoutTrim.setTag(null);
        this.layoutTimeline = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.layoutTimeline.setTag(null);
        this.durationText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.durationText.setTag(null);
        relativeLayout.setTag(null);
        rotateView.setTag(null);
        stickerAdjustView.setTag(null);
        stickerView.setTag(null);
        stickerTextView.setTag(null);
        videoStickerView.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full pass so every bound view gets its initial state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 to 0x80 mark changes in observer slots 0 to 7, 0x100 marks a new
                // view model and 0x200 a full refresh. Every group mask in executeBindings
                // includes 0x300, so this one bit makes every group recompute, and plain
                // assignment suffices because a full pass covers any bits already set.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; for any other id nothing is stored, and false tells the
        // caller this layout has no such variable.
        if (11 == variableId) {
            setViewModel((com.jalvavio.viewmodel.StickerVideoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.StickerVideoEditViewModel ViewModel) {
        // The reference is stored outside the lock; executeBindings reads it once into a local, so
        // one pass works on one view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every group mask, so a new view model re-reads all LiveData fields
            // and moves every observer registration to the new instance's LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        // Only flags are set here; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when registering: 0 isRotated, 1 isVisible, 2 videoInfo,
        // 3 isFlipped, 4 isPlaying, 5 the VideoInfo held by videoInfo, 6 isTrimming and 7 isMuted.
        // Each handler sets the bit 1 shifted left by its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRotated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAddStickerToCover((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVideo((androidx.lifecycle.MutableLiveData<com.mimeria.net.data.VideoInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelIsFlipped((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVideoViewModelVideo((com.mimeria.net.data.VideoInfo) object, fieldId);
            case 6 :
                return onChangeViewModelIsTrimming((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsMuted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * fieldId 0 means the whole observed value changed. Only then is the slot's bit set and true
     * returned, which asks for a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelIsRotated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRotated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAddStickerToCover(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAddStickerToCover, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideo(androidx.lifecycle.MutableLiveData<com.mimeria.net.data.VideoInfo> ViewModelVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFlipped(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFlipped, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the VideoInfo object, a notification naming one specific property (a non-zero fieldId)
     * returns false and leaves the duration label unchanged; only whole-object notifications mark
     * it dirty.
     */
    private boolean onChangeVideoViewModelVideo(com.mimeria.net.data.VideoInfo VideoViewModelVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTrimming(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTrimming, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMuted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the same lock that the setters use, so a change arriving during
        // this pass sets a fresh bit in mDirtyFlags and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every LiveData stays null, each boolean unboxes to false and the
        // duration stays 0. The flagged views then become GONE, the label ends in "00:00" and the
        // sticker view becomes INVISIBLE.
        StickerVideoEditViewModel viewModel = mViewModel;
        String textViewAndroidStringDurationTxtDurationGetViewModelVideoDurationToString = null;
        LiveData<Boolean> viewModelIsRotated = null;
        Boolean viewModelIsRotatedGetValue = null;
        LiveData<Boolean> viewModelIsAddStickerToCover = null;
        Boolean viewModelIsAddStickerToCoverGetValue = null;
        boolean viewModelIsAddStickerToCoverGetValue_ = false;
        LiveData<VideoInfo> viewModelVideo = null;
        VideoInfo viewModelVideoValue = null;
        long videoViewModelVideoDuration = 0L;
        boolean hasDuration = false;
        String formattedDuration = null;
        LiveData<Boolean> viewModelIsFlipped = null;
        Boolean viewModelIsFlippedGetValue = null;
        boolean viewModelIsFlippedGetValue_ = false;
        LiveData<Boolean> viewModelIsPlaying = null;
        Boolean viewModelIsPlayingGetValue = null;
        LiveData<Boolean> viewModelIsTrimming = null;
        Boolean viewModelIsTrimmingGetValue = null;
        LiveData<Boolean> viewModelIsMuted = null;
        Boolean viewModelIsMutedGetValue = null;
        boolean viewModelIsMutedGetValue_ = false;
        int viewModelIsRotatedVISIBLEViewModelIsRotatedGONE = 0;
        int viewModelIsAddStickerToVideoVISIBLEViewModelIsAddStickerToVideoGONE = 0;
        int viewModelIsFlippedVISIBLEViewModelIsFlippedGONE = 0;
        int viewModelIsPlayingVISIBLEViewModelIsPlayingGONE = 0;
        int viewModelIsTrimmingVISIBLEViewModelIsTrimmingGONE = 0;
        int viewModelIsMutedVISIBLEViewModelIsMutedGONE = 0;
        // Starts at 0, the value of View.VISIBLE, and is changed only by the visibility chain
        // below.
        int stickerImageViewVisibility = 0;

        // 0x3ff covers the ten input bits; higher bits such as 0x400 or 0x40000 are branch bits
        // added to this local copy only and never written back to mDirtyFlags.
        if ((dirtyFlags & 0x3ffL) != 0) {
                // 0x301 combines the isRotated slot bit with 0x100 and 0x200, the same pattern
                // every group mask below follows.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isRotated
                            viewModelIsRotated = viewModel.isRotated;
                        }
                        // Re-registering slot 0 on each read makes the binding observe whatever
                        // LiveData the current view model holds, so a later change reaches
                        // onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelIsRotated);

                        if (viewModelIsRotated != null) {
                            // read ViewModel.isRotated.getValue()
                            viewModelIsRotatedGetValue = viewModelIsRotated.getValue();
                        }

                        // read safeUnbox(ViewModel.isRotated.getValue())
                        boolean viewModelIsRotatedGetValue_ = ViewDataBinding.safeUnbox(viewModelIsRotatedGetValue);
                    // The two branch bits record which side of the isRotated test was taken in
                    // this pass.
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewModelIsRotatedGetValue_) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x1000000L) != 0) {
                        if(viewModelIsRotatedGetValue_) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                        // read safeUnbox(ViewModel.isRotated.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsRotatedVISIBLEViewModelIsRotatedGONE = ((viewModelIsRotatedGetValue_) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x38b adds the muted, flipped and rotated bits to the cover bit, because the
                // sticker view's visibility depends on all four and the chain must restart from
                // isVisible when any of them changes.
                if ((dirtyFlags & 0x38bL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isAddStickerToCover
                            viewModelIsAddStickerToCover = viewModel.isVisible;
                        }
                        // Slot 1 observes viewModel.isVisible, the value this block treats as the
                        // add-sticker-to-cover flag.
                        updateLiveDataRegistration(1, viewModelIsAddStickerToCover);

                        if (viewModelIsAddStickerToCover != null) {
                            // read ViewModel.isAddStickerToCover.getValue()
                            viewModelIsAddStickerToCoverGetValue = viewModelIsAddStickerToCover.getValue();
                        }

                        // read safeUnbox(ViewModel.isAddStickerToCover.getValue())
                        viewModelIsAddStickerToCoverGetValue_ = ViewDataBinding.safeUnbox(viewModelIsAddStickerToCoverGetValue);
                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewModelIsAddStickerToCoverGetValue_) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // When the value is false, branch bit 0x40000 makes the chain go on to read
                    // isMuted further down.
                    if((dirtyFlags & 0x38bL) != 0) {
                        if(viewModelIsAddStickerToCoverGetValue_) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        // The VISIBLE/GONE value is needed only by the four views updated under
                        // 0x302, so it is skipped when only the muted, flipped or rotated bits
                        // changed.
                        if((dirtyFlags & 0x302L) != 0) {
                            // read safeUnbox(ViewModel.isAddStickerToCover.getValue()) ? View.VISIBLE : View.GONE
                            viewModelIsAddStickerToVideoVISIBLEViewModelIsAddStickerToVideoGONE = ((viewModelIsAddStickerToCoverGetValue_) ? (View.VISIBLE) : (View.GONE));
                        }
                }
                // 0x324 combines slot 2 (the videoInfo LiveData) and slot 5 (the VideoInfo object
                // inside it), so either a new value or a change inside the current one refreshes
                // the label.
                if ((dirtyFlags & 0x324L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.video
                            viewModelVideo = viewModel.videoInfo;
                        }
                        updateLiveDataRegistration(2, viewModelVideo);

                        if (viewModelVideo != null) {
                            // read ViewModel.video.getValue()
                            viewModelVideoValue = viewModelVideo.getValue();
                        }
                        // Registering the object itself in slot 5 lets in-place changes to the
                        // VideoInfo, not only a new LiveData value, reach onFieldChange.
                        updateRegistration(5, viewModelVideoValue);

                        if (viewModelVideoValue != null) {
                            // read ViewModel.video.getValue().duration
                            videoViewModelVideoDuration = viewModelVideoValue.getDuration();
                        }

                        // read ViewModel.video.getValue().duration != 0
                        hasDuration = videoViewModelVideoDuration != 0L;
                    // Example: with no VideoInfo or a duration of 0, hasDuration is false, so
                    // 0x100000 is set instead of 0x200000 and formatDuration is not called in this
                    // pass.
                    if((dirtyFlags & 0x324L) != 0) {
                        if(hasDuration) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                }
                // 0x308 re-reads isFlipped for stickerAdjustView; the sticker view chain reads it
                // separately below.
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isFlipped
                            viewModelIsFlipped = viewModel.isFlipped;
                        }
                        updateLiveDataRegistration(3, viewModelIsFlipped);

                        if (viewModelIsFlipped != null) {
                            // read ViewModel.isFlipped.getValue()
                            viewModelIsFlippedGetValue = viewModelIsFlipped.getValue();
                        }

                        // read safeUnbox(ViewModel.isFlipped.getValue())
                        viewModelIsFlippedGetValue_ = ViewDataBinding.safeUnbox(viewModelIsFlippedGetValue);
                    if((dirtyFlags & 0x10000L) != 0) {
                        if(viewModelIsFlippedGetValue_) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelIsFlippedGetValue_) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                        // read safeUnbox(ViewModel.isFlipped.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsFlippedVISIBLEViewModelIsFlippedGONE = ((viewModelIsFlippedGetValue_) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x310 re-reads isPlaying, whose value alone decides rotateView's visibility.
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isPlaying
                            viewModelIsPlaying = viewModel.isPlaying;
                        }
                        updateLiveDataRegistration(4, viewModelIsPlaying);

                        if (viewModelIsPlaying != null) {
                            // read ViewModel.isPlaying.getValue()
                            viewModelIsPlayingGetValue = viewModelIsPlaying.getValue();
                        }

                        // read safeUnbox(ViewModel.isPlaying.getValue())
                        boolean viewModelIsPlayingGetValue_ = ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue);
                    if((dirtyFlags & 0x310L) != 0) {
                        if(viewModelIsPlayingGetValue_) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read safeUnbox(ViewModel.isPlaying.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsPlayingVISIBLEViewModelIsPlayingGONE = ((viewModelIsPlayingGetValue_) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x340 re-reads isTrimming, which is shared by both doodle views.
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isTrimming
                            viewModelIsTrimming = viewModel.isTrimming;
                        }
                        updateLiveDataRegistration(6, viewModelIsTrimming);

                        if (viewModelIsTrimming != null) {
                            // read ViewModel.isTrimming.getValue()
                            viewModelIsTrimmingGetValue = viewModelIsTrimming.getValue();
                        }

                        // read safeUnbox(ViewModel.isTrimming.getValue())
                        boolean viewModelIsTrimmingGetValue_ = ViewDataBinding.safeUnbox(viewModelIsTrimmingGetValue);
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewModelIsTrimmingGetValue_) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        // read safeUnbox(ViewModel.isTrimming.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsTrimmingVISIBLEViewModelIsTrimmingGONE = ((viewModelIsTrimmingGetValue_) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x380 re-reads isMuted for videoStickerView.
                if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isMuted
                            viewModelIsMuted = viewModel.isMuted;
                        }
                        updateLiveDataRegistration(7, viewModelIsMuted);

                        if (viewModelIsMuted != null) {
                            // read ViewModel.isMuted.getValue()
                            viewModelIsMutedGetValue = viewModelIsMuted.getValue();
                        }

                        // read safeUnbox(ViewModel.isMuted.getValue())
                        viewModelIsMutedGetValue_ = ViewDataBinding.safeUnbox(viewModelIsMutedGetValue);
                    // 0x40000 is already set here only if the cover block ran in this pass and
                    // found isVisible false; a false isMuted then adds 0x10000, which leads to the
                    // isFlipped read below.
                    if((dirtyFlags & 0x40000L) != 0) {
                        if(viewModelIsMutedGetValue_) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x380L) != 0) {
                        if(viewModelIsMutedGetValue_) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }

                        // read safeUnbox(ViewModel.isMuted.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsMutedVISIBLEViewModelIsMutedGONE = ((viewModelIsMutedGetValue_) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished

        if ((dirtyFlags & 0x200000L) != 0) {
                // Only a non-zero duration is formatted, so formatDuration never receives 0 from
                // this method.
                formattedDuration = TimeFormatter.formatDuration(videoViewModelVideoDuration);
        }
        // Example: if only isVisible changed and is now false, dirtyFlags holds 0x2 and 0x40000
        // but not 0x380. The isMuted block above was skipped, so isMuted is read and registered
        // here to continue the chain.
        if ((dirtyFlags & 0x40000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isMuted
                    viewModelIsMuted = viewModel.isMuted;
                }
                updateLiveDataRegistration(7, viewModelIsMuted);

                if (viewModelIsMuted != null) {
                    // read ViewModel.isMuted.getValue()
                    viewModelIsMutedGetValue = viewModelIsMuted.getValue();
                }
                // safeUnbox turns a missing value into false, so a null LiveData or an unset value
                // counts as not muted and keeps the chain going.
                viewModelIsMutedGetValue_ = ViewDataBinding.safeUnbox(viewModelIsMutedGetValue);
            if((dirtyFlags & 0x40000L) != 0) {
                if(viewModelIsMutedGetValue_) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelIsMutedGetValue_) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // The label prefix comes from durationText's resources; when hasDuration is false,
        // formattedDuration is still null but is not used.
        if ((dirtyFlags & 0x324L) != 0) {
                // duration label followed by the formatted duration, or "00:00" when there is none
                textViewAndroidStringDurationTxtDurationGetViewModelVideoDurationToString = durationText.getResources().getString(R.string.sum_time) + (hasDuration ? formattedDuration : "00:00");
        }
        // Reached only when isVisible and isMuted are both false; a false isFlipped then sets
        // 0x1000000 so that isRotated is read next.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isFlipped
                    viewModelIsFlipped = viewModel.isFlipped;
                }
                updateLiveDataRegistration(3, viewModelIsFlipped);

                if (viewModelIsFlipped != null) {
                    // read ViewModel.isFlipped.getValue()
                    viewModelIsFlippedGetValue = viewModelIsFlipped.getValue();
                }
                viewModelIsFlippedGetValue_ = ViewDataBinding.safeUnbox(viewModelIsFlippedGetValue);
            if((dirtyFlags & 0x10000L) != 0) {
                if(viewModelIsFlippedGetValue_) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x308L) != 0) {
                if(viewModelIsFlippedGetValue_) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // Reached only when isVisible, isMuted and isFlipped are all false, so isRotated alone
        // picks VISIBLE or INVISIBLE here.
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isRotated
                    viewModelIsRotated = viewModel.isRotated;
                }
                updateLiveDataRegistration(0, viewModelIsRotated);

                if (viewModelIsRotated != null) {
                    // read ViewModel.isRotated.getValue()
                    viewModelIsRotatedGetValue = viewModelIsRotated.getValue();
                }
                boolean viewModelIsRotatedGetValue_ = ViewDataBinding.safeUnbox(viewModelIsRotatedGetValue);
            if((dirtyFlags & 0x301L) != 0) {
                if(viewModelIsRotatedGetValue_) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x1000000L) != 0) {
                if(viewModelIsRotatedGetValue_) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read safeUnbox(ViewModel.isRotated.getValue()) ? View.VISIBLE : View.INVISIBLE
                stickerImageViewVisibility = ((viewModelIsRotatedGetValue_) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // the sticker image stays visible unless cover, muted, flipped and rotated states are all false
        if ((dirtyFlags & 0x10000L) == 0 || viewModelIsFlippedGetValue_) {
                // Example: isVisible false, isMuted false and isFlipped true give 0x40000 and
                // 0x10000 with a true flipped value, so this sets VISIBLE and the isRotated step
                // is not reached. With all four false, each check fails and the INVISIBLE set
                // above stays.
                stickerImageViewVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x40000L) == 0 || viewModelIsMutedGetValue_) {
                stickerImageViewVisibility = View.VISIBLE;
        }
        // Whenever stickerView is updated below, this mask test fails, so only a true isVisible
        // forces VISIBLE here.
        if ((dirtyFlags & 0x38bL) == 0 || viewModelIsAddStickerToCoverGetValue_) {
                stickerImageViewVisibility = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

                // Both doodle views follow isTrimming and are shown or made GONE together.
                this.doodleImageView.setVisibility(viewModelIsTrimmingVISIBLEViewModelIsTrimmingGONE);
                this.doodleView.setVisibility(viewModelIsTrimmingVISIBLEViewModelIsTrimmingGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // The same isVisible-derived value drives all four views, so they are shown or
                // hidden as one group.
                this.secondImageView.setVisibility(viewModelIsAddStickerToVideoVISIBLEViewModelIsAddStickerToVideoGONE);
                this.layoutTrim.setVisibility(viewModelIsAddStickerToVideoVISIBLEViewModelIsAddStickerToVideoGONE);
                this.layoutTimeline.setVisibility(viewModelIsAddStickerToVideoVISIBLEViewModelIsAddStickerToVideoGONE);
                this.relativeLayout.setVisibility(viewModelIsAddStickerToVideoVISIBLEViewModelIsAddStickerToVideoGONE);
        }
        if ((dirtyFlags & 0x324L) != 0) {

                // The label is rewritten whenever the video LiveData, the VideoInfo object or the
                // view model changes.
                TextViewBindingAdapter.setText(this.durationText, textViewAndroidStringDurationTxtDurationGetViewModelVideoDurationToString);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // rotateView is visible only while isPlaying holds true.
                this.rotateView.setVisibility(viewModelIsPlayingVISIBLEViewModelIsPlayingGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

                this.stickerAdjustView.setVisibility(viewModelIsFlippedVISIBLEViewModelIsFlippedGONE);
        }
        if ((dirtyFlags & 0x38bL) != 0) {

                // The chain's all-false result is INVISIBLE rather than GONE, so the sticker view
                // keeps its layout space while hidden, unlike the other views here.
                this.stickerView.setVisibility(stickerImageViewVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // stickerTextView becomes GONE whenever isRotated is false or null.
                this.stickerTextView.setVisibility(viewModelIsRotatedVISIBLEViewModelIsRotatedGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                // videoStickerView follows isMuted: VISIBLE when true, GONE when false or null.
                this.videoStickerView.setVisibility(viewModelIsMutedVISIBLEViewModelIsMutedGONE);
        }
    }
}
