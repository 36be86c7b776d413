/*
 * Declares the views and the bindable filter item variable for a filter image item layout. The
 * constructor takes six view references, among them the root constraint layout, three image views,
 * an action linear layout and a name text. It stores each in a final field and passes the local
 * field count on to ViewDataBinding. Nothing here reads the filter item or touches the views.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.FilterItemBean;

public abstract class ItemFilterImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final AppCompatTextView nameText;

    /**
     * Public and mutable, unlike the final view fields.
     */
    @Bindable
    public FilterItemBean mFilterItem;

    public ItemFilterImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView iconImage, RoundedImageView coverImage, AppCompatImageView badgeImage, LinearLayout actionLayout, AppCompatTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.actionLayout = actionLayout;
        this.nameText = nameText;
    }
}
