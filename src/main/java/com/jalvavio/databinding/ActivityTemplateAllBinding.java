/*
 * Abstract binding that exposes a frame layout and an image view; a subclass supplies both views
 * through the constructor, which passes the field count on to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTemplateAllBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Only stores the two views; _localFieldCount sizes the superclass's observer slots.
     */
    public ActivityTemplateAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, AppCompatImageView imageView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }
}
