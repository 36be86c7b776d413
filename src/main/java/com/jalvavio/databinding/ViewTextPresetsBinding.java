/*
 * Exposes the text presets panel's views as final fields that a subclass fills once through the
 * constructor. Besides the two lists and the save text, it holds emptyView, a text view that sits
 * beside the custom list.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the text presets panel: the saved and the default preset lists and the save button.
 */
public abstract class ViewTextPresetsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView emptyView;
    @NonNull
    public final RecyclerView rvCustom;
    @NonNull
    public final RecyclerView rvDefault;
    @NonNull
    public final AppCompatTextView tvSave;

    public ViewTextPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView emptyView
        , RecyclerView rvCustom
        , RecyclerView rvDefault
        , AppCompatTextView tvSave
        ) {
        // Runs first, so the parent records the root and the observed-field count before the four
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.rvCustom = rvCustom;
        this.rvDefault = rvDefault;
        this.tvSave = tvSave;
    }
}
