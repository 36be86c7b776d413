/*
 * Shows a FilterData's category name in a text view and styles the view by its chosen state
 * through BindingAdapters.setChooseColor. There are no observer slots, so setVariable only stores
 * the object and sets 0x1. Edits inside a FilterData appear only after it is set again or after
 * invalidateAll sets 0x2; onFieldChange always returns false.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.FilterData;

import ads.BindingAdapters;

public class ItemLabelBindingImpl extends ItemLabelBinding  {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView categoryTextView;

    /**
     * Starts at -1 and is replaced with 0x2 by the constructor's invalidateAll. It is accessed
     * only under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public ItemLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {


        // One slot: bindings[0] is the category text view.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        1,
                        null,
                        null
                ));//返回所有控件数组
    }

    private ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {

        // An observer slot count of 0 is why setVariable never calls updateRegistration.
        super(bindingComponent, root, 0
        );

        this.categoryTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.categoryTextView.setTag(null);

        setRootTag(root);
        // 数据统一处理入口

        invalidateAll();


    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared while still under the lock, so a setVariable that runs during
            // the update queues another pass.
            mDirtyFlags = 0;
        }
        java.lang.String filterDataCategoryName = null;//自定义数据绑定对象属性
        boolean filterDataChoose = false;//自定义数据绑定对象属性
        FilterData filterData = this.filterData;// 自定义数据绑定对象



        // Either bit triggers a full read. A null filterData gives null text and a not-chosen
        // state.
        if ((dirtyFlags & 0x3L) != 0) {

                if (filterData != null) {
                    // read 自定义数据绑定对象属性
                    filterDataCategoryName = filterData.getCategoryName();
                    // read 自定义数据绑定对象属性
                    filterDataChoose = filterData.isChoose();
                }
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, filterDataCategoryName);

            // Runs in the same pass as setText, so the text and its chosen styling always change
            // together.
            BindingAdapters.setChooseColor(this.categoryTextView, filterDataChoose);

        }
    }








    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 4 the method stores the FilterData without observing it, sets 0x1, notifies
        // listeners of id 4 and requests a rebind. Any other id returns false.
        if (4 == variableId) {
            this.filterData = (FilterData) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
