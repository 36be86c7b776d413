/*
 * Wraps a data-binding object so a RecyclerView adapter can reuse the item's inflated root view
 * and reach its bound views later through binding.
 */
package com.mimeria.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the data binding of one list item.
 */
public class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public BindingHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public B getBinding() {
        return binding;
    }
}
