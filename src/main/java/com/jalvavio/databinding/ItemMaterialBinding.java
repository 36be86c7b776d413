/*
 * Describes a sticker material item with an ImageFilterView, name, description and status text
 * views, plus a bindable StickerDownloadBean. The constructor receives six views but keeps four;
 * the ConstraintLayout and LinearLayoutCompat arguments are part of the signature only. Nothing
 * here assigns the bean, which is left for a subclass to set and read when it rebinds.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.db.bean.StickerDownloadBean;

public abstract class ItemMaterialBinding extends ViewDataBinding {

    //用于存储控件对应变量名称
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusTextView;

    //用于存储变量
    @Bindable
    public StickerDownloadBean stickerDownloadBean;

    public ItemMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
        androidx.constraintlayout.utils.widget.ImageFilterView imageFilterView,
        androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat,
        androidx.appcompat.widget.AppCompatTextView nameTextView,
        androidx.appcompat.widget.AppCompatTextView descTextView,
        androidx.appcompat.widget.AppCompatTextView statusTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        //核心逻辑就是把 xml 里控件的实体引用 mappedBindings 转换为对象赋值，给外部更方便使用
        this.imageFilterView = imageFilterView;

        this.nameTextView = nameTextView;

        this.descTextView = descTextView;

        this.statusTextView = statusTextView;

    }
}
