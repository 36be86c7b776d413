/*
 * Abstract base exposing the empty-state text view as a final field, which a subclass passes in
 * after finding it.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the empty-state text, which is the layout's root.
 */
public abstract class ViewEmptyBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView emptyView;

    /**
     * The text view passed here is the same view as _root, since the subclass takes it from slot
     * 0.
     */
    public ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }
}
