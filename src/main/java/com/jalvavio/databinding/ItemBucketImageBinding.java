/*
 * Abstract base for an image item layout. It holds a RoundedImageView and a bindable ImageData; a
 * subclass maps the view and writes the data into it.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBucketImageBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imageView;
    // variables
    @Bindable
    public com.mimeria.net.data.ImageData imageData;

    /**
     * Keeps the mapped image view that the subclass passes in.
     */
    public ItemBucketImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
