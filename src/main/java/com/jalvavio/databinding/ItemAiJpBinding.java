/*
 * Abstract base that holds the root ConstraintLayout and the bindable ItemHomeBean for an item
 * layout; a concrete subclass supplies the mapped views and writes the bean into them.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAiJpBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Bindable
    public com.mimeria.net.data.ItemHomeBean bean;

    /**
     * The subclass passes mapped slot 0 as rootLayout and slot 3 as titleView.
     */
    public ItemAiJpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

}
