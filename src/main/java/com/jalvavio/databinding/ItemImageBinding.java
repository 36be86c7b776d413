/*
 * Describes an image item with one RoundedImageView and an observable ImageInfo variable.
 * Subclasses receive the view from the mapped layout and read imageInfo when they rebind.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.ImageInfo;

public abstract class ItemImageBinding extends ViewDataBinding {

    //用于存储控件对应变量名称
    @NonNull
    public final RoundedImageView roundedImageView;

    //用于存储变量
    @Bindable
    public ImageInfo imageInfo;

    public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RoundedImageView roundedImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        //核心逻辑就是把 xml 里控件的实体引用 mappedBindings 转换为对象赋值，给外部更方便使用
        this.roundedImageView = roundedImageView;

    }
}
