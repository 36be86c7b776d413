/*
 * Exposes the sticker frame editor's parts as final fields that are fixed at construction. A
 * subclass maps the layout and passes the color picker dialog, the color view, the sticker image
 * view and the nested frame panel binding into the constructor. The constructor also forwards the
 * observed-field count to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.jalvavio.dialog.ColorPickerDialog;
import com.jalvavio.widget.color.ColorView;
import com.jalvavio.widget.custom.StickerFrameImageView;

/**
 * Holds the sticker frame editor: the framed image, the included frame panel and the color pickers.
 */
public abstract class ViewImageFrameBinding extends ViewDataBinding {

    @NonNull
    public final ColorPickerDialog colorPickerDialog;
    @NonNull
    public final ColorView colorView;
    @NonNull
    public final StickerFrameImageView stickerImageView;
    /**
     * Binding of the included frame panel layout. Its views are reached through this field, not as
     * direct children of this layout.
     */
    @NonNull
    public final ViewFrameBinding viewFrame;

    public ViewImageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColorPickerDialog colorPickerDialog
        , ColorView colorView
        , StickerFrameImageView stickerImageView
        , ViewFrameBinding viewFrame
        ) {
        // Must run first: it records the binding component, the root and the number of observed
        // fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPickerDialog = colorPickerDialog;
        this.colorView = colorView;
        this.stickerImageView = stickerImageView;
        this.viewFrame = viewFrame;
    }
}
