/*
 * Abstract binding for a sticker settings list item. It holds the preview and icon image views
 * that a subclass constructor passes in, plus a bindable sticker bean. The implementing subclass
 * reads that bean when it writes the views.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.db.bean.StickerDownloadBean;

public abstract class ItemStickerSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView previewView;

  @Bindable
  public StickerDownloadBean mSticker;

  public ItemStickerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView previewView, AppCompatImageView iconView,
      AppCompatImageView atBottomIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.iconView = iconView;
  }
}
