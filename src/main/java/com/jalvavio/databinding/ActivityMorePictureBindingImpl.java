/*
 * Keeps the more-picture screen's views in step with a MorePictureViewModel and a shared ad-state
 * LiveData. Setters and LiveData change callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads the changed values, and
 * writes visibility, alpha, colour state and text to the views that depend on them. Five LiveData
 * slots are observed: image list, flag state, title text, loading state and ad state. An included
 * empty-image binding is invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.jalvavio.viewmodel.MorePictureViewModel;

import java.util.List;

import ads.AdStateHolder;
import ads.BindingAdapters;

public class ActivityMorePictureBindingImpl extends ActivityMorePictureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots for mapBindings: the included empty-image layout goes in slot 9 inside the
        // root at slot 0, and views found only by id fill slots 10 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_image"},
            new int[] {9},
            new int[] {com.jalvavio.R.layout.view_empty_image});
        // Views reached by resource id rather than by a binding tag; each id maps to its slot in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvavio.R.id.first_title, 10);
        sViewsWithIds.put(com.jalvavio.R.id.boundary, 11);
        sViewsWithIds.put(com.jalvavio.R.id.card_view, 12);
        sViewsWithIds.put(com.jalvavio.R.id.card_header, 13);
        sViewsWithIds.put(com.jalvavio.R.id.view3, 14);
        sViewsWithIds.put(com.jalvavio.R.id.second_title, 15);
    }
    /**
     * Binding of the included empty-image layout; this class sets its root's visibility and runs
     * its bindings at the end of executeBindings.
     */
    @Nullable
    public final ViewEmptyImageBinding mboundView9;
    @NonNull
    public final AppCompatImageView mboundView2;

    /**
     * Fills the bindings array by walking root with the two static tables, then hands it to the
     * private constructor.
     */
    public ActivityMorePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMorePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching the five cases in onFieldChange
        // and the slots used with updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (AdView) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (Guideline) bindings[11]
            , (AppCompatImageView) bindings[10]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (ViewPager2) bindings[5]
            );
        // Mapped views lose their binding tags once found, and setRootTag marks root as owned by
        // this binding.
        this.adView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mboundView9 = (ViewEmptyImageBinding) bindings[9];
        setContainedBinding(mboundView9);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.firstRecycler.setTag(null);
        this.thirdRecycler.setTag(null);
        this.firstTitle.setTag(null);
        this.secondTitle.setTag(null);
        this.fourthRecycler.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Queues the first bind with every input counted as changed.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, since that one bit is contained in every mask tested in
     * executeBindings; the included binding is invalidated too so both redraw together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
        }
        mboundView9.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included one still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 11 is accepted and routed to setViewModel; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((MorePictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 falls inside every view-model mask (0x61, 0x62, 0x64, 0x68, 0x6a) but not the ad
     * mask 0x50, so the next pass re-reads and re-registers each LiveData of the new model and
     * leaves the ad view alone.
     */
    @Override
    public void setViewModel(@Nullable MorePictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding's LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so these case numbers must
     * stay in step with executeBindings; a true return requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageInfoList((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFlagState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTitleText((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeAdLoaded((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its input bit only for fieldId 0; any other id returns false, so no
     * rebind follows.
     */
    private boolean onChangeViewModelImageInfoList(MutableLiveData ViewModelImageInfoList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagState(MutableLiveData ViewModelFlagState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(MutableLiveData ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the shared ad state rather than a view-model field; its bit 0x10 feeds only the ad
     * view, through mask 0x50.
     */
    private boolean onChangeAdLoaded(MutableLiveData AdLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears dirtyFlags under the lock, so changes arriving during the pass set fresh
     * bits and cause another pass. Bits above 0x40 are added only to the local copy, as markers of
     * the branch a value took.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MorePictureViewModel vm = mViewModel;
        int adLoadedViewVISIBLEViewGONE = 0;
        List viewModelImageInfoListValue = null;
        boolean viewModelImageInfoListNotNull = false;
        LiveData viewModelFlagState = null;
        Boolean viewModelFlagStateValue = null;
        boolean flagState = false;
        boolean notFlagState = false;
        int flagStateVisibility = 0;
        float notFlagStateAlpha = 0.0F;
        String viewModelTitleTextValue = null;
        boolean loadingState = false;
        int secondImageVisibility = 0;
        int contentListVisibility = 0;
        int emptyImageVisibility = 0;

        // Mask 0x50 is ad state or invalidateAll. A null value unboxes to false, so the ad view
        // stays VISIBLE until the state reads true, then turns GONE.
        if ((dirtyFlags & 0x50L) != 0) {
                AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
                LiveData adLoadedData = AdStateHolder.loadedLiveData;
                updateLiveDataRegistration(4, adLoadedData);

                // read safeUnbox(ad.loaded.getValue())
                boolean adLoaded = ViewDataBinding.safeUnbox(adLoadedData != null ? (Boolean) adLoadedData.getValue() : null);
            if((dirtyFlags & 0x50L) != 0) {
                if(adLoaded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read safeUnbox(ad.loaded.getValue()) ? View.GONE : View.VISIBLE
                adLoadedViewVISIBLEViewGONE = ((adLoaded) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x6f covers every view-model input bit, the view model itself and invalidateAll. With a
        // null vm each LiveData is null, its registration is cleared and its value falls back to
        // null or false.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelImageInfoList = null;
                if (vm != null) {
                    // read vm.imageInfoList
                    viewModelImageInfoList = vm.imageInfoList;
                }
                updateLiveDataRegistration(0, viewModelImageInfoList);

                if (viewModelImageInfoList != null) {
                    // read vm.imageInfoList.getValue()
                    viewModelImageInfoListValue = (List) viewModelImageInfoList.getValue();
                }

                // read vm.imageInfoList.getValue() != null
                viewModelImageInfoListNotNull = viewModelImageInfoListValue != null;
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelImageInfoListNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.flagState
                    viewModelFlagState = vm.flagState;
                }
                updateLiveDataRegistration(1, viewModelFlagState);

                if (viewModelFlagState != null) {
                    // read vm.flagState.getValue()
                    viewModelFlagStateValue = (Boolean) viewModelFlagState.getValue();
                }

                // read safeUnbox(vm.flagState.getValue())
                flagState = ViewDataBinding.safeUnbox(viewModelFlagStateValue);
                if((dirtyFlags & 0x800L) != 0) {
                    if(flagState) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(flagState) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Flag on: fourth list and pager VISIBLE, image alpha 0.3, second title gets true
                // in setChooseColor. Flag off: both views GONE, alpha 1.0, first title gets true.
                flagStateVisibility = ((flagState) ? (View.VISIBLE) : (View.GONE));

                // read !safeUnbox(vm.flagState.getValue())
                boolean notFlag = !flagState;
                if((dirtyFlags & 0x62L) != 0) {
                    if(notFlag) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                notFlagStateAlpha = ((notFlag) ? (1.0F) : (0.3F));
                notFlagState = ViewDataBinding.safeUnbox(Boolean.valueOf(notFlag));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelTitleText = null;
                if (vm != null) {
                    // read vm.titleText
                    viewModelTitleText = vm.titleText;
                }
                updateLiveDataRegistration(2, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read vm.titleText.getValue()
                    viewModelTitleTextValue = (String) viewModelTitleText.getValue();
                }
            }
            // Mask 0x6a includes the flag bit as well as loading, because the third list's
            // visibility depends on both values.
            if ((dirtyFlags & 0x6aL) != 0) {
                LiveData viewModelLoadingState = null;
                if (vm != null) {
                    // read vm.loadingState
                    viewModelLoadingState = vm.loadingState;
                }
                updateLiveDataRegistration(3, viewModelLoadingState);

                // read safeUnbox(vm.loadingState.getValue())
                loadingState = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
                if((dirtyFlags & 0x6aL) != 0) {
                    if(loadingState) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(loadingState) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // The first list is GONE when not loading and keeps the default 0, View.VISIBLE,
                // while loading.
                if ((dirtyFlags & 0x68L) != 0 && !loadingState) {
                    secondImageVisibility = View.GONE;
                }
            }
        }
        // 0x800: the loading state is false, so the content list follows the flag state
        if ((dirtyFlags & 0x800L) != 0) {
                // The flag LiveData is read again because this block can run when mask 0x62 was
                // not hit. If it is null, the value read earlier is used. Example: not loading
                // with flag true gives GONE, with flag false VISIBLE.
                if (vm != null) {
                    // read vm.flagState
                    viewModelFlagState = vm.flagState;
                }
                updateLiveDataRegistration(1, viewModelFlagState);

                // read safeUnbox(vm.flagState.getValue())
                flagState = ViewDataBinding.safeUnbox(viewModelFlagState != null ? (Boolean) viewModelFlagState.getValue() : viewModelFlagStateValue);
            if((dirtyFlags & 0x800L) != 0) {
                if(flagState) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(flagState) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                contentListVisibility = ((flagState) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x10000: the image list is not null
        if ((dirtyFlags & 0x10000L) != 0) {
                // Size 0 counts as empty: the empty image shows for an empty list and hides for,
                // say, three items.
                boolean notEmpty = (viewModelImageInfoListValue != null ? viewModelImageInfoListValue.size() : 0) > 0;
            if((dirtyFlags & 0x10000L) != 0) {
                if(notEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                emptyImageVisibility = ((notEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Loading overrides the flag result, so while loading the third list is GONE whatever the
        // flag holds.
        if ((dirtyFlags & 0x6aL) != 0) {
            if (loadingState) {
                contentListVisibility = View.GONE;
            }
        }
        else {
            contentListVisibility = View.VISIBLE;
        }
        // A null list also shows the empty image, so only a non-null list with at least one item
        // hides it.
        if ((dirtyFlags & 0x61L) == 0 || !viewModelImageInfoListNotNull) {
            emptyImageVisibility = View.VISIBLE;
        }

        // Views are written only after every value is computed. Each write is guarded by the mask
        // of the inputs it reads, so a title change alone leaves the lists untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            this.adView.setVisibility(adLoadedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView9.getRoot().setVisibility(emptyImageVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // mboundView2 receives the loading state through setArrow, and the first list
                // shows only while loading.
                BindingAdapters.setArrow(this.mboundView2, loadingState);
                this.firstRecycler.setVisibility(secondImageVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // View.setAlpha exists only from API 11, hence the build check.
            if (getBuildSdkInt() >= 11) {
                this.mboundView2.setAlpha(notFlagStateAlpha);
            }
                // The two titles get opposite values, so exactly one is set true for either flag
                // value.
                BindingAdapters.setChooseColor(this.firstTitle, notFlagState);
                BindingAdapters.setChooseColor(this.secondTitle, flagState);
                this.fourthRecycler.setVisibility(flagStateVisibility);
                this.pager.setVisibility(flagStateVisibility);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            this.thirdRecycler.setVisibility(contentListVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.firstTitle, viewModelTitleTextValue);
        }
        // The included binding runs last and applies its own pending changes.
        executeBindingsOn(mboundView9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with 0x40
     * before the first pass.
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* dirty flag bits
        0x1L: viewModel.imageInfoList
        0x2L: viewModel.flagState
        0x4L: viewModel.titleText
        0x8L: viewModel.loadingState
        0x10L: ad.loaded
        0x20L: viewModel
        0x40L: invalidateAll
    */
}
