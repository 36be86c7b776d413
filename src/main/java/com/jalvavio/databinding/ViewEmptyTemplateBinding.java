/*
 * Abstract base exposing the btnLoad text view of the load error layout, passed in by the subclass
 * constructor.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the reload button shown when a list failed to load.
 */
public abstract class ViewEmptyTemplateBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView btnLoad;

    /**
     * Keeps btnLoad in a final field; the superclass takes the root and the count of observed
     * fields.
     */
    public ViewEmptyTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView btnLoad
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoad = btnLoad;
    }
}
