/*
 * Binds the sticker frame layout together with the frame panel included inside it. mapBindings
 * fills a five-slot array: the root at 0, the sticker image view at 1, the included frame binding
 * at 2, the color view at 3 and the color picker at 4. The included binding is observed as local
 * field 0, so a change in it reaches onFieldChange and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2. Invalidation, pending checks, the lifecycle owner and rebinds are all passed on to
 * the included binding, which keeps parent and child in step.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.jalvavio.R;
import com.jalvavio.dialog.ColorPickerDialog;
import com.jalvavio.widget.color.ColorView;
import com.jalvavio.widget.custom.StickerFrameImageView;

/**
 * Binds the sticker frame layout. Its only observed field is the included frame binding.
 */
public class ViewImageFrameBindingImpl extends ViewImageFrameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Attaches the include to the view in slot 0, the root. Its slot 2 holds a binding built
        // from the view_frame layout rather than a plain view, so the name, the slot and the
        // layout resource must stay aligned.
        sIncludes.setIncludes(0,
            new String[] {"view_frame"},
            new int[] {2},
            new int[] {R.layout.view_frame});
        sViewsWithIds = new SparseIntArray();
        // The ids skip slot 2 because the include already occupies it.
        sViewsWithIds.put(R.id.stickerImageView, 1);
        sViewsWithIds.put(R.id.colorView, 3);
        sViewsWithIds.put(R.id.color_picker, 4);
    }
    public long mDirtyFlags = -1L;

    public ViewImageFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewImageFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot that the included binding uses as local
        // field 0.
        super(bindingComponent, root, 1
            , (ColorPickerDialog) bindings[4]
            , (ColorView) bindings[3]
            , (StickerFrameImageView) bindings[1]
            , (ViewFrameBinding) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included binding as that observed field, so its changes come back through
        // onFieldChange.
        setContainedBinding(this.viewFrame);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is kept apart from bit 0x1, which marks a
                // change in the included binding. If both occur, the flags read 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the included panel.
        viewFrame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (viewFrame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        viewFrame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewFrame((ViewFrameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFrame(ViewFrameBinding ViewFrame, int fieldId) {
        // Only field id 0 sets a flag and returns true. Any other id is ignored and returns false.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding has cleared its own flags.
        executeBindingsOn(viewFrame);
    }
}
