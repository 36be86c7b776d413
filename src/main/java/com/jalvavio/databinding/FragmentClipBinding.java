/*
 * Base binding for the clip home layout. It keeps final references to two image views, the clips
 * list and seven text views, plus a bindable ClipViewModel that only the subclass's setViewModel
 * assigns. The views are fixed at construction; the view model may change and may be null.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import com.jalvavio.viewmodel.ClipViewModel;

/**
 * Holds the home page entries; the banner is looked up by id and the lists are filled by the fragment.
 */
public abstract class FragmentClipBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final AppCompatImageView ivSetting;
    @NonNull
    public final RecyclerView recyclerClips;
    @NonNull
    public final AppCompatTextView tvDraft;
    @NonNull
    public final AppCompatTextView tvSubscribe;
    @NonNull
    public final AppCompatTextView tvSubscribeNow;
    @NonNull
    public final AppCompatTextView viewFreePuzzle;
    @NonNull
    public final AppCompatTextView viewLongChart;
    @NonNull
    public final AppCompatTextView viewPuzzle;
    @NonNull
    public final AppCompatTextView viewSticker;

    /**
     * Nullable; holds whatever setViewModel last received.
     */
    @Bindable
    public ClipViewModel viewModel;

    /**
     * Arguments are stored by name, not in layout order. The subclass passes slot 4 for ivImage
     * and slot 1 for ivSetting, so swapping two views of the same type here would compile and mix
     * them up silently.
     */
    public FragmentClipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivImage
        , AppCompatImageView ivSetting
        , RecyclerView recyclerClips
        , AppCompatTextView tvDraft
        , AppCompatTextView tvSubscribe
        , AppCompatTextView tvSubscribeNow
        , AppCompatTextView viewFreePuzzle
        , AppCompatTextView viewLongChart
        , AppCompatTextView viewPuzzle
        , AppCompatTextView viewSticker
        ) {
        // _localFieldCount sizes the table of observed fields that the base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSetting = ivSetting;
        this.recyclerClips = recyclerClips;
        this.tvDraft = tvDraft;
        this.tvSubscribe = tvSubscribe;
        this.tvSubscribeNow = tvSubscribeNow;
        this.viewFreePuzzle = viewFreePuzzle;
        this.viewLongChart = viewLongChart;
        this.viewPuzzle = viewPuzzle;
        this.viewSticker = viewSticker;
    }

    /**
     * Each concrete binding decides whether setting the model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ClipViewModel viewModel);
}
