/*
 * Exposes the matting frame panel's views as final fields that a subclass sets once through the
 * constructor and never reassigns. It holds two lists, rvFrame and rvColor; a seek bar named
 * progress; the color row llColor with its ivChooseColor and ivColorView icons; the hint text; and
 * the cancel and save icons.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the matting frame panel: cancel and save, the frame width seek bar and list, the frame
 * colors and the hint.
 */
public abstract class ViewMattingFrameBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final AppCompatImageView ivChooseColor;
    @NonNull
    public final AppCompatImageView ivColorView;
    @NonNull
    public final AppCompatImageView ivSave;
    /**
     * Container that holds the color picker icons and the color list.
     */
    @NonNull
    public final LinearLayout llColor;
    /**
     * A seek bar despite its name, not a progress indicator.
     */
    @NonNull
    public final AppCompatSeekBar progress;
    @NonNull
    public final RecyclerView rvColor;
    /**
     * List of frames, kept apart from rvColor.
     */
    @NonNull
    public final RecyclerView rvFrame;
    @NonNull
    public final AppCompatTextView tvHint;

    public ViewMattingFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivCancel
        , AppCompatImageView ivChooseColor
        , AppCompatImageView ivColorView
        , AppCompatImageView ivSave
        , LinearLayout llColor
        , AppCompatSeekBar progress
        , RecyclerView rvColor
        , RecyclerView rvFrame
        , AppCompatTextView tvHint
        ) {
        // Called first, so the parent records the root and the observed-field count before the
        // nine views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivChooseColor = ivChooseColor;
        this.ivColorView = ivColorView;
        this.ivSave = ivSave;
        this.llColor = llColor;
        this.progress = progress;
        this.rvColor = rvColor;
        this.rvFrame = rvFrame;
        this.tvHint = tvHint;
    }
}
