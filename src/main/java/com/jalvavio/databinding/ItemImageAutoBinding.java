/*
 * Holds the single AppCompatImageView of its layout as a public final field and passes the binding
 * component, root and observer slot count up to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageAutoBinding extends ViewDataBinding {

    //用于存储控件对应变量名称
    @NonNull
    public final AppCompatImageView imageView;

    public ItemImageAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        //核心逻辑就是把 xml 里控件的实体引用 mappedBindings 转换为对象赋值，给外部更方便使用
        this.imageView = imageView;

    }
}
