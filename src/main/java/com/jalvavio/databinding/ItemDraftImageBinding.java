/*
 * Declares the view references and the bindable draft record variable for a draft image item
 * layout; a concrete subclass supplies the views and implements the binding logic. The constructor
 * passes the local field count to ViewDataBinding and stores each view once in a final field.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.db.bean.DraftRecordBean;

public abstract class ItemDraftImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView nonEditIcon;

    @NonNull
    public final RoundedImageView roundedCover;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Public and mutable, unlike the views; it stays null until a subclass's setVariable assigns
     * it.
     */
    @Bindable
    public DraftRecordBean mDraftRecord;

    public ItemDraftImageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView nonEditIcon, RoundedImageView roundedCover, AppCompatImageView editIcon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nonEditIcon = nonEditIcon;
        this.roundedCover = roundedCover;
        this.editIcon = editIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
