/*
 * Exposes imageView, layoutAds and layoutSubscribe from the dialog layout as final fields;
 * DialogAiCreateByVipBindingImpl supplies them as the views with ids iv_close, ll_advertisement
 * and ll_join_vip.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAiCreateByVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout layoutSubscribe;

  /**
   * The fourth argument, the tv_advertisement_tip text view, is accepted but not kept in a field.
   */
  public DialogAiCreateByVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LinearLayout layoutAds, LinearLayout layoutSubscribe,
      AppCompatTextView titleBackImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutAds = layoutAds;
    this.layoutSubscribe = layoutSubscribe;
  }
}
