/*
 * Base binding for a view tree holding a color picker view, thirteen image views of two kinds, a
 * RecyclerView, a HorizontalScrollView and three text views. Fifteen of the nineteen constructor
 * arguments are assigned to public final fields. The scroll view and the three text views are
 * accepted but not assigned. Field names do not match the layout ids whose views they hold, so the
 * subclass's slot indices are the only reliable guide to what each field contains.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvavio.dialog.ColorPickerDialog;

public abstract class ViewBackgroundBinding extends ViewDataBinding {

    /**
     * Filled from the view with id view_background_layout_color_pick, so ColorPickerDialog serves
     * here as a view inside the layout.
     */
    @NonNull
    public final ColorPickerDialog colorPickerDialog;
    @NonNull
    public final AppCompatImageView imageViewFifth;
    /**
     * Of the thirteen image fields, six are RoundedImageView and seven are AppCompatImageView;
     * casting one to the other kind fails.
     */
    @NonNull
    public final RoundedImageView imageViewFifthTwo;
    @NonNull
    public final RoundedImageView imageViewFifthThree;
    @NonNull
    public final RoundedImageView imageViewFifthFour;
    @NonNull
    public final RoundedImageView imageViewFifthFive;
    @NonNull
    public final AppCompatImageView imageViewFirst;
    @NonNull
    public final AppCompatImageView imageViewFourth;
    @NonNull
    public final RoundedImageView imageViewFourthTwo;
    @NonNull
    public final AppCompatImageView imageViewFourthThree;
    @NonNull
    public final RoundedImageView imageViewSecond;
    @NonNull
    public final AppCompatImageView imageViewSixth;
    @NonNull
    public final AppCompatImageView imageViewThird;
    @NonNull
    public final AppCompatImageView imageViewTwo;
    /**
     * Filled from slot 18, whose id is view_background_image_view_more, not from a list-named id.
     */
    @NonNull
    public final RecyclerView recyclerView;

  /**
   * The parameter order differs from the field declaration order. Fields are assigned by name, but
   * the subclass passes arguments by position, so any reordering here must be repeated in its
   * super call.
   */
  public ViewBackgroundBinding(Object bindingComponent, View root, int localFieldCount,
      ColorPickerDialog colorPickerDialog, AppCompatImageView imageViewFirst,
      RoundedImageView imageViewSecond, AppCompatImageView imageViewTwo,
      AppCompatImageView imageViewThird, AppCompatImageView imageViewFourth,
      AppCompatImageView imageViewFifth, AppCompatImageView imageViewSixth, RoundedImageView imageViewFifthTwo,
      RoundedImageView imageViewFifthThree, RoundedImageView imageViewFifthFour,
      RoundedImageView imageViewFifthFive, RoundedImageView imageViewFourthTwo,
      AppCompatImageView imageViewFourthThree, RecyclerView recyclerView,
      HorizontalScrollView scrollView, AppCompatTextView textViewOne,
      AppCompatTextView textViewTwo, AppCompatTextView textViewThree) {
    super(bindingComponent, root, localFieldCount);
    this.colorPickerDialog = colorPickerDialog;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.imageViewFifth = imageViewFifth;
    this.imageViewSixth = imageViewSixth;
    this.imageViewFifthTwo = imageViewFifthTwo;
    this.imageViewFifthThree = imageViewFifthThree;
    this.imageViewFifthFour = imageViewFifthFour;
    this.imageViewFifthFive = imageViewFifthFive;
    this.imageViewFourthTwo = imageViewFourthTwo;
    this.imageViewFourthThree = imageViewFourthThree;
    this.recyclerView = recyclerView;
  }
}
