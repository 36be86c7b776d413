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
 * Binds the AI photo page. The view model is kept but no expression reads it; the two included
 * empty-state bindings are its observed fields 0 and 1.
 */
public class FragmentAiPhotoBindingImpl extends FragmentAiPhotoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_empty", "view_empty_template"},
            new int[] {3, 4},
            new int[] {R.layout.view_empty, R.layout.view_empty_template});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    public long mDirtyFlags = -1L;

    public FragmentAiPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAiPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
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
                mDirtyFlags = 0x8L;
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
        }
        return false;
    }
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewEmpty);
        executeBindingsOn(viewEmptyError);
    }
}
