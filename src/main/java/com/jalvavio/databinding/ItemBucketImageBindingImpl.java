/*
 * Binds one image bucket list item: an ImageData set through setVariable gives a rounded thumbnail
 * the first image's URI and gives two text views the bucket name and the image count. setVariable
 * and invalidateAll record bits in mDirtyFlags and request a rebind. onFieldChange records a bit
 * and returns true so the base class can schedule one. executeBindings later takes and clears
 * those bits and updates only the views they cover. Only the first ImageInfo of the list is
 * observed, so edits inside ImageData reach the views only after setVariable is called again.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mimeria.net.data.ImageData;
import com.mimeria.net.data.ImageInfo;

import java.util.List;

import ads.BindingAdapters;

public class ItemBucketImageBindingImpl extends ItemBucketImageBinding  {

    /**
     * Pending work as bits: 0x1 means the observed first ImageInfo changed, 0x2 means imageData
     * was replaced and 0x4 means full invalidation. 0x8 and 0x10 are set only on the local copy in
     * executeBindings, to mark an empty or non-empty list.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;

    public ItemBucketImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four tagged views into an array: index 0 is the root ConstraintLayout, 1 the
        // rounded image, and 2 and 3 the text views. No id table is passed, so views are found by
        // their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemBucketImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with the first
        // ImageInfo.
        super(bindingComponent, root, 1
            , (RoundedImageView) bindings[1]
            );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks all work pending so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both masks in executeBindings, 0x7 and 0x6, include
                // it.
                mDirtyFlags = 0x4L;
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
        // Variable id 4 is the only id accepted; any other id changes nothing and returns false.
        if (4 == variableId) {
            this.imageData = (ImageData) variable;
            synchronized(this) {
                // 0x2 lies in both 0x7 and 0x6, so the thumbnail, the name and the count are all
                // refreshed.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageData((ImageInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageData(ImageInfo imageInfo, int fieldId) {
        // Only field id 0 sets 0x1. That bit is in 0x7 but not in 0x6, so the thumbnail reloads
        // while the name and count keep their text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made during binding sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageDataName = null;
        int imageDataImageListSize = 0;
        List<ImageInfo> imageDataImageList = null;
        boolean imageDataImageListSizeInt0 = false;
        String imageDataImageListInt0Uri = null;
        ImageData imageData = this.imageData;
        ImageInfo imageDataImageListInt0 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (imageData != null) {
                    // The name is read only when 0x2 or 0x4 is set; a pass with only 0x1 comes
                    // from the observed ImageInfo, which cannot change the name.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read imageData.name
                        imageDataName = imageData.getName();
                    }
                    // read imageData.imageList
                    imageDataImageList = imageData.getImageList();
                }

                if (imageDataImageList != null) {
                    // read imageData.imageList.size()
                    imageDataImageListSize = imageDataImageList.size();
                }
                // read imageData.imageList.size() > 0
                imageDataImageListSizeInt0 = (imageDataImageListSize) > (0);
            // Records on the local copy whether the list is non-empty (0x10) or empty (0x8); this
            // gates the get(0) below.
            if((dirtyFlags & 0x7L) != 0) {
                if(imageDataImageListSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Entered only when the list has at least one element, so get(0) never runs on an empty
        // list.
        if ((dirtyFlags & 0x10L) != 0) {

                if (imageDataImageList != null) {
                    // read imageData.imageList.get(0)
                    imageDataImageListInt0 = imageDataImageList.get(0);
                }
                    // Points slot 0 at the current first element so that its later changes arrive
                    // through onFieldChange.
                    updateRegistration(0, imageDataImageListInt0);

                if (imageDataImageListInt0 != null) {
                    // read imageData.imageList.get(0).uri
                    imageDataImageListInt0Uri = imageDataImageListInt0.getUri();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a list of three images whose first URI is u gives loadThumbImage(imageView,
            // u) and shows the name and "3". An empty list or a null imageData passes null and
            // shows "0".
            BindingAdapters.loadThumbImage(this.imageView, (imageDataImageListSizeInt0) ? imageDataImageListInt0Uri : null);
            if((dirtyFlags & 0x6L) != 0) {
                    TextViewBindingAdapter.setText(this.mboundView2, imageDataName);
                    TextViewBindingAdapter.setText(this.mboundView3, ""+imageDataImageListSize);
            }
        }
    }
}
