/*
 * Binds one ImageInfo to a six-slot item: a thumbnail, a selection image and overlay, a badge and
 * a position label. A new variable or a property change on the registered ImageInfo sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the flags under the lock,
 * then refreshes only the views whose mask the copy hits. The bits are: 0x1 for the whole
 * variable, 0x2 for property id 2, 0x4 for property id 7 and 0x8 for invalidateAll.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.ImageInfo;

import ads.BindingAdapters;

public class ItemImageMoreBindingImpl extends ItemImageMoreBinding  {

    // views
    @NonNull
    public final View overlayView;
    @NonNull
    public final AppCompatImageView badgeImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView positionTextView;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x8. It is read and
     * written only under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public ItemImageMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {


        // The six slots are: 0 the ConstraintLayout, 1 the rounded image, 2 the overlay, 3 the
        // badge, 4 the image view and 5 the position text.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        6,
                        null,
                        null
                ));//返回所有控件数组
    }

    private ItemImageMoreBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {

        // An observer slot count of 1 reserves slot 0, which setVariable fills with the ImageInfo.
        super(
                bindingComponent,
                root,
                1,
                (AppCompatImageView) bindings[4]
        , (RoundedImageView) bindings[1]);

        this.imageView.setTag(null);

        this.roundedImageView.setTag(null);

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.overlayView = (View) bindings[2];
        this.overlayView.setTag(null);
        this.badgeImageView = (AppCompatImageView) bindings[3];
        this.badgeImageView.setTag(null);
        this.positionTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.positionTextView.setTag(null);

        // Stores this binding as the root's tag so it can be looked up from the view.
        setRootTag(root);
        // 数据统一处理入口

        invalidateAll();


    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are copied and zeroed under the lock, a change that arrives during
            // the view updates sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageInfo iconBean = this.imageInfo;// 自定义数据绑定对象
        boolean iconBeanChoose = false;//自定义数据绑定对象属性
        int imageVisible = 0;//自定义数据绑定对象属性
        java.lang.String iconBeanUri = null;//自定义数据绑定对象属性
        java.lang.String iconBeanPosition = null;//自定义数据绑定对象属性
        int chooseImageVisible = 0;//自定义数据绑定对象属性

        // 0xf is the union of the three masks below. A null iconBean leaves the defaults: null
        // uri, null position and not chosen.
        if ((dirtyFlags & 0xfL) != 0) {

            // The mask 0xd is 0x1|0x4|0x8, so the position is re-read on a new variable, on
            // property id 7 or on a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                if (iconBean != null) {
                    // read 自定义数据绑定对象属性
                    iconBeanPosition = iconBean.getPosition();
                }
            }
            // The mask 0x9 is 0x1|0x8, so the uri is re-read only on a new variable or an
            // invalidation, never on a single property change.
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
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }


                // read isChoose ? View.VISIBLE : View.GONE
                imageVisible = ((iconBeanChoose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isChoose ? View.GONE : View.VISIBLE
                chooseImageVisible = ((iconBeanChoose) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // When chosen, the image and overlay are shown and the badge is hidden; when not
            // chosen, or when iconBean is null, this is reversed. For example, isChoose true gives
            // VISIBLE, VISIBLE, GONE.
            this.imageView.setVisibility(imageVisible);

            this.overlayView.setVisibility(imageVisible);

            this.badgeImageView.setVisibility(chooseImageVisible);

        }
        // Example: if only property id 7 changed, the flags are 0x4. That hits 0xd only, so the
        // text is reset and the thumbnail is not reloaded.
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
        // reach onFieldChange. It then stores the object, sets 0x1, notifies this binding's own
        // listeners of id 4 and schedules a rebind. Passing null clears the registration.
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
            // Any other id is reported as unused and changes nothing.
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
        // Only observer slot 0, the ImageInfo, is ever registered. Other slots return false, so no
        // rebind is requested.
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

        // Field id 0 sets 0x1, the same bit as a new variable, so every view is refreshed.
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
        // Any other field id returns false and leaves the flags unchanged, so no rebind is queued.
        return false;

    }

}
