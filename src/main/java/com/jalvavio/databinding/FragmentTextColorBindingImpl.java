/*
 * Shows one of five included panels, or a seek bar, at a time, chosen by the integer in the view
 * model's selectedIndex LiveData. The constructor maps the inflated views into slots, registers
 * the five included bindings as children and forces a first full rebind. Setting the view model,
 * or a change to selectedIndex, raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads the index once, turns it into a VISIBLE or GONE value for each target and cascades to
 * the child bindings. Every read and write of the dirty bits happens under the instance lock.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View slots are fixed. Slot 0 is the root ConstraintLayout and slot 1 the seek bar. Slots 2 to 6
 * hold the included layouts, and slots 7 and 8 the views found by id.
 */
@SuppressWarnings("unchecked")
public class FragmentTextColorBindingImpl extends FragmentTextColorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 is the total slot count and must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The three arrays are parallel. The include tagged view_text_presets goes to slot 2 and
        // inflates R.layout.view_text_presets, and so on up to view_text_label at slot 6. All five
        // hang off the root at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"view_text_presets", "view_text_color", "view_text_border", "view_text_shadow", "view_text_label"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.view_text_presets, R.layout.view_text_color, R.layout.view_text_border, R.layout.view_text_shadow, R.layout.view_text_label});
        // Views with no binding expression are located by id. iv_clear lands in slot 7 and rv_type
        // in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear, 7);
        sViewsWithIds.put(R.id.rv_type, 8);
    }

    public FragmentTextColorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-entry array using sIncludes and
        // sViewsWithIds. The private constructor then reads views back out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTextColorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves local field ids 0 to 5, the same ids that onFieldChange switches on. The
        // casts pick slots by index, so reordering the include or id tables above changes which
        // view each field receives.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
            , (com.jalvavio.databinding.ViewTextBorderBinding) bindings[4]
            , (com.jalvavio.databinding.ViewTextColorBinding) bindings[3]
            , (com.jalvavio.databinding.ViewTextLabelBinding) bindings[6]
            , (com.jalvavio.databinding.ViewTextPresetsBinding) bindings[2]
            , (com.jalvavio.databinding.ViewTextShadowBinding) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views, leaving them as ordinary
        // untagged views.
        this.seekBar.setTag(null);
        // Registering each include as a contained binding routes its rebind requests through this
        // binding instead of scheduling them on their own.
        setContainedBinding(presetsBinding);
        setContainedBinding(colorBinding);
        setContainedBinding(borderBinding);
        setContainedBinding(shadowBinding);
        setContainedBinding(labelBinding);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is set, because it touches the child bindings and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough, because executeBindings tests the
                // mask 0xc1, which includes it, and then recomputes every visibility.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so a full refresh reaches the contents of the included
        // panels and not only their visibility.
        presetsBinding.invalidateAll();
        colorBinding.invalidateAll();
        borderBinding.invalidateAll();
        shadowBinding.invalidateAll();
        labelBinding.invalidateAll();
        // Only schedules executeBindings; nothing is applied to views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, under the lock. Any nonzero value counts
            // as pending, even a bit that executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding is then asked in turn, and the method returns at the first one
        // that has work.
        if (presetsBinding.hasPendingBindings()) {
            return true;
        }
        if (colorBinding.hasPendingBindings()) {
            return true;
        }
        if (borderBinding.hasPendingBindings()) {
            return true;
        }
        if (shadowBinding.hasPendingBindings()) {
            return true;
        }
        if (labelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this layout accepts. Any other id leaves state unchanged and
        // reports false.
        if (11 == variableId) {
            // A value of another type makes the cast throw ClassCastException. Null is accepted;
            // on the next pass it leaves only the presets panel visible, because a missing index
            // unboxes to 0.
            setViewModel((com.jalvavio.viewmodel.TextColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.TextColorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of the 0xc1 mask. The next executeBindings therefore re-reads
            // selectedIndex from the new view model and re-registers its observer.
            mDirtyFlags |= 0x40L;
        }
        // Announces the change on id 11 to any property-change listeners before the rebind is
        // queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every included binding so they observe with it too. Without
        // an owner, the LiveData registered in executeBindings is not observed, and selectedIndex
        // updates would not trigger a rebind.
        super.setLifecycleOwner(lifecycleOwner);
        presetsBinding.setLifecycleOwner(lifecycleOwner);
        colorBinding.setLifecycleOwner(lifecycleOwner);
        borderBinding.setLifecycleOwner(lifecycleOwner);
        shadowBinding.setLifecycleOwner(lifecycleOwner);
        labelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which registered observable changed: 0 is selectedIndex and 1 to 5 are
        // the included bindings. Unknown ids fall through to false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePresetsBinding((com.jalvavio.databinding.ViewTextPresetsBinding) object, fieldId);
            case 2 :
                return onChangeShadowBinding((com.jalvavio.databinding.ViewTextShadowBinding) object, fieldId);
            case 3 :
                return onChangeColorBinding((com.jalvavio.databinding.ViewTextColorBinding) object, fieldId);
            case 4 :
                return onChangeBorderBinding((com.jalvavio.databinding.ViewTextBorderBinding) object, fieldId);
            case 5 :
                return onChangeLabelBinding((com.jalvavio.databinding.ViewTextLabelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        // fieldId 0 means the whole value changed. Only then is bit 0x1 raised and true returned,
        // so the framework schedules executeBindings; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresetsBinding(com.jalvavio.databinding.ViewTextPresetsBinding PresetsBinding, int fieldId) {
        // The included bindings follow the same pattern: a whole-object change raises that child's
        // own bit, here 0x2, and returns true. These bits lie outside the 0xc1 mask, so they
        // change no visibility; they only leave the end-of-pass cascade to the children to act.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShadowBinding(com.jalvavio.databinding.ViewTextShadowBinding ShadowBinding, int fieldId) {
        // Bit 0x4 belongs to the shadow panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorBinding(com.jalvavio.databinding.ViewTextColorBinding ColorBinding, int fieldId) {
        // Bit 0x8 belongs to the color panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBorderBinding(com.jalvavio.databinding.ViewTextBorderBinding BorderBinding, int fieldId) {
        // Bit 0x10 belongs to the border panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelBinding(com.jalvavio.databinding.ViewTextLabelBinding LabelBinding, int fieldId) {
        // Bit 0x20 belongs to the label panel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being updated therefore sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedIndex = null;
        java.lang.Integer viewModelSelectedIndexGetValue = null;
        com.jalvavio.viewmodel.TextColorViewModel viewModel = this.mViewModel;
        boolean viewModelSelectedIndexInt1 = false;
        boolean viewModelSelectedIndexInt0 = false;
        boolean viewModelSelectedIndexInt4 = false;
        boolean viewModelSelectedIndexInt2 = false;
        boolean viewModelSelectedIndexInt5 = false;
        boolean viewModelSelectedIndexInt3 = false;
        int viewModelSelectedIndexInt1ViewVISIBLEViewGONE = 0;
        int viewModelSelectedIndexInt0ViewVISIBLEViewGONE = 0;
        int viewModelSelectedIndexInt4ViewVISIBLEViewGONE = 0;
        int viewModelSelectedIndexInt2ViewVISIBLEViewGONE = 0;
        int viewModelSelectedIndexInt5ViewVISIBLEViewGONE = 0;
        int viewModelSelectedIndexInt3ViewVISIBLEViewGONE = 0;

        // 0xc1 combines full invalidation (0x80), a new view model (0x40) and a changed
        // selectedIndex value (0x1). Only these cause the index to be re-read.
        if ((dirtyFlags & 0xc1L) != 0) {

                // With no view model, selectedIndex stays null.
                if (viewModel != null) {
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.selectedIndex;
                }
            // Runs even when the reference is null, so an observer on a previous view model's
            // LiveData is dropped when the view model is replaced or cleared. Slot 0 matches case
            // 0 in onFieldChange.
            updateLiveDataRegistration(0, viewModelSelectedIndex);

            // A null LiveData and a null value both leave the boxed value null, and safeUnbox
            // below turns null into 0.
            if (viewModelSelectedIndex != null) {
                // read viewModel.selectedIndex.getValue()
                viewModelSelectedIndexGetValue = viewModelSelectedIndex.getValue();
            }

                // read safeUnbox(viewModel.selectedIndex.getValue()) == 1
                viewModelSelectedIndexInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (1);
                // read safeUnbox(viewModel.selectedIndex.getValue()) == 0
                viewModelSelectedIndexInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (0);
                // read safeUnbox(viewModel.selectedIndex.getValue()) == 4
                viewModelSelectedIndexInt4 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (4);
                // read safeUnbox(viewModel.selectedIndex.getValue()) == 2
                viewModelSelectedIndexInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (2);
                // read safeUnbox(viewModel.selectedIndex.getValue()) == 5
                viewModelSelectedIndexInt5 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (5);
                // read safeUnbox(viewModel.selectedIndex.getValue()) == 3
                viewModelSelectedIndexInt3 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (3);
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelSelectedIndexInt1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelSelectedIndexInt0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelSelectedIndexInt4) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelSelectedIndexInt2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelSelectedIndexInt5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelSelectedIndexInt3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read safeUnbox(viewModel.selectedIndex.getValue()) == 1 ? View.VISIBLE : View.GONE
                viewModelSelectedIndexInt1ViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (1) ? (int) android.view.View.VISIBLE : (int) android.view.View.GONE;
                // read safeUnbox(viewModel.selectedIndex.getValue()) == 0 ? View.VISIBLE : View.GONE
                viewModelSelectedIndexInt0ViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (0) ? (int) android.view.View.VISIBLE : (int) android.view.View.GONE;
                // read safeUnbox(viewModel.selectedIndex.getValue()) == 4 ? View.VISIBLE : View.GONE
                viewModelSelectedIndexInt4ViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (4) ? (int) android.view.View.VISIBLE : (int) android.view.View.GONE;
                // read safeUnbox(viewModel.selectedIndex.getValue()) == 2 ? View.VISIBLE : View.GONE
                viewModelSelectedIndexInt2ViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (2) ? (int) android.view.View.VISIBLE : (int) android.view.View.GONE;
                // read safeUnbox(viewModel.selectedIndex.getValue()) == 5 ? View.VISIBLE : View.GONE
                viewModelSelectedIndexInt5ViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (5) ? (int) android.view.View.VISIBLE : (int) android.view.View.GONE;
                // read safeUnbox(viewModel.selectedIndex.getValue()) == 3 ? View.VISIBLE : View.GONE
                viewModelSelectedIndexInt3ViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndexGetValue)) == (3) ? (int) android.view.View.VISIBLE : (int) android.view.View.GONE;
        }
        // Worked example: selectedIndex holding 3 makes shadowBinding's root VISIBLE and the other
        // four panels and the seek bar GONE. A value of 5 shows only the seek bar. A value outside
        // 0 to 5 hides all six, and null behaves like 0.
        if ((dirtyFlags & 0xc1L) != 0) {

            // Each target is tied to one index: 5 the seek bar, 2 border, 1 color, 4 label, 0
            // presets and 3 shadow. iv_clear and rv_type are never touched here.
            this.seekBar.setVisibility(viewModelSelectedIndexInt5ViewVISIBLEViewGONE);
            this.borderBinding.getRoot().setVisibility(viewModelSelectedIndexInt2ViewVISIBLEViewGONE);
            this.colorBinding.getRoot().setVisibility(viewModelSelectedIndexInt1ViewVISIBLEViewGONE);
            this.labelBinding.getRoot().setVisibility(viewModelSelectedIndexInt4ViewVISIBLEViewGONE);
            this.presetsBinding.getRoot().setVisibility(viewModelSelectedIndexInt0ViewVISIBLEViewGONE);
            this.shadowBinding.getRoot().setVisibility(viewModelSelectedIndexInt3ViewVISIBLEViewGONE);
        }
        // The children are flushed after the parent's visibility updates and whether or not this
        // pass changed anything. Each applies whatever it has pending.
        executeBindingsOn(presetsBinding);
        executeBindingsOn(colorBinding);
        executeBindingsOn(borderBinding);
        executeBindingsOn(shadowBinding);
        executeBindingsOn(labelBinding);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedIndex
        flag 1 (0x2L): presetsBinding
        flag 2 (0x4L): shadowBinding
        flag 3 (0x8L): colorBinding
        flag 4 (0x10L): borderBinding
        flag 5 (0x20L): labelBinding
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.selectedIndex.getValue()==5?View.VISIBLE:View.GONE
        flag 9 (0x200L): viewModel.selectedIndex.getValue()==5?View.VISIBLE:View.GONE
        flag 10 (0x400L): viewModel.selectedIndex.getValue()==4?View.VISIBLE:View.GONE
        flag 11 (0x800L): viewModel.selectedIndex.getValue()==4?View.VISIBLE:View.GONE
        flag 12 (0x1000L): viewModel.selectedIndex.getValue()==3?View.VISIBLE:View.GONE
        flag 13 (0x2000L): viewModel.selectedIndex.getValue()==3?View.VISIBLE:View.GONE
        flag 14 (0x4000L): viewModel.selectedIndex.getValue()==1?View.VISIBLE:View.GONE
        flag 15 (0x8000L): viewModel.selectedIndex.getValue()==1?View.VISIBLE:View.GONE
        flag 16 (0x10000L): viewModel.selectedIndex.getValue()==2?View.VISIBLE:View.GONE
        flag 17 (0x20000L): viewModel.selectedIndex.getValue()==2?View.VISIBLE:View.GONE
        flag 18 (0x40000L): viewModel.selectedIndex.getValue()==0?View.VISIBLE:View.GONE
        flag 19 (0x80000L): viewModel.selectedIndex.getValue()==0?View.VISIBLE:View.GONE
    flag mapping end*/
}
