/*
 * Holds final references to a layout's views and to a nested ViewMattingErasureBinding, all
 * supplied once through the constructor by a concrete binding. The class binds no data itself and
 * keeps no state beyond these fields and what ViewDataBinding holds.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.widget.custom.ErasureView;
import com.jalvavio.widget.custom.StickerFrameView;
import com.jalvavio.widget.custom.StickerGestureCropView;

/**
 * The concrete binding finds the views and passes them in; this type fixes the field types that
 * callers code against.
 */
public abstract class ActivityStickerCropBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final ErasureView erasureView;

    @NonNull
    public final AppCompatImageView iconViewFirst;

    @NonNull
    public final AppCompatImageView iconViewSecond;

    @NonNull
    public final AppCompatImageView iconViewThird;

    @NonNull
    public final AppCompatImageView iconViewFourth;

    @NonNull
    public final AppCompatImageView iconViewFifth;

    @NonNull
    public final AppCompatImageView iconViewSixth;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StickerFrameView stickerFrameView;

    @NonNull
    public final StickerGestureCropView stickerGestureCropView;

    /**
     * The binding object of an included layout, not a View; that layout's own views are reached
     * through it.
     */
    @NonNull
    public final ViewMattingErasureBinding viewMattingErasureBinding;

    /**
     * Arguments are positional. _localFieldCount tells ViewDataBinding how many observable slots
     * to track, and the fields are assigned only after the super constructor returns.
     */
    public ActivityStickerCropBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , ConstraintLayout contentLayout
        , ConstraintLayout mRootLayout
        , ErasureView erasureView
        , AppCompatImageView iconViewFirst
        , AppCompatImageView iconViewSecond
        , AppCompatImageView iconViewThird
        , AppCompatImageView iconViewFourth
        , AppCompatImageView iconViewFifth
        , AppCompatImageView iconViewSixth
        , RecyclerView recyclerView
        , StickerFrameView stickerFrameView
        , StickerGestureCropView stickerGestureCropView
        , ViewMattingErasureBinding viewMattingErasureBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.mRootLayout = mRootLayout;
        this.erasureView = erasureView;
        this.iconViewFirst = iconViewFirst;
        this.iconViewSecond = iconViewSecond;
        this.iconViewThird = iconViewThird;
        this.iconViewFourth = iconViewFourth;
        this.iconViewFifth = iconViewFifth;
        this.iconViewSixth = iconViewSixth;
        this.recyclerView = recyclerView;
        this.stickerFrameView = stickerFrameView;
        this.stickerGestureCropView = stickerGestureCropView;
        this.viewMattingErasureBinding = viewMattingErasureBinding;
    }

}
