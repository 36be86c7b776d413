/*
 * Declares the bindable LayoutData of a collage position item; it holds no view fields of its own.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.LayoutData;

public abstract class ItemCollagePositionBinding extends ViewDataBinding {

    @Bindable
    public LayoutData mLayout;

    public ItemCollagePositionBinding(Object bindingComponent, View root, int nullTempVal) {
        super(bindingComponent, root, nullTempVal);
    }
}
