/*
 * Holds typed references to eleven views of a save-tip dialog: two dividers, an icon, two
 * LinearLayout panels, five text views and a spacer view. The constructor receives fourteen views
 * and assigns each field from one argument by position. For example, topDivider comes from
 * divider3, bottomDivider from divider10, actionText from btnPremium, confirmText from
 * btnVipUpgrade and spacer from buttonPlaceholder.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSaveTipByVipBinding extends ViewDataBinding {
  
  /**
   * Declared as a plain View, so it accepts any view the caller passes in the divider3 position.
   */
  @NonNull
  public final View topDivider;
  
  @NonNull
  public final View bottomDivider;
  
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final LinearLayout leftPanel;
  @NonNull
  public final LinearLayout rightPanel;
  
  @NonNull
  public final AppCompatTextView titleText;
  
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatTextView noteText;
  @NonNull
  public final AppCompatTextView actionText;
  
  @NonNull
  public final AppCompatTextView confirmText;
  
  @NonNull
  public final View spacer;
  public DialogSaveTipByVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSaveTipRoot, View divider3, View divider10, AppCompatImageView iconImage,
      LinearLayout llLeft, LinearLayout llRight, AppCompatTextView titleText,
      AppCompatTextView tvDesc, AppCompatTextView tvNote, AppCompatTextView btnPremium,
      AppCompatTextView btnAdOffer, AppCompatTextView btnClose, AppCompatTextView btnVipUpgrade,
      View buttonPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = divider3;
    this.bottomDivider = divider10;
    this.iconImage = iconImage;
    this.leftPanel = llLeft;
    this.rightPanel = llRight;
    this.titleText = titleText;
    this.subtitleText = tvDesc;
    this.noteText = tvNote;
    this.actionText = btnPremium;
    this.confirmText = btnVipUpgrade;
    this.spacer = buttonPlaceholder;
  }
  
}
