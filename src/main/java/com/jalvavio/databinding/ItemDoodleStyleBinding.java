/*
 * Declares the image view of a doodle style item and a bindable PaintItemBean field, mPaintItem,
 * for the item's data.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.PaintItemBean;

public abstract class ItemDoodleStyleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;

    @Bindable
    public PaintItemBean mPaintItem;

    /**
     * The image view is supplied by the caller from its own view lookup.
     */
    public ItemDoodleStyleBinding(Object bindingComponent, View root, int nullTempVal,
            AppCompatImageView imageView) {
        super(bindingComponent, root, nullTempVal);
        this.imageView = imageView;
    }
}
