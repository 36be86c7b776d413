/*
 * Holds final references to four views of a layout, supplied by a concrete binding through the
 * constructor. It also declares the setter for the layout's StickerManagerViewModel, which that
 * concrete binding implements.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.StickerManagerViewModel;

public abstract class ActivityStickerManagerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textView;

    /**
     * Fields are assigned from positional arguments after the ViewDataBinding constructor returns.
     */
    public ActivityStickerManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , AppCompatImageView imageView
        , RelativeLayout mainLayout
        , RecyclerView recyclerView
        , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Abstract, so callers can set the model through this type without knowing the concrete
     * binding; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable StickerManagerViewModel ViewModel);

}
