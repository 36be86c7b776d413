/*
 * Binds an ImageInfo to a five-slot item: the thumbnail, the selection overlay and the position
 * label. Dirty bits are 0x1 for a new variable, 0x2 for property id 2, 0x4 for property id 7 and
 * 0x8 for invalidateAll. The chosen state toggles only the overlay. executeBindings snapshots and
 * clears the flags under the lock, then updates only the views whose mask the snapshot hits.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalvavio.R;
import com.mimeria.net.data.ImageInfo;

import ads.BindingAdapters;

public class ItemImageMoreTemplateBindingImpl extends ItemImageMoreTemplateBinding  {

    /**
     * 用于映射 xml 的 id 和 控件 id
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        // The view with id constraintLayout is located by id rather than by tag and placed in slot
        // 4.
        sViewsWithIds.put(R.id.constraintLayout, 4);

    }

    // views
    @NonNull
    public final View overlayView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView positionTextView;

    /**
     * Begins at -1 and is replaced with 0x8 by the constructor's invalidateAll. It is guarded by
     * this object's lock throughout.
     */
    public long mDirtyFlags = -1L;

    public ItemImageMoreTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {


        // The five slots are: 0 a ConstraintLayout whose tag is cleared, 1 the rounded image, 2
        // the overlay, 3 the position text and 4 the id-mapped ConstraintLayout.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        null,
                        sViewsWithIds
                ));//返回所有控件数组
    }

    private ItemImageMoreTemplateBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {

        // Reserves one observer slot, slot 0, which setVariable fills with the ImageInfo.
        super(
                bindingComponent,
                root,
                1,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (RoundedImageView) bindings[1]);

        this.roundedImageView.setTag(null);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.overlayView = (View) bindings[2];
        this.overlayView.setTag(null);
        this.positionTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.positionTextView.setTag(null);

        // Ties this binding to the root view through its tag.
        setRootTag(root);
        // 数据统一处理入口

        invalidateAll();


    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock that setters use keeps a concurrent change from being
            // wiped out; the change sets a new bit after the snapshot.
            mDirtyFlags = 0;
        }
        ImageInfo iconBean = this.imageInfo;// 自定义数据绑定对象
        boolean iconBeanChoose = false;//自定义数据绑定对象属性
        int imageVisible = 0;//自定义数据绑定对象属性
        java.lang.String iconBeanUri = null;//自定义数据绑定对象属性
        java.lang.String iconBeanPosition = null;//自定义数据绑定对象属性
        // 0xf covers all four bits. With a null iconBean the overlay ends up GONE, and the uri and
        // position stay null.
        if ((dirtyFlags & 0xfL) != 0) {

            // The mask 0xd is 0x1|0x4|0x8, so property id 7 updates only the position.
            if ((dirtyFlags & 0xdL) != 0) {
                if (iconBean != null) {
                    // read 自定义数据绑定对象属性
                    iconBeanPosition = iconBean.getPosition();
                }
            }
            // The mask 0x9 is 0x1|0x8, so the uri is re-read only on a new variable or an
            // invalidation.
            if ((dirtyFlags & 0x9L) != 0) {
                if (iconBean != null) {
                    // read 自定义数据绑定对象属性
                    iconBeanUri = iconBean.getUri();
                }
            }
            // The mask 0xb is 0x1|0x2|0x8, so property id 2 re-reads the chosen state.
            if ((dirtyFlags & 0xbL) != 0) {

                if (iconBean != null) {
                    // read 自定义数据绑定对象属性
                    iconBeanChoose = iconBean.isChoose();
                }
                if (iconBeanChoose) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }


                // read isChoose ? View.VISIBLE : View.GONE
                imageVisible = ((iconBeanChoose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: isChoose true gives VISIBLE and false gives GONE. Flags of 0x2 reach this
            // update but skip the thumbnail and the text.
            this.overlayView.setVisibility(imageVisible);

        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadThumbImage(this.roundedImageView, iconBeanUri);

        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionTextView, iconBeanPosition);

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
        // For id 4 the method registers the ImageInfo in observer slot 0 so its property changes
        // reach onFieldChange, stores it, sets 0x1, notifies listeners of id 4 and requests a
        // rebind. Null clears the registration.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * 绑定字段改变时执行该方法,返回是否执行绑定
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other localFieldId returns false and no rebind
        // follows.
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

        // Field id 0 is treated like a new variable: 0x1 makes every mask match.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 记录变化
        else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }

            return true;
        }
        // 记录变化
        else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }

            return true;
        }
        // Unlisted field ids return false and leave the flags untouched.
        return false;

    }

}
