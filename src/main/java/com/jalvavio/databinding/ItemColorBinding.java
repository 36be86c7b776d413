/*
 * Declares the single image view of a color item, passed in by the subclass.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemColorBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView colorView;

    public ItemColorBinding(Object bindingComponent, View root, int nullTempVal,
            AppCompatImageView colorView) {
        super(bindingComponent, root, nullTempVal);
        this.colorView = colorView;
    }
}
