package com.mimeria.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter that inflates each item with data binding from one layout and binds the item
 * to the variable {@code variableId} (a BR id). Taps go to the {@link ItemClickListener}.
 */
public class BindingAdapter<T, B extends ViewDataBinding> extends HolderRecyclerAdapter<T, BindingHolder<B>> {

    public final Context context;
    /** BR id of the item variable; {@link #itemId} is the same id. */
    public final int variableId;
    public final int itemId;
    public final int layoutId;
    private List<T> items;
    private ItemClickListener onItemToucherListener;

    public BindingAdapter(Context context, int variableId, List<T> items, int layoutId) {
        this.context = context;
        this.variableId = variableId;
        this.itemId = variableId;
        this.layoutId = layoutId;
        this.items = items != null ? items : new ArrayList<>();
    }

    public List<T> getItems() {
        return items;
    }

    /** The items, under the name some subclasses use. */
    public List<T> getListData() {
        return items;
    }

    /** Replaces the list, keeping the given instance, and redraws. */
    public void setItems(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setList(List<T> items) {
        setItems(items);
    }

    public void clear() {
        items.clear();
    }

    public void addAll(Collection<? extends T> list) {
        items.addAll(list);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public ItemClickListener getOnItemToucherListener() {
        return onItemToucherListener;
    }

    public ItemClickListener getItemTouchListener() {
        return onItemToucherListener;
    }

    @Override
    public void setOnItemToucherListener(ItemClickListener listener) {
        this.onItemToucherListener = listener;
    }

    public void setOnItemToucherListener(RecyclerToucherListener listener) {
        setOnItemToucherListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                listener.recyclerClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemToucherListener != null) onItemToucherListener.onItemClick(v, position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemToucherListener == null) return false;
            onItemToucherListener.onItemLongClick(v, position);
            return true;
        });
        bind(holder, items.get(position), position);
    }

    /** Binds one item; {@link #bindItem} is the same step under its other name. */
    protected void bind(BindingHolder<B> holder, T item, int position) {
        bindItem(holder, item, position);
    }

    protected void bindItem(BindingHolder<B> holder, T item, int position) {
        bindItem((RecyclerView.ViewHolder) holder, item, position);
    }

    protected void bindItem(RecyclerView.ViewHolder holder, T item, int position) {
        ViewDataBinding binding = ((BindingHolder<?>) holder).binding;
        binding.setVariable(variableId, item);
        binding.executePendingBindings();
    }

    /** Reports taps on the child view {@code viewId} of the item as child clicks, at the place the row has when tapped (a moved row is not bound again). */
    protected void bindChildClick(BindingHolder<B> holder, int viewId, int position) {
        View child = holder.binding.getRoot().findViewById(viewId);
        if (child != null) {
            child.setOnClickListener(v -> {
                if (onItemToucherListener != null) onItemToucherListener.onItemChildClick(v, holder.getLayoutPosition());
            });
        }
    }
}
