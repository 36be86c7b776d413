/*
 * Abstract view holder for a custom sticker panel. It keeps the container, refresh button, list
 * and title views that the generated subclass passes in.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewCustomStickerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView refreshButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The subclass decides which found view goes to each parameter. In the shown implementation,
     * container is the layout root itself.
     */
    public ViewCustomStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, AppCompatImageView refreshButton, RelativeLayout refresh
        , RecyclerView recyclerView, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.refreshButton = refreshButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
