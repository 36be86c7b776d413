/*
 * Single-method callback for an item tap, carrying the tapped view and its adapter position.
 */
package com.mimeria.base.adapter;

import android.view.View;

/**
 * Item tap callback of a {@link BindingAdapter}, the interface form of
 * {@link ItemClickListener#onItemClick}.
 */
public interface RecyclerToucherListener {
    void recyclerClick(View v, int position);
}
