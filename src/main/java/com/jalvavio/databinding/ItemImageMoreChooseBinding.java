/*
 * Describes a chosen-image item with one RoundedImageView and a bindable ImageInfo. The
 * constructor also receives an AppCompatImageView, taken from mapped slot 2, but stores only
 * roundedImageView.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.ImageInfo;

public abstract class ItemImageMoreChooseBinding extends ViewDataBinding {

    //用于存储控件对应变量名称
    @NonNull
    public final RoundedImageView roundedImageView;

    //用于存储变量
    @Bindable
    public ImageInfo imageInfo;

    public ItemImageMoreChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView,
                                   RoundedImageView roundedImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        //核心逻辑就是把 xml 里控件的实体引用 mappedBindings 转换为对象赋值，给外部更方便使用

        this.roundedImageView = roundedImageView;

    }
}
