/*
 * Base binding for one effect list page. It holds final references to the effect RecyclerView and
 * a title text view, plus a nullable bindable ImageEditViewModel that is set only through the
 * subclass.
 */
package com.jalvavio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvavio.viewmodel.ImageEditViewModel;

/**
 * Holds one effect category page: its effect list and the text shown when the list is empty.
 */
public abstract class FragmentEffectRvBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerEffects;
    @NonNull
    public final AppCompatTextView textTitle;

    @Bindable
    public ImageEditViewModel viewModel;

    /**
     * The list comes before the title here, while the subclass's id map gives the title slot 1 and
     * the list slot 2.
     */
    public FragmentEffectRvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerEffects
        , AppCompatTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerEffects = recyclerEffects;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(@Nullable ImageEditViewModel viewModel);
}
