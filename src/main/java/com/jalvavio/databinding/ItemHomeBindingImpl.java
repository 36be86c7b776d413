/*
 * Binds a home item whose only bound content is an included title layout, and keeps that child
 * binding in step with this one. Calls are passed down: invalidateAll also invalidates the child,
 * hasPendingBindings also asks it, setLifecycleOwner forwards the owner, and executeBindings runs
 * the child's pending bindings. The child is watched through observable slot 0, so its change
 * notifications arrive as onFieldChange calls.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemHomeBindingImpl extends ItemHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for three bindings: the title layout is included under the root at index 0 and its
        // binding is stored at index 1, while recyclerView is found by id at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"view_title_home"}
            , new int[] {1}
            , new int[] {com.jalvavio.R.layout.view_title_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvavio.R.id.recyclerView, 2);
    }

    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, holding the included title binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalvavio.databinding.ViewTitleHomeBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the title binding as a child of this one.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too means that a full rebind refreshes the title as well.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // the variable is accepted but not bound to any view
            com.mimeria.net.data.HomeListBean homeList = (com.mimeria.net.data.HomeListBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((com.jalvavio.databinding.ViewTitleHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.jalvavio.databinding.ViewTitleHomeBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Only field id 0 from the child sets bit 0x1; other ids return false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being checked, and the child is always asked to run
            // its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
