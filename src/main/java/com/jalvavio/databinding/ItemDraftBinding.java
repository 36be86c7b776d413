/*
 * Declares the cover image, the title view and the bindable DraftRecordBean of a draft item. A
 * subclass supplies the views from its mapped layout and fills mDraft.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.db.bean.DraftRecordBean;

public abstract class ItemDraftBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final AppCompatTextView titleView;

    @Bindable
    public DraftRecordBean mDraft;

    /**
     * Stores the two views in the order given: cover image first, then title.
     */
    public ItemDraftBinding(Object bindingComponent, View root, int nullTempVal,
            RoundedImageView coverImage, AppCompatTextView titleView) {
        super(bindingComponent, root, nullTempVal);
        this.coverImage = coverImage;
        this.titleView = titleView;
    }
}
