/*
 * Exposes the collage border panel's views as final fields. They are set once when a subclass
 * passes the mapped views into the constructor and are never reassigned. Besides the tabs, the
 * three seek bars, the layout list and the cancel and save icons, it holds secondIcon and
 * rootLayout. rootLayout is a ConstraintLayout that is a named child, not the view at the top of
 * the tree. The observed-field count goes straight to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the collage border panel: tabs, the three seek bars, the layout list, cancel and save.
 */
public abstract class ViewLayoutBorderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView borderRecyclerView;
    @NonNull
    public final AppCompatSeekBar firstSeekBar;
    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final AppCompatImageView ivSave;
    /**
     * A named container inside the layout. The view at the top of the tree is a different view,
     * held by the subclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final AppCompatSeekBar secondSeekBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatSeekBar thirdSeekBar;

    public ViewLayoutBorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView borderRecyclerView
        , AppCompatSeekBar firstSeekBar
        , AppCompatImageView ivCancel
        , AppCompatImageView ivSave
        , ConstraintLayout rootLayout
        , AppCompatImageView secondIcon
        , AppCompatSeekBar secondSeekBar
        , TabLayout tabLayout
        , AppCompatSeekBar thirdSeekBar
        ) {
        // Must come first, so the parent records the binding component, the root and the
        // observed-field count before the nine views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.borderRecyclerView = borderRecyclerView;
        this.firstSeekBar = firstSeekBar;
        this.ivCancel = ivCancel;
        this.ivSave = ivSave;
        this.rootLayout = rootLayout;
        this.secondIcon = secondIcon;
        this.secondSeekBar = secondSeekBar;
        this.tabLayout = tabLayout;
        this.thirdSeekBar = thirdSeekBar;
    }
}
