/*
 * Abstract binding for a home-screen template item. It stores the root layout, an ImageFilterView
 * cover, a VIP icon and a title text view, all supplied by the subclass constructor, and exposes a
 * bindable ItemHomeBean. The implementing subclass reads that bean's state, state string and VIP
 * flag and writes them into these views.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.ItemHomeBean;

public abstract class ItemTemplateHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView coverView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView vipIconView;

  /**
   * The bound home item. The subclass registers it for change notifications and reads it during
   * executeBindings.
   */
  @Bindable
  public ItemHomeBean mItem;

  public ItemTemplateHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageFilterView coverView, AppCompatImageView vipIconView,
      AppCompatTextView titleView, AppCompatTextView usedTimesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverView = coverView;
    this.vipIconView = vipIconView;
    this.titleView = titleView;
  }
}
