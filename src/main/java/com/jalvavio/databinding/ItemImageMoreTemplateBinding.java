/*
 * Describes a template image item exposing a RoundedImageView, a ConstraintLayout and a bindable
 * ImageInfo. The constructor forwards the first three arguments to ViewDataBinding and keeps both
 * views. The implementation class takes these views from mapped slots 1 and 4.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.ImageInfo;

public abstract class ItemImageMoreTemplateBinding extends ViewDataBinding {

    //用于存储控件对应变量名称
    @NonNull
    public final RoundedImageView roundedImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    //用于存储变量
    @Bindable
    public ImageInfo imageInfo;

    public ItemImageMoreTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
                                           RoundedImageView roundedImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        //核心逻辑就是把 xml 里控件的实体引用 mappedBindings 转换为对象赋值，给外部更方便使用
        this.constraintLayout = constraintLayout;

        this.roundedImageView = roundedImageView;

    }
}
