/*
 * Declares the root constraint layout and a frame image view of a frame item layout. Both are
 * final and set once by the constructor, which also passes the local field count to
 * ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFrameBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView frameImage;

    public ItemFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView frameImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameImage = frameImage;
    }
}
