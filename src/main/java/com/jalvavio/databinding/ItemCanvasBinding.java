/*
 * Holds an icon, a title and a container view for a canvas item; the subclass passes them in
 * already looked up from the layout.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCanvasBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final LinearLayout container;

    /**
     * The views come from the subclass's mapped array rather than from binding expressions.
     */
    public ItemCanvasBinding(Object bindingComponent, View root, int nullTempVal,
            AppCompatImageView imageView, AppCompatTextView titleView, LinearLayout container) {
        super(bindingComponent, root, nullTempVal);
        this.imageView = imageView;
        this.titleView = titleView;
        this.container = container;
    }
}
