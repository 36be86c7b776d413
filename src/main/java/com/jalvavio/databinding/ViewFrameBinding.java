/*
 * Abstract base holding the frame panel's ten views as final fields. They are filled once through
 * the constructor after a subclass has mapped and cast them. The superclass keeps the root and the
 * count of observed fields.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the frame panel: frame preview, scale and width seek bars, frame list, frame colors, cancel and save.
 */
public abstract class ViewFrameBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView colorRecyclerView;
    /**
     * Typed as a FrameLayout, one of only two container-typed fields here, the other being
     * llColor.
     */
    @NonNull
    public final FrameLayout customFrameView;
    @NonNull
    public final RecyclerView frameRecyclerView;
    /**
     * One of two seek bars here; the other is the field named progress.
     */
    @NonNull
    public final AppCompatSeekBar frameSeekBar;
    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final AppCompatImageView ivChooseColor;
    @NonNull
    public final AppCompatImageView ivColorView;
    @NonNull
    public final AppCompatImageView ivSave;
    /**
     * Held as a LinearLayout, unlike the image and list fields around it.
     */
    @NonNull
    public final LinearLayout llColor;
    @NonNull
    public final AppCompatSeekBar progress;

    /**
     * Parameters follow the alphabetical order of the field names, and each is stored unchanged
     * after the superclass constructor runs.
     */
    public ViewFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView colorRecyclerView
        , FrameLayout customFrameView
        , RecyclerView frameRecyclerView
        , AppCompatSeekBar frameSeekBar
        , AppCompatImageView ivCancel
        , AppCompatImageView ivChooseColor
        , AppCompatImageView ivColorView
        , AppCompatImageView ivSave
        , LinearLayout llColor
        , AppCompatSeekBar progress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorRecyclerView = colorRecyclerView;
        this.customFrameView = customFrameView;
        this.frameRecyclerView = frameRecyclerView;
        this.frameSeekBar = frameSeekBar;
        this.ivCancel = ivCancel;
        this.ivChooseColor = ivChooseColor;
        this.ivColorView = ivColorView;
        this.ivSave = ivSave;
        this.llColor = llColor;
        this.progress = progress;
    }
}
