/*
 * Abstract base for an item layout with two image views and one bindable ItemIconBean; the
 * subclass finds both images by id and writes the bean's name into the layout.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAllCanvasBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondImage;
    // variables
    @Bindable
    public com.mimeria.net.data.ItemIconBean iconBean;

    /**
     * Both image views arrive already cast from the subclass's binding slots; this constructor
     * only keeps them.
     */
    public ItemAllCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView firstImage, androidx.appcompat.widget.AppCompatImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
