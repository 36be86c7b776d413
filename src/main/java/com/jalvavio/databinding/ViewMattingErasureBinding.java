/*
 * Exposes the erasure panel's views as final fields that a subclass fills once through the
 * constructor. The panel pairs two text labels, tvErasure and tvBlur, with the seek bars
 * erasureSeekBar and blurSeekBar, and adds the ivUp, ivNext, ivCancel and ivSave icons. This class
 * only stores these references; it links no label to its bar and holds no state beyond them.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the erasure panel: erase and blur modes, their seek bars, undo, redo, cancel and save.
 */
public abstract class ViewMattingErasureBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatSeekBar blurSeekBar;
    @NonNull
    public final AppCompatSeekBar erasureSeekBar;
    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final AppCompatImageView ivNext;
    @NonNull
    public final AppCompatImageView ivSave;
    @NonNull
    public final AppCompatImageView ivUp;
    @NonNull
    public final AppCompatTextView tvBlur;
    @NonNull
    public final AppCompatTextView tvErasure;

    public ViewMattingErasureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatSeekBar blurSeekBar
        , AppCompatSeekBar erasureSeekBar
        , AppCompatImageView ivCancel
        , AppCompatImageView ivNext
        , AppCompatImageView ivSave
        , AppCompatImageView ivUp
        , AppCompatTextView tvBlur
        , AppCompatTextView tvErasure
        ) {
        // Runs first, so the parent has its root and observed-field count before the eight views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.blurSeekBar = blurSeekBar;
        this.erasureSeekBar = erasureSeekBar;
        this.ivCancel = ivCancel;
        this.ivNext = ivNext;
        this.ivSave = ivSave;
        this.ivUp = ivUp;
        this.tvBlur = tvBlur;
        this.tvErasure = tvErasure;
    }
}
