/*
 * Abstract view holder for a doodle tool panel. It keeps the color bar, six icons, a tool list and
 * two seek bars in public final fields, all passed in by the generated subclass.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.widget.color.ColorBarView;

public abstract class ViewDoodleBinding extends ViewDataBinding {

    @NonNull
    public final ColorBarView colorBar;
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final AppCompatImageView icon3;
    @NonNull
    public final AppCompatImageView icon4;
    @NonNull
    public final AppCompatImageView icon5;
    @NonNull
    public final AppCompatImageView icon6;
    @NonNull
    public final RecyclerView toolList;
    @NonNull
    public final AppCompatSeekBar sizeSeekBar;
    @NonNull
    public final AppCompatSeekBar alphaSeekBar;

    /**
     * Thirteen views arrive and ten are stored, each assigned once before any caller can read it.
     * Which view fills each parameter depends only on the subclass's argument order.
     */
    public ViewDoodleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ColorBarView colorBar, Guideline guideline, AppCompatImageView headerIcon
        , AppCompatImageView icon1, AppCompatImageView icon2, AppCompatImageView icon3
        , AppCompatImageView icon4, AppCompatImageView icon5, AppCompatImageView icon6
        , AppCompatImageView footerIcon, RecyclerView toolList, AppCompatSeekBar sizeSeekBar
        , AppCompatSeekBar alphaSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorBar = colorBar;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.toolList = toolList;
        this.sizeSeekBar = sizeSeekBar;
        this.alphaSeekBar = alphaSeekBar;
    }

}
