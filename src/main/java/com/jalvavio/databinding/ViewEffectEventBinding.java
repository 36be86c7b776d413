/*
 * Base binding for the effect area panel. It holds final references to the cancel and save icons,
 * a MascView, a number text and a seek bar, all set once by the subclass. It declares no variables
 * and no inflate helper.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.jalvavio.widget.custom.MascView;

/**
 * Holds the effect area panel: the clip rectangle view, its seek bar and value, cancel and save.
 */
public abstract class ViewEffectEventBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivCancel;
    @NonNull
    public final AppCompatImageView ivSave;
    @NonNull
    public final MascView mascView;
    @NonNull
    public final AppCompatTextView numberTip;
    @NonNull
    public final AppCompatSeekBar seekBar;

    /**
     * ivCancel and ivSave share one type, so swapping those arguments compiles but crosses the two
     * buttons.
     */
    public ViewEffectEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivCancel
        , AppCompatImageView ivSave
        , MascView mascView
        , AppCompatTextView numberTip
        , AppCompatSeekBar seekBar
        ) {
        // _localFieldCount is the number of observed fields; the subclass passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.ivSave = ivSave;
        this.mascView = mascView;
        this.numberTip = numberTip;
        this.seekBar = seekBar;
    }
}
