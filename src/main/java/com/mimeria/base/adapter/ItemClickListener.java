/*
 * Two forwarding chains end in empty methods. Item taps run from onItemClick through
 * onToolSelected, onItemSelected, onTabSelected and onPageSelected to onAddClick. Child taps run
 * from onItemChildClick through the touch, collect, delete and cancel names back into onItemClick.
 * A subclass that overrides one name without calling super stops the chain there, and
 * onItemLongClick forwards nowhere.
 */
package com.mimeria.base.adapter;

import android.view.View;

/**
 * Click callbacks of a {@link BindingAdapter} item. Listeners know the same callback under several
 * names, so each name that a listener does not override hands the call on to the next one.
 */
public abstract class ItemClickListener {

    /** Tap on the item view. */
    public void onItemClick(View view, int position) {
        onToolSelected(view, position);
    }

    public void onToolSelected(View view, int position) {
        onItemSelected(view, position);
    }

    public void onItemSelected(View view, int position) {
        onTabSelected(view, position);
    }

    public void onTabSelected(View view, int position) {
        onPageSelected(view, position);
    }

    public void onPageSelected(View view, int position) {
        onAddClick(view, position);
    }

    /**
     * This is the end of both chains. With nothing overridden, a tap is dropped here.
     */
    public void onAddClick(View view, int position) {
    }

    /** Long press on the item view. */
    public void onItemLongClick(View view, int position) {
    }

    /**
     * Tap on a child view bound with {@link BindingAdapter#bindChildClick}; a listener that handles
     * none of the child names gets it as an item tap.
     */
    public void onItemChildClick(View view, int position) {
        onChildClick(view, position);
    }

    public void onChildClick(View view, int position) {
        onItemTouch(view, position);
    }

    public void onItemTouch(View view, int position) {
        onCollectClick(view, position);
    }

    public void onCollectClick(View view, int position) {
        onDeleteClick(view, position);
    }

    public void onDeleteClick(View view, int position) {
        onDeletePageClick(view, position);
    }

    public void onDeletePageClick(View view, int position) {
        onCancelClick(view, position);
    }

    public void onCancelClick(View view, int position) {
        onItemDelete(view, position);
    }

    /**
     * Joins the child chain onto the item chain. For example, a listener that overrides only
     * onItemClick also gets every child tap.
     */
    public void onItemDelete(View view, int position) {
        onItemClick(view, position);
    }
}
