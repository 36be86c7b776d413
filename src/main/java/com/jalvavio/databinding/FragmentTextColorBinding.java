/*
 * Base binding type for the text color panel layout. It holds a color image, a RecyclerView, a
 * SeekBar and five child bindings for the border, color, label, presets and shadow sections, plus
 * the bindable mViewModel for a TextColorViewModel. A subclass finds and casts the views and child
 * bindings and passes them in once through the constructor, where they are stored as non-null
 * finals.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.TextColorViewModel;

public abstract class FragmentTextColorBinding extends ViewDataBinding {
  @Bindable
  public TextColorViewModel mViewModel;

  @NonNull
  public final AppCompatImageView colorImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ViewTextBorderBinding borderBinding;

  @NonNull
  public final ViewTextColorBinding colorBinding;

  @NonNull
  public final ViewTextLabelBinding labelBinding;

  @NonNull
  public final ViewTextPresetsBinding presetsBinding;

  @NonNull
  public final ViewTextShadowBinding shadowBinding;

  /**
   * Only the local field count goes to ViewDataBinding; the eight view and child-binding
   * references are stored exactly as given.
   */
  public FragmentTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView colorImage, RecyclerView recyclerView, AppCompatSeekBar seekBar,
      ViewTextBorderBinding borderBinding, ViewTextColorBinding colorBinding,
      ViewTextLabelBinding labelBinding, ViewTextPresetsBinding presetsBinding,
      ViewTextShadowBinding shadowBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorImage = colorImage;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.borderBinding = borderBinding;
    this.colorBinding = colorBinding;
    this.labelBinding = labelBinding;
    this.presetsBinding = presetsBinding;
    this.shadowBinding = shadowBinding;
  }

  public abstract void setViewModel(@Nullable com.jalvavio.viewmodel.TextColorViewModel ViewModel);
}
