/*
 * Binds the draft screen layout to a DraftViewModel and drives view visibility and the title
 * colour from two LiveData values. setViewModel stores the model and sets a dirty bit. LiveData
 * changes reach onFieldChange through the registrations made in executeBindings and set their own
 * bits. executeBindings takes and clears the flags under the lock, re-reads only the data the set
 * bits depend on, and pushes the results into the views. Bits 0x1 and 0x2 stand for the two
 * LiveData slots, 0x4 for the view model and 0x8 for a full refresh.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvavio.BR;
import com.jalvavio.R;

public class ActivityDraftBindingImpl extends ActivityDraftBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound expressions are listed here. The other slots are filled from
        // view tags, which the constructor then clears with setTag(null).
        sViewsWithIds.put(R.id.fi_rv, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }

    public ActivityDraftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which executeBindings uses for
        // selectedPositions and enabledFlag.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.secondImageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks 0xd and 0xe, so a full invalidate re-reads both
                // LiveData values.
                mDirtyFlags = 0x8L;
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
        // 11 matches the id passed to notifyPropertyChanged in setViewModel. Any other id returns
        // false and stores nothing.
        if (11 == variableId) {
            setViewModel((com.jalvavio.viewmodel.DraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.DraftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both masks 0xd and 0xe, so a new model re-reads both LiveData values
            // and moves the observers onto the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 for
        // selectedPositions and 1 for enabledFlag. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPositions((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabledFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPositions(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> ViewModelSelectedPositions, int fieldId) {
        // Only a BR._all change sets the bit; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabledFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one synchronized block means a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvavio.viewmodel.DraftViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Integer>> viewModelSelectedPositions = null;
        java.util.List<java.lang.Integer> viewModelSelectedPositionsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabledFlag = null;
        boolean viewModelEnabledFlagGetValue = false;
        boolean viewModelSelectedPositionsGetValueSizeInt0 = false;
        int viewModelEnabledFlagViewVISIBLEViewGONE = 0;
        int viewModelEnabledFlagViewGONEViewVISIBLE = 0;
        int titleTextViewColor = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 combined: selected positions changed, model replaced, or
            // full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedPositions
                    viewModelSelectedPositions = viewModel.getSelectedPositions();
                }
                // Passing null drops the slot-0 observer when the model is null.
                updateLiveDataRegistration(0, viewModelSelectedPositions);

                if (viewModelSelectedPositions != null) {
                    // read viewModel.selectedPositions.getValue()
                    viewModelSelectedPositionsGetValue = viewModelSelectedPositions.getValue();
                }

                // read (viewModel.selectedPositions.getValue().size()) > (0)
                viewModelSelectedPositionsGetValueSizeInt0 = (viewModelSelectedPositionsGetValue != null ? viewModelSelectedPositionsGetValue.size() : 0) > 0;
                // For a list of two positions the size 2 is above 0, so the title gets yellow_01.
                // A null model, null LiveData, null list or empty list gives black_6e instead.
                if(viewModelSelectedPositionsGetValueSizeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // the title is tinted differently once something is selected
                titleTextViewColor = getColorFromResource(this.titleTextView,
                        viewModelSelectedPositionsGetValueSizeInt0 ? R.color.yellow_01 : R.color.black_6e);
            }
            // 0xe is 0x2, 0x4 and 0x8 combined: enabled flag changed, model replaced, or full
            // refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabledFlag
                    viewModelEnabledFlag = viewModel.getEnabledFlag();
                }
                updateLiveDataRegistration(1, viewModelEnabledFlag);

                // read viewModel.enabledFlag.getValue()
                viewModelEnabledFlagGetValue = safeUnbox(viewModelEnabledFlag != null ? viewModelEnabledFlag.getValue() : null);
                // safeUnbox turns a null Boolean into false. With no model, the second image is
                // therefore shown while the title and subtitle are hidden.
                if(viewModelEnabledFlagGetValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }

                // read viewModel.enabledFlag.getValue() ? View.VISIBLE : View.GONE
                viewModelEnabledFlagViewVISIBLEViewGONE = viewModelEnabledFlagGetValue ? View.VISIBLE : View.GONE;
                // read viewModel.enabledFlag.getValue() ? View.GONE : View.VISIBLE
                viewModelEnabledFlagViewGONEViewVISIBLE = viewModelEnabledFlagGetValue ? View.GONE : View.VISIBLE;
            }
        }
        // Views are updated after the reads using the same masks, so each view is touched only
        // when its inputs may have changed.
        if ((dirtyFlags & 0xeL) != 0) {

            this.secondImageView.setVisibility(viewModelEnabledFlagViewGONEViewVISIBLE);
            this.subtitleTextView.setVisibility(viewModelEnabledFlagViewVISIBLEViewGONE);
            this.titleTextView.setVisibility(viewModelEnabledFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // titleTextViewColor is computed only under mask 0xd, the same mask as this guard, so
            // its zero default never reaches the view.
            this.titleTextView.setTextColor(titleTextViewColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
