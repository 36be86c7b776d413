/*
 * Abstract view holder for a color bar. It exposes the container and thumb views, which the
 * generated subclass passes in once at construction.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewColorBarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final View thumb;

    /**
     * The subclass decides which found view fills each parameter.
     */
    public ViewColorBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, RelativeLayout indicator, View thumb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.thumb = thumb;
    }

}
