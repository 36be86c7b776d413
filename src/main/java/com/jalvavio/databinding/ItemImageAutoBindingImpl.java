/*
 * Binds a single-image layout that carries no data. The public constructor maps the root's views;
 * the private one casts mapped slot 0 to the image view, clears its tag, attaches the binding to
 * the root and marks it dirty. executeBindings only resets mDirtyFlags, so a rebind changes no
 * view. hasPendingBindings reports true from invalidateAll until that reset.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.ItemIconBean;

public class ItemImageAutoBindingImpl extends ItemImageAutoBinding  {

    // views
    public long mDirtyFlags = -1L;

    public ItemImageAutoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {


        // Asks mapBindings for one slot, so the array it returns has only index 0.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        1,
                        null,
                        null
                ));//返回所有控件数组
    }

    /**
     * An observer slot count of 0 means no observable is ever registered, which is why
     * onFieldChange always returns false.
     */
    private ItemImageAutoBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        //返回所有控件数组指定位置和id，因为我们只有一个控件所以直接获取[0]

        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[0]
        );

        // Clears the view's tag once mapBindings has located the view.
        this.imageView.setTag(null);
        // Stores this binding as the root's tag so the binding can be found again from the view.
        setRootTag(root);
        // 数据统一处理入口

        invalidateAll();


    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For id 5 the method returns true after the cast. A null value passes, any other type
        // throws ClassCastException, and every other id returns false.
        if (5 == variableId) {
            // 只做类型检查，不保存
            ItemIconBean iconBean = (ItemIconBean) variable;
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * 绑定字段改变时执行该方法,返回是否执行绑定
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
