/*
 * Holds final references to the VIP pay screen views that the class exposes: the close button, pay
 * layout, plan list, six text views and three plain Views. ActivityVipPayBindingImpl passes the
 * views in by position and also switches the visibility of several of these fields according to
 * ad-load state.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.VipPayViewModel;

public abstract class ActivityVipPayBinding extends ViewDataBinding {
  /**
   * Receives the view with id iv_close from ActivityVipPayBindingImpl.
   */
  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final RecyclerView vipRecyclerView;

  /**
   * textView1, textView5 and textView6 are the text views whose visibility
   * ActivityVipPayBindingImpl.executeBindings toggles. textView2, textView3 and textView4 are the
   * tv_privacy_policy, tv_query_purchases and tv_terms_use views.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView6;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The Impl passes twenty views in this exact order. Same-typed AppCompatTextView arguments sit
   * next to each other, so reordering them compiles but attaches the wrong views to fields.
   */
  public ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView backImageView, LinearLayout payLayout,
      RelativeLayout relativeLayout, RecyclerView vipRecyclerView, AppCompatTextView textView7,
      AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView10,
      AppCompatTextView textView4, AppCompatTextView textView11, AppCompatTextView textView5,
      AppCompatTextView textView6, AppCompatTextView textView12, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.payLayout = payLayout;
    this.vipRecyclerView = vipRecyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  public abstract void setViewModel(@Nullable VipPayViewModel viewModel);
}
