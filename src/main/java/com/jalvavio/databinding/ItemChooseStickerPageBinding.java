/*
 * Declares the icon and name views plus the bindable StickerDownloadBean of a sticker page item.
 * The subclass decides which mapped views fill these fields and stores the bean in mSticker.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.db.bean.StickerDownloadBean;

public abstract class ItemChooseStickerPageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView nameView;

    @Bindable
    public StickerDownloadBean mSticker;

    /**
     * Receives the two views in the order the subclass passes them: icon first, then name.
     */
    public ItemChooseStickerPageBinding(Object bindingComponent, View root, int nullTempVal,
            AppCompatImageView iconView, AppCompatTextView nameView) {
        super(bindingComponent, root, nullTempVal);
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
