/*
 * Connects the AI photo layout to an AIPhotoViewModel. setViewModel and the field-change callbacks
 * OR bits into mDirtyFlags under the object's lock, and executeBindings copies and clears that
 * mask before setting the error view's visibility. Invalidation, pending checks and every pass
 * also reach the two included bindings.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvavio.R;
import com.jalvavio.viewmodel.AIPhotoViewModel;

/**
 * Binds the AI photo page: the error view shows while viewModel.isLoading is true (a failed load).
 * Observed fields: 0 and 1 the included empty-state bindings, 2 isLoading. Dirty bits: 0x1, 0x2 and
 * 0x4 those fields, 0x8 the view model, 0x10 everything.
 */
public class FragmentAiPhotoBindingImpl extends FragmentAiPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root is 0, the title 1 and the list 2 from sViewsWithIds, and the two
        // includes 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_empty", "view_empty_template"},
            new int[] {3, 4},
            new int[] {R.layout.view_empty, R.layout.view_empty_template});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    /**
     * All bits start set, so the binding reports pending work until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentAiPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAiPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so list slot 2 comes before title slot 1.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (ViewEmptyBinding) bindings[3]
            , (ViewEmptyTemplateBinding) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.viewEmpty);
        setContainedBinding(this.viewEmptyError);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, since executeBindings tests 0x1c and so re-reads
                // isLoading.
                mDirtyFlags = 0x10L;
        }
        viewEmpty.invalidateAll();
        viewEmptyError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here; those checks run outside the
        // lock.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        if (viewEmptyError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is BR.viewModel; other ids return false and change nothing.
        if (11 == variableId) {
            setViewModel((AIPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AIPhotoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in 0x1c, so the next pass reads isLoading from the new model; a null model
            // hides the error view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
        viewEmptyError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((ViewEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewEmptyError((ViewEmptyTemplateBinding) object, fieldId);
            case 2 :
                // Only property id 0 dirties the mask; other ids return false.
                if (fieldId != 0) return false;
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Neither 0x1 here nor the error template's 0x2 is in 0x1c, so these bits only keep
     * hasPendingBindings true until the next pass.
     */
    private boolean onChangeViewEmpty(ViewEmptyBinding ViewEmpty, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewEmptyError(ViewEmptyTemplateBinding ViewEmptyError, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock, so bits that another thread sets during the view
            // work below survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1c is 0x4 | 0x8 | 0x10: isLoading changed, a new view model was set, or everything was
        // invalidated.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
            // Re-registering slot 2 on each pass moves the observer to the current LiveData, or
            // drops it when there is none.
            updateLiveDataRegistration(2, isLoading);
            // safeUnbox gives false for a null value or a missing LiveData, so the error view is
            // GONE unless isLoading holds true.
            boolean failed = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            viewEmptyError.getRoot().setVisibility(failed ? View.VISIBLE : View.GONE);
        }
        // The includes run their own pending bindings on every pass, whatever this mask held.
        executeBindingsOn(viewEmpty);
        executeBindingsOn(viewEmptyError);
    }
}
