/*
 * Declares the listener setter that subclasses must implement, and adds a position-only overload
 * that wraps its callback in an ItemClickListener. Both listener styles therefore go through the
 * one abstract setter.
 */
package com.mimeria.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter of items of type T shown in holders H whose taps can be reported by
 * position alone. {@link BindingAdapter} is the one implementation.
 */
public abstract class HolderRecyclerAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    public interface OnPositionClickListener {
        void onItemClick(int position);
    }

    public abstract void setOnItemToucherListener(ItemClickListener listener);

    /** Reports item taps by position only. */
    public void setOnItemToucherListener(OnPositionClickListener listener) {
        // Only onItemClick is overridden here. Child taps that fall through the ItemClickListener
        // chain therefore also reach the position listener.
        setOnItemToucherListener(new ItemClickListener() {
            @Override
            public void onItemClick(android.view.View view, int position) {
                listener.onItemClick(position);
            }
        });
    }
}
