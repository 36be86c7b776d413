/*
 * Shows a LayoutData's icon in an image view and dims the icon when it is not chosen. No observer
 * slots are used: setVariable stores the object and sets 0x1, and invalidateAll sets 0x2. Either
 * bit makes executeBindings read isChoose and getIcon and apply them. Edits inside a LayoutData
 * that is already set do not refresh the view by themselves.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimeria.net.data.LayoutData;

import ads.BindingAdapters;

public class ItemLayoutBindingImpl extends ItemLayoutBinding  {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImageView;

    /**
     * Initialised to -1 and then overwritten with 0x2 by invalidateAll during construction. It is
     * guarded by this object's lock.
     */
    public long mDirtyFlags = -1L;

    public ItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {


        // The two slots are: 0 the ConstraintLayout and 1 the icon image.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        null,
                        null
                ));//返回所有控件数组
    }

    private ItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {

        // An observer slot count of 0 means the LayoutData is never registered, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
        );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.iconImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconImageView.setTag(null);

        setRootTag(root);
        // 数据统一处理入口

        invalidateAll();


    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock lets a concurrent setVariable queue a fresh
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        int layoutDataIcon = 0;//自定义数据绑定对象属性
        boolean layoutDataChoose = false;//自定义数据绑定对象属性
        float layoutDataChooseViewAlpha = 0;
        LayoutData layoutData = this.layoutData;// 自定义数据绑定对象



        // A null layoutData leaves icon 0 and not chosen, so setIcon receives 0 and the alpha
        // becomes 0.3f.
        if ((dirtyFlags & 0x3L) != 0) {

                if (layoutData != null) {
                    // read 自定义数据绑定对象属性
                    layoutDataChoose = layoutData.isChoose();
                    // read 自定义数据绑定对象属性
                    layoutDataIcon = layoutData.getIcon();
                }
            if (layoutDataChoose) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }


                // read isChoose ? 1.0f : 0.3f
            layoutDataChooseViewAlpha = ((layoutDataChoose) ? (1.0f) : (0.3f));
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setIcon(this.iconImageView, layoutDataIcon);
            // View.setAlpha exists from API 11, so on older builds the icon is not dimmed.
            // getBuildSdkInt supplies the device's level.
            if(getBuildSdkInt() >= 11) {
                // Example: chosen gives 1.0f, fully opaque; not chosen gives 0.3f, mostly
                // transparent.
                this.iconImageView.setAlpha(layoutDataChooseViewAlpha);
            }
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
        if (4 == variableId) {
            // Stores the LayoutData without observing it. A new object or null takes effect on the
            // next executeBindings.
            this.layoutData = (LayoutData) variable;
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
