/*
 * Binds a ConstraintLayout root holding nineteen id-mapped views. These are a color picker view,
 * image views, a list, a horizontal scroll view and text views. The constructor fills a
 * twenty-slot array, passes the views to the superclass in its fixed argument order, clears the
 * root's tag, registers the binding on the root and requests a rebind. No variables or observed
 * fields exist; mDirtyFlags, guarded by the object's monitor, is the only state.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvavio.R;
import com.jalvavio.dialog.ColorPickerDialog;

public class ViewBackgroundBindingImpl extends ViewBackgroundBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 19 in the order added here. The slot number, not the id name,
        // decides which field gets the view; slot 1, the view with id view_background_layout,
        // becomes textViewThree as an AppCompatTextView.
        sViewsWithIds.put(R.id.view_background_layout, 1);
        sViewsWithIds.put(R.id.view_background_image_view_first, 2);
        sViewsWithIds.put(R.id.view_background_image_view_second, 3);
        sViewsWithIds.put(R.id.view_background_image_view_second_three, 4);
        sViewsWithIds.put(R.id.view_background_image_view_fourth, 5);
        sViewsWithIds.put(R.id.view_background_image_view_fourth_two, 6);
        sViewsWithIds.put(R.id.view_background_image_view_fourth_three, 7);
        sViewsWithIds.put(R.id.view_background_image_view_fourth_four, 8);
        sViewsWithIds.put(R.id.view_background_image_view_fourth_five, 9);
        sViewsWithIds.put(R.id.view_background_image_view_fifth, 10);
        sViewsWithIds.put(R.id.view_background_image_view_fifth_two, 11);
        sViewsWithIds.put(R.id.view_background_image_view_fifth_three, 12);
        sViewsWithIds.put(R.id.view_background_image_view_fifth_four, 13);
        sViewsWithIds.put(R.id.view_background_image_view_fifth_five, 14);
        sViewsWithIds.put(R.id.view_background_image_view_two, 15);
        sViewsWithIds.put(R.id.view_background_image_view_third, 16);
        sViewsWithIds.put(R.id.view_background_image_view_seventh, 17);
        sViewsWithIds.put(R.id.view_background_image_view_more, 18);
        sViewsWithIds.put(R.id.view_background_layout_color_pick, 19);
    }
    /**
     * Begins at -1L, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ViewBackgroundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is root slot 0 plus the 19 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ViewBackgroundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: imageViewSecond receives slot 8
        // (view_background_image_view_fourth_four), imageViewFourthThree slot 3
        // (view_background_image_view_second), scrollView slot 5
        // (view_background_image_view_fourth) and recyclerView slot 18. A cast that disagrees with
        // the inflated view throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ColorPickerDialog) bindings[19]
            , (AppCompatImageView) bindings[2]
            , (RoundedImageView) bindings[8]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[17]
            , (RoundedImageView) bindings[10]
            , (RoundedImageView) bindings[11]
            , (RoundedImageView) bindings[12]
            , (RoundedImageView) bindings[13]
            , (RoundedImageView) bindings[14]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[18]
            , (HorizontalScrollView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view; invalidateAll follows and sets the flag to 0x1
        // before scheduling the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is answered with true, though no variable exists to receive the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching any view, so image content and colors come only from
        // code outside this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
