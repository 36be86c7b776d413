/*
 * Abstract base holding the filter panel's eight views as final fields. The subclass supplies them
 * once through the constructor after mapping them. ViewFilterAdjustBinding holds an instance of
 * this class as its included panel.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the filter panel: category and collected lists, the filter list, its empty text and two strength seek bars.
 */
public abstract class ViewFilterBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView collectRecyclerView;
    @NonNull
    public final AppCompatTextView emptyView;
    /**
     * Found under the id rv_filter, not under an id that matches this field's name.
     */
    @NonNull
    public final RecyclerView filterRecyclerView;
    @NonNull
    public final AppCompatSeekBar filterSeekBar;
    @NonNull
    public final AppCompatImageView ivClear;
    /**
     * The panel's second seek bar, beside filterSeekBar; each is filled from its own id slot.
     */
    @NonNull
    public final AppCompatSeekBar progress2Filter;
    @NonNull
    public final RecyclerView titleRecyclerView;
    @NonNull
    public final AppCompatTextView tvCollect;

    /**
     * Parameters come in alphabetical order of field name, not in id-slot order, so the subclass
     * must cast each slot to the matching parameter.
     */
    public ViewFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView collectRecyclerView
        , AppCompatTextView emptyView
        , RecyclerView filterRecyclerView
        , AppCompatSeekBar filterSeekBar
        , AppCompatImageView ivClear
        , AppCompatSeekBar progress2Filter
        , RecyclerView titleRecyclerView
        , AppCompatTextView tvCollect
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectRecyclerView = collectRecyclerView;
        this.emptyView = emptyView;
        this.filterRecyclerView = filterRecyclerView;
        this.filterSeekBar = filterSeekBar;
        this.ivClear = ivClear;
        this.progress2Filter = progress2Filter;
        this.titleRecyclerView = titleRecyclerView;
        this.tvCollect = tvCollect;
    }
}
