/*
 * Holds the rotation panel's widgets as public final fields: two SeekBarViews, two image views and
 * four text views. They are assigned once in the constructor from views that
 * ViewRotationBindingImpl has already located and cast.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jalvavio.widget.progress.SeekBarView;

public abstract class ViewRotationBinding extends ViewDataBinding {

    /**
     * Filled by ViewRotationBindingImpl with the view whose id is csb_progress_rotate.
     */
    @NonNull
    public final SeekBarView rotationSeekBarOne;
    /**
     * Filled with the view whose id is csb_progress_scale.
     */
    @NonNull
    public final SeekBarView rotationSeekBarTwo;
    /**
     * Filled with iv_cancel; rotationImageTwo below gets iv_save.
     */
    @NonNull
    public final AppCompatImageView rotationImageOne;
    @NonNull
    public final AppCompatImageView rotationImageTwo;
    /**
     * Field names do not follow id order: this one gets tv_angle (slot 11), rotationTextTwo gets
     * tv_flip and rotationTextThree gets tv_rotate.
     */
    @NonNull
    public final AppCompatTextView rotationTextOne;
    @NonNull
    public final AppCompatTextView rotationTextTwo;
    @NonNull
    public final AppCompatTextView rotationTextThree;
    /**
     * Gets tv_zoom, slot 12.
     */
    @NonNull
    public final AppCompatTextView rotationTextFour;
    
    /**
     * Callers must pass views in exactly this parameter order, because each argument is matched by
     * position, not by type or id. _localFieldCount is handed on to ViewDataBinding.
     */
    public ViewRotationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SeekBarView rotationSeekBarOne
        , SeekBarView rotationSeekBarTwo
        , Guideline rotationGuidelineOne
        , Guideline rotationGuidelineTwo
        , Guideline rotationGuidelineThree
        , AppCompatImageView rotationImageOne
        , AppCompatImageView rotationImageTwo
        , AppCompatTextView rotationTextOne
        , AppCompatTextView rotationTextTwo
        , AppCompatTextView rotationTextThree
        , AppCompatTextView rotationTextFive
        , AppCompatTextView rotationTextFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rotationSeekBarOne = rotationSeekBarOne;
        this.rotationSeekBarTwo = rotationSeekBarTwo;
        this.rotationImageOne = rotationImageOne;
        this.rotationImageTwo = rotationImageTwo;
        this.rotationTextOne = rotationTextOne;
        this.rotationTextTwo = rotationTextTwo;
        this.rotationTextThree = rotationTextThree;
        this.rotationTextFour = rotationTextFour;
    }

}
