/*
 * Base binding for a view tree of five seek bars, five container layouts, five text labels and a
 * RecyclerView. The constructor receives all sixteen views but assigns only the five SeekBarView
 * instances and the list to public final fields. The layout and text arguments are not assigned to
 * any field here. Which seek bar ends up in each field depends on the slot indices the subclass
 * passes, not on the field names.
 */
package com.jalvavio.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.widget.progress.SeekBarView;

public abstract class ViewAdjustBinding extends ViewDataBinding {

    /**
     * The number in each seek bar name does not give its layout position. For example, seekBarFour
     * is given the brightness bar by ViewAdjustBindingImpl.
     */
    @NonNull
    public final SeekBarView seekBarFive;
    @NonNull
    public final SeekBarView seekBarFour;
    @NonNull
    public final SeekBarView seekBarOne;
    @NonNull
    public final SeekBarView seekBarThree;
    @NonNull
    public final SeekBarView seekBarTwo;
    @NonNull
    public final RecyclerView recyclerView;

  /**
   * Arguments are matched by position: the subclass's super call must keep exactly this order of
   * seek bars, then layouts, the list and the labels.
   */
  public ViewAdjustBinding(Object bindingComponent, View root, int localFieldCount,
      SeekBarView seekBarFive, SeekBarView seekBarFour, SeekBarView seekBarOne,
      SeekBarView seekBarThree, SeekBarView seekBarTwo, LinearLayout updateThreeLayout,
      LinearLayout updateTwoLayout, LinearLayout updateFourLayout, LinearLayout updateFiveLayout,
      LinearLayout updateOneLayout, RecyclerView recyclerView, AppCompatTextView textFiveView,
      AppCompatTextView textFourView, AppCompatTextView textThreeView, AppCompatTextView textTwoView,
      AppCompatTextView textOneView) {
    super(bindingComponent, root, localFieldCount);
    this.seekBarFive = seekBarFive;
    this.seekBarFour = seekBarFour;
    this.seekBarOne = seekBarOne;
    this.seekBarThree = seekBarThree;
    this.seekBarTwo = seekBarTwo;
    this.recyclerView = recyclerView;
  }
}
