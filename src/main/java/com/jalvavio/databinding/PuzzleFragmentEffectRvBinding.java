/*
 * Base binding exposing a RecyclerView and an AppCompatTextView as final fields assigned once in
 * the constructor. It adds an abstract setViewModel taking a FreePuzzleViewModel, which the
 * subclass's setVariable calls for variable id 11.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.viewmodel.FreePuzzleViewModel;

/**
 * 拼图特效
 */
public abstract class PuzzleFragmentEffectRvBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView effectRecyclerView;
    @NonNull
    public final AppCompatTextView effectTextView;

  public PuzzleFragmentEffectRvBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView effectRecyclerView, AppCompatTextView effectTextView) {
    super(bindingComponent, root, localFieldCount);
    this.effectRecyclerView = effectRecyclerView;
    this.effectTextView = effectTextView;
  }
    /**
     * Reached through setVariable(11, value) as well as by direct calls; null is permitted.
     */
    public abstract void setViewModel(@Nullable FreePuzzleViewModel viewModel);
}
