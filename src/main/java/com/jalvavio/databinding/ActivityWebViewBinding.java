/*
 * Gives final references to the back button, title text and WebView of the web page screen.
 * ActivityWebViewBindingImpl supplies them as the views with ids iv_back, tv_title and web_view,
 * and setViewModel is declared for a WebViewViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.WebViewViewModel;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final WebView webView;

  /**
   * Arguments are taken by position in the order image, title, WebView, matching slots 1 to 3 in
   * the Impl.
   */
  public ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImageView, AppCompatTextView titleTextView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageView = backImageView;
    this.titleTextView = titleTextView;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);
}
