/*
 * Abstract binding that exposes a RecyclerView and a ViewPager2 from its layout as public final
 * fields, set once by the constructor. Subclasses must take a TextTypefaceViewModel through
 * setViewModel.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvavio.viewmodel.TextTypefaceViewModel;

public abstract class FragmentTextTypefaceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Each field takes the argument in the same position; the subclass chooses which inflated view
     * fills each.
     */
    public FragmentTextTypefaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable TextTypefaceViewModel viewModel);
}
