/*
 * Exposes the text label panel's five views as final fields that a subclass fills once through the
 * constructor. Each field is stored exactly as passed in, and the observed-field count goes to
 * ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the text label panel: label list, clear icon, color picker icons and color list.
 */
public abstract class ViewTextLabelBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivChooseColor;
    @NonNull
    public final AppCompatImageView ivClear;
    @NonNull
    public final AppCompatImageView ivColorView;
    @NonNull
    public final RecyclerView rvColor;
    @NonNull
    public final RecyclerView rvLabel;

    public ViewTextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivChooseColor
        , AppCompatImageView ivClear
        , AppCompatImageView ivColorView
        , RecyclerView rvColor
        , RecyclerView rvLabel
        ) {
        // Runs before the fields are assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChooseColor = ivChooseColor;
        this.ivClear = ivClear;
        this.ivColorView = ivColorView;
        this.rvColor = rvColor;
        this.rvLabel = rvLabel;
    }
}
