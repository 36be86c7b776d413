/*
 * Declares the single image view of a collage item; the subclass supplies it from its mapped
 * views.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCollageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    public ItemCollageBinding(Object bindingComponent, View root, int nullTempVal,
            AppCompatImageView imageView) {
        super(bindingComponent, root, nullTempVal);
        this.imageView = imageView;
    }
}
