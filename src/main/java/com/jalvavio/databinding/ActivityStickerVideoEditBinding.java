/*
 * Declares the sticker video editor's bindable view-model variable and its view fields. These are
 * an ad view, color and doodle views, four frame layouts, a zoom view, image views, a range video
 * view, a rotate view, a recycler view and several sticker views. The constructor takes the views
 * in one fixed order and assigns each field from the argument of the same name. A concrete
 * subclass supplies the views and implements setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.StickerVideoEditViewModel;

public abstract class ActivityStickerVideoEditBinding extends ViewDataBinding {

    // variables
    @Bindable
    public StickerVideoEditViewModel mViewModel;

    @NonNull
    public final com.google.android.gms.ads.AdView adView;

    @NonNull
    public final com.jalvavio.dialog.ColorPickerDialog colorPickerDialog;

    /**
     * Filled from the argument named colorView, which comes after colorView1 of the same type.
     * Swapping the two would bind the wrong ColorView without any compile error.
     */
    @NonNull
    public final com.jalvavio.widget.color.ColorView colorView;

    @NonNull
    public final com.jalvavio.widget.custom.DoodleImageView doodleImageView;

    @NonNull
    public final com.jalvavio.widget.DoodleView doodleView;

    /**
     * The four frame layouts come from four consecutive arguments of the same type, so their order
     * alone decides which layout lands in which field.
     */
    @NonNull
    public final android.widget.FrameLayout topFrameLayout;

    @NonNull
    public final android.widget.FrameLayout middleFrameLayout;

    @NonNull
    public final android.widget.FrameLayout bottomFrameLayout;

    @NonNull
    public final android.widget.FrameLayout overlayFrameLayout;

    @NonNull
    public final com.jalvavio.widget.custom.ZoomView zoomView;

    /**
     * These three image views follow zoomView in the constructor. backImageView and nextImageView,
     * of the same type, come earlier, so the position of each argument matters.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdImageView;

    @NonNull
    public final com.jalvavio.widget.rangeview.RangeVideoView rangeVideoView;

    @NonNull
    public final android.widget.RelativeLayout relativeLayout;

    @NonNull
    public final com.jalvavio.widget.moreimage.puzzle.RotateView rotateView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.jalvavio.widget.createstciker.video.StickerAdjustView stickerAdjustView;

    /**
     * Two classes named StickerView, from different packages, are used here and in
     * videoStickerView, which is why both are written with full package names.
     */
    @NonNull
    public final com.jalvavio.widget.sticker.StickerView stickerView;

    @NonNull
    public final com.jalvavio.widget.createstciker.video.StickerTextView stickerTextView;

    @NonNull
    public final com.jalvavio.widget.createstciker.video.StickerView videoStickerView;

    /**
     * A plain View, taken from the last constructor argument.
     */
    @NonNull
    public final android.view.View anchorView;

    public ActivityStickerVideoEditBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.gms.ads.AdView adView
        , com.jalvavio.dialog.ColorPickerDialog colorPickerDialog
        , com.jalvavio.widget.color.ColorView colorView1
        , com.jalvavio.widget.color.ColorView colorView
        , com.jalvavio.widget.custom.DoodleImageView doodleImageView
        , com.jalvavio.widget.DoodleView doodleView
        , android.widget.FrameLayout topFrameLayout
        , android.widget.FrameLayout middleFrameLayout
        , android.widget.FrameLayout bottomFrameLayout
        , android.widget.FrameLayout overlayFrameLayout
        , androidx.appcompat.widget.AppCompatImageView backImageView
        , androidx.appcompat.widget.AppCompatImageView nextImageView
        , com.jalvavio.widget.custom.ZoomView zoomView
        , androidx.appcompat.widget.AppCompatImageView firstImageView
        , androidx.appcompat.widget.AppCompatImageView secondImageView
        , androidx.appcompat.widget.AppCompatImageView thirdImageView
        , com.jalvavio.widget.rangeview.RangeVideoView rangeVideoView
        , android.widget.RelativeLayout relativeLayout
        , com.jalvavio.widget.moreimage.puzzle.RotateView rotateView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.HorizontalScrollView scrollView
        , com.jalvavio.widget.createstciker.video.StickerAdjustView stickerAdjustView
        , com.jalvavio.widget.sticker.StickerView stickerView
        , com.jalvavio.widget.createstciker.video.StickerTextView stickerTextView
        , com.jalvavio.widget.createstciker.video.StickerView videoStickerView
        , androidx.appcompat.widget.AppCompatTextView secondTextView
        , android.view.View anchorView
    ) {
        // localFieldCount is the number of observables the subclass watches, passed straight to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.colorPickerDialog = colorPickerDialog;
        this.colorView = colorView;
        this.doodleImageView = doodleImageView;
        this.doodleView = doodleView;
        this.topFrameLayout = topFrameLayout;
        this.middleFrameLayout = middleFrameLayout;
        this.bottomFrameLayout = bottomFrameLayout;
        this.overlayFrameLayout = overlayFrameLayout;
        this.zoomView = zoomView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.rangeVideoView = rangeVideoView;
        this.relativeLayout = relativeLayout;
        this.rotateView = rotateView;
        this.recyclerView = recyclerView;
        this.stickerAdjustView = stickerAdjustView;
        this.stickerView = stickerView;
        this.stickerTextView = stickerTextView;
        this.videoStickerView = videoStickerView;
        this.anchorView = anchorView;
    }
    public abstract void setViewModel(@Nullable StickerVideoEditViewModel viewModel);
}
