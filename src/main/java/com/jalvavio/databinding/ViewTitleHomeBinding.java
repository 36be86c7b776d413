/*
 * Abstract binding base for the home row title layout. It holds the layout's two text views as
 * final fields, set once from the views the generated subclass found in the inflated root, and
 * passes the local observable field count through to ViewDataBinding.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a home row's title and subtitle.
 */
public abstract class ViewTitleHomeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvTitle;

    public ViewTitleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvContent
        , AppCompatTextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
