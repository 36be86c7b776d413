/*
 * Abstract binding for a sticker video list item. It keeps the preview image view and a rounded
 * cover image view, and exposes a bindable VideoInfo that an implementing subclass reads when it
 * binds.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.VideoInfo;

public abstract class ItemStickerVideoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverView;

  @NonNull
  public final AppCompatImageView previewView;

  @Bindable
  public VideoInfo mVideo;

  public ItemStickerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView previewView, RoundedImageView coverView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.coverView = coverView;
  }
}
