/*
 * Abstract binding that exposes nine views from its layout as public final fields: three image
 * views, three seek bars and three text views. Its constructor hands the common arguments to
 * ViewDataBinding and then stores the views as given, in parameter order. Subclasses decide which
 * inflated view goes into which parameter, and they must implement setViewModel for a
 * TextStyleViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.viewmodel.TextStyleViewModel;

public abstract class FragmentTextStyleBinding extends ViewDataBinding {
    /**
     * All nine fields are set once in the constructor and marked NonNull, so callers may use them
     * without checks as long as the subclass passes real views.
     */
    @NonNull
    public final AppCompatImageView imageBold;
    @NonNull
    public final AppCompatImageView imageItalic;
    @NonNull
    public final AppCompatImageView imageUnderline;
    @NonNull
    public final AppCompatSeekBar seekBarSize;
    @NonNull
    public final AppCompatSeekBar seekBarSpacing;
    @NonNull
    public final AppCompatSeekBar seekBarLineHeight;
    @NonNull
    public final AppCompatTextView textLabelSize;
    @NonNull
    public final AppCompatTextView textLabelSpacing;
    @NonNull
    public final AppCompatTextView textLabelLineHeight;
    /**
     * Parameter order alone decides which view lands in which field. Each image view, seek bar and
     * text view shares its type with two others, so passing them in another order still compiles
     * and quietly swaps them.
     */
    public FragmentTextStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageBold, AppCompatImageView imageItalic, AppCompatImageView imageUnderline
        , AppCompatSeekBar seekBarSize, AppCompatSeekBar seekBarSpacing, AppCompatSeekBar seekBarLineHeight
        , AppCompatTextView textLabelSize, AppCompatTextView textLabelSpacing
        , AppCompatTextView textLabelLineHeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBold = imageBold;
        this.imageItalic = imageItalic;
        this.imageUnderline = imageUnderline;
        this.seekBarSize = seekBarSize;
        this.seekBarSpacing = seekBarSpacing;
        this.seekBarLineHeight = seekBarLineHeight;
        this.textLabelSize = textLabelSize;
        this.textLabelSpacing = textLabelSpacing;
        this.textLabelLineHeight = textLabelLineHeight;
    }

    public abstract void setViewModel(@Nullable TextStyleViewModel viewModel);
}
