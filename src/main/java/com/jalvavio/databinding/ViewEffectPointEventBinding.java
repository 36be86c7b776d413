/*
 * Abstract base that exposes three views of the effect point layout as final fields, set once when
 * a subclass calls this constructor, while the superclass tracks the binding state.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.jalvavio.widget.custom.GestureImageView;

/**
 * Holds the effect point panel: the gesture image, cancel and save.
 */
public abstract class ViewEffectPointEventBinding extends ViewDataBinding {

    @NonNull
    public final GestureImageView gestureImage;
    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final AppCompatImageView ivSave;

    /**
     * Receives views the subclass has already found and cast; the count goes to the superclass as
     * the number of observed fields.
     */
    public ViewEffectPointEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GestureImageView gestureImage
        , AppCompatImageView ivCancel
        , AppCompatImageView ivSave
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gestureImage = gestureImage;
        this.ivCancel = ivCancel;
        this.ivSave = ivSave;
    }
}
