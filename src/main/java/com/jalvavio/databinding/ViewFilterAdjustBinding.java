/*
 * Abstract base exposing the filter and adjust panel's views as final fields. One of them,
 * viewFilter, is a nested binding for an included layout rather than a plain view. The subclass
 * maps and casts the views and passes them through the constructor in parameter order.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalvavio.widget.AdjustView;

/**
 * Holds the filter and adjust panel: tabs, the included filter panel, the adjust view, cancel and save.
 */
public abstract class ViewFilterAdjustBinding extends ViewDataBinding {

    @NonNull
    public final AdjustView adjustView;
    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final AppCompatImageView ivSave;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * A binding object, not a View; its views are reached through its own fields, such as
     * filterRecyclerView.
     */
    @NonNull
    public final ViewFilterBinding viewFilter;

    public ViewFilterAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdjustView adjustView
        , AppCompatImageView ivCancel
        , AppCompatImageView ivSave
        , TabLayout tabLayout
        , ViewFilterBinding viewFilter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adjustView = adjustView;
        this.ivCancel = ivCancel;
        this.ivSave = ivSave;
        this.tabLayout = tabLayout;
        this.viewFilter = viewFilter;
    }
}
