/*
 * Abstract binding for a delete popup whose constructor receives a text view but stores no view
 * references.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PopDelBinding extends ViewDataBinding {
  public PopDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
