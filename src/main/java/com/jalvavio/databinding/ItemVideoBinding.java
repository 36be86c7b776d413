/*
 * Exposes the video item row's thumbnail view and the VideoInfo it shows.
 * ItemVideoBindingImpl.setVariable assigns the @Bindable videoInfo field and also reruns the
 * bindings.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.VideoInfo;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @Bindable
  public VideoInfo videoInfo;

  @NonNull
  public final AppCompatImageView thumbnail;

  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }
}
