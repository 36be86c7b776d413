/*
 * Base for a binding over a root view and two text views; its constructor forwards only the root
 * and field count and assigns neither text view to a field.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PopStickerBinding extends ViewDataBinding {

  public PopStickerBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView endOne, AppCompatTextView endTwo) {
    super(bindingComponent, root, localFieldCount);
  }
}
