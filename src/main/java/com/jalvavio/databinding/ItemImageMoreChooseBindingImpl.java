/*
 * Binds an ImageInfo to a three-slot item and loads its uri into the rounded thumbnail.
 * setVariable registers the object in observer slot 0 and sets 0x1; invalidateAll sets 0x2. Either
 * bit makes executeBindings reload the thumbnail. Property changes other than field id 0 are
 * ignored, so only a new variable, a whole-object change or an invalidation refreshes the view.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvavio.R;
import com.mimeria.net.data.ImageInfo;

import ads.BindingAdapters;

public class ItemImageMoreChooseBindingImpl extends ItemImageMoreChooseBinding  {

    /**
     * 用于映射 xml 的 id 和 控件 id
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.chooseImageView, 2);

    }

    // views
    public long mDirtyFlags = -1L;

    public ItemImageMoreChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {


        // The three slots are: 0 the ConstraintLayout, 1 the rounded image and 2 the view with id
        // chooseImageView.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        null,
                        sViewsWithIds
                ));//返回所有控件数组
    }

    private ItemImageMoreChooseBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {

        // One observer slot is used for the ImageInfo, and the view in slot 2 is passed to the
        // base constructor as imageView.
        super(
                bindingComponent,
                root,
                1,
                (AppCompatImageView) bindings[2]
        , (RoundedImageView) bindings[1]);

        this.roundedImageView.setTag(null);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // 数据统一处理入口

        invalidateAll();


    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock means any change made while the thumbnail
            // loads starts a fresh pass.
            mDirtyFlags = 0;
        }
        ImageInfo iconBean = this.imageInfo;// 自定义数据绑定对象
        java.lang.String iconBeanUri = null;//自定义数据绑定对象属性



        // 0x3 is true after setVariable (0x1) or invalidateAll (0x2). With a null imageInfo the
        // uri stays null and is still passed to loadThumbImage.
        if ((dirtyFlags & 0x3L) != 0) {

                if (iconBean != null) {
                    // read 自定义数据绑定对象属性
                    iconBeanUri = iconBean.getUri();
                }
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadThumbImage(this.roundedImageView, iconBeanUri);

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
        // For id 4 the method registers the ImageInfo in slot 0, stores it, sets 0x1, notifies
        // listeners of id 4 and requests a rebind. Any other id returns false.
        if (4 == variableId) {
            ImageInfo imageInfo = (ImageInfo) variable;
            updateRegistration(0, imageInfo);
            this.imageInfo = imageInfo;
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 rather than OR-ing it, which discards any pending 0x1. The 0x3 mask still
            // triggers a full refresh either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * 绑定字段改变时执行该方法,返回是否执行绑定
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageInfo((ImageInfo) object, fieldId);
        }
        return false;
    }

    /**
     * 用于绑定的字段变量改变时处理
     */
    private boolean onChangeImageInfo(ImageInfo ImageInfo, int fieldId) {

        // Only field id 0 counts, and it sets the same 0x1 bit as setVariable. Any specific
        // property id, such as 2 or 7, returns false, so no reload happens.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

}
