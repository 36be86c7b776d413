/*
 * Base binding exposing three LinearLayout menu containers as final fields, a public @Bindable
 * mainViewModel field and an abstract setViewModel for subclasses. The constructor stores the
 * three layouts but does not write mainViewModel, so that field stays null until something assigns
 * it.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.MainViewModel;

/**
 * 首页底部菜单
 */
public abstract class ViewBottomMenuBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout menuLayoutFirst;
    @NonNull
    public final LinearLayout menuLayoutSecond;
    @NonNull
    public final LinearLayout menuLayoutThird;
    /**
     * Public and mutable; setViewModel is declared separately and is not tied to this field here.
     */
    @Bindable
    public MainViewModel mainViewModel;

  public ViewBottomMenuBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout menuLayoutFirst, LinearLayout menuLayoutSecond, LinearLayout menuLayoutThird) {
    super(bindingComponent, root, localFieldCount);
    this.menuLayoutFirst = menuLayoutFirst;
    this.menuLayoutSecond = menuLayoutSecond;
    this.menuLayoutThird = menuLayoutThird;
  }
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
