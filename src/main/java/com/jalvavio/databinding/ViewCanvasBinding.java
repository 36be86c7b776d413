/*
 * Abstract view holder for a canvas tool panel. The generated subclass finds the views and passes
 * them to the constructor, which stores seven of them in public final fields for callers to read.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewCanvasBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView colorButton;
    @NonNull
    public final AppCompatImageView effectButton;
    @NonNull
    public final AppCompatImageView eraserButton;
    @NonNull
    public final AppCompatImageView markerButton;
    @NonNull
    public final AppCompatImageView strokeButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatSeekBar seekBar;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The field names need not match the layout
     * ids: the subclass decides which found view fills each parameter.
     */
    public ViewCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView colorButton, AppCompatImageView effectButton, AppCompatImageView eraserButton
        , AppCompatImageView markerButton, AppCompatImageView strokeButton, RecyclerView recyclerView
        , AppCompatSeekBar seekBar, AppCompatTextView toolTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorButton = colorButton;
        this.effectButton = effectButton;
        this.eraserButton = eraserButton;
        this.markerButton = markerButton;
        this.strokeButton = strokeButton;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
    }

}
