/*
 * Keeps the AI picture screen's views in step with four LiveData sources: the view model's image
 * list, title text and flag state, plus the shared ad-loaded flag. Each source, the model variable
 * and a full rebind own a dirty bit. Change callbacks and setViewModel set these bits and request
 * a rebind. executeBindings then takes the bits, re-registers each source whose group is dirty and
 * writes only the affected views. An included empty-image layout is bound as a child, so
 * invalidation, pending checks, the lifecycle owner and every rebind pass are forwarded to it.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jalvavio.R;
import com.jalvavio.viewmodel.PictureViewModel;

import java.util.List;

import ads.AdStateHolder;
import ads.BindingAdapters;

public class ActivityAiPictureBindingImpl extends ActivityAiPictureBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the number of binding slots. The empty-image layout included in the view at slot 2
        // is bound into slot 7, and the id map below places the plain id views in slots 8 to 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"view_empty_image"},
            new int[] {7},
            new int[] {R.layout.view_empty_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.text_view_second, 10);
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.constraint_layout, 12);
        sViewsWithIds.put(R.id.text_view_third, 13);
        sViewsWithIds.put(R.id.image_view_third, 14);
        sViewsWithIds.put(R.id.image_view_fourth, 15);
        sViewsWithIds.put(R.id.constraint_layout_result, 16);
    }
    // views
    @Nullable
    public final com.jalvavio.databinding.ViewEmptyImageBinding mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public ActivityAiPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAiPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves LiveData registration slots 0 to 3 for the image list, title, ad flag and
        // flag state, in the order onFieldChange routes them.
        super(bindingComponent, root, 4
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.adView.setTag(null);
        this.constraintLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView7 = (com.jalvavio.databinding.ViewEmptyImageBinding) bindings[7];
        // Links the included binding to this one, so its rebind requests are handled through this
        // binding.
        setContainedBinding(this.mboundView7);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewFirst.setTag(null);
        this.recyclerViewSecond.setTag(null);
        this.textViewFirst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask that executeBindings tests (0x24, 0x3b, 0x31, 0x32
                // and 0x38), so it forces a full write; the included binding is invalidated as
                // well.
                mDirtyFlags = 0x20L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since it is flushed from this binding's
        // executeBindings.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setViewModel((com.jalvavio.viewmodel.AiPictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.AiPictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the 0x3b group, so a new model re-registers its list, title and flag
            // state; the ad view, guarded by 0x24, is left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its LiveData with the same owner as this
        // screen.
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the registration calls in executeBindings: 0 image list, 1 title, 2 ad
        // flag, 3 flag state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageInfoListLiveData((androidx.lifecycle.MutableLiveData<java.util.List<?>>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAdStateHolderLoadedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelResultStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageInfoListLiveData(androidx.lifecycle.MutableLiveData<java.util.List<?>> ViewModelImageInfoListLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets the bit; the other callbacks below
        // follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdStateHolderLoadedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdStateHolderLoadedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelResultStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means changes made during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureViewModel viewModel = mViewModel;
        // Mask 0x24 is the ad bit or a full rebind; this block re-registers slot 2 with the
        // current ad LiveData.
        long adStateHolderDirtyFlags = dirtyFlags & 0x24L;
        int adViewVisibility;
        if (adStateHolderDirtyFlags != 0L) {
            AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
            LiveData adStateHolderLoadedLiveData = AdStateHolder.loadedLiveData;
            updateLiveDataRegistration(2, adStateHolderLoadedLiveData);
            // A null LiveData or value unboxes to false. A loaded ad gives GONE here, so the ad
            // view gives up its space.
            boolean adStateHolderLoaded = ViewDataBinding.safeUnbox(adStateHolderLoadedLiveData != null ? (Boolean) adStateHolderLoadedLiveData.getValue() : null);
            if (adStateHolderDirtyFlags != 0L) {
                dirtyFlags |= adStateHolderLoaded ? 0x200L : 0x100L;
            }
            if (adStateHolderLoaded) {
                adViewVisibility = View.GONE;
            } else {
                adViewVisibility = View.VISIBLE;
            }
        } else {
            adViewVisibility = View.VISIBLE;
        }
        List viewModelImageInfoList;
        int hasImageInfoList;
        String viewModelTitle;
        boolean viewModelResultState;
        int recyclerViewFirstVisibility;
        int recyclerViewSecondVisibility;
        // 0x3b is every bit except the ad one. Inside it, each source is re-read only when its own
        // bit, the model bit or the full bit is set.
        if ((dirtyFlags & 0x3bL) != 0L) {
            long imageInfoListDirtyFlags = dirtyFlags & 0x31L;
            if (imageInfoListDirtyFlags != 0L) {
                LiveData viewModelImageInfoListLiveData;
                if (viewModel != null) {
                    viewModelImageInfoListLiveData = viewModel.imageInfoList;
                } else {
                    viewModelImageInfoListLiveData = null;
                }
                updateLiveDataRegistration(0, viewModelImageInfoListLiveData);
                if (viewModelImageInfoListLiveData != null) {
                    viewModelImageInfoList = (List) viewModelImageInfoListLiveData.getValue();
                } else {
                    viewModelImageInfoList = null;
                }
                // Only non-null matters at this step; an empty list still counts as present and is
                // checked for size below.
                if (viewModelImageInfoList != null) {
                    hasImageInfoList = 1;
                } else {
                    hasImageInfoList = 0;
                }
                if (imageInfoListDirtyFlags != 0L) {
                    if (hasImageInfoList != 0) {
                        // 0x80 records a non-null list in this pass and is the only gate for the
                        // size check below.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                viewModelImageInfoList = null;
                hasImageInfoList = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData viewModelTitleLiveData;
                if (viewModel != null) {
                    viewModelTitleLiveData = viewModel.titleText;
                } else {
                    viewModelTitleLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelTitleLiveData);
                if (viewModelTitleLiveData != null) {
                    viewModelTitle = (String) viewModelTitleLiveData.getValue();
                } else {
                    viewModelTitle = null;
                }
            } else {
                viewModelTitle = null;
            }
            long resultStateDirtyFlags = dirtyFlags & 0x38L;
            if (resultStateDirtyFlags != 0L) {
                LiveData viewModelResultStateLiveData;
                if (viewModel != null) {
                    viewModelResultStateLiveData = viewModel.flagState;
                } else {
                    viewModelResultStateLiveData = null;
                }
                updateLiveDataRegistration(3, viewModelResultStateLiveData);
                // Example: a true flag makes recyclerViewFirst VISIBLE and recyclerViewSecond
                // INVISIBLE, and false or null does the reverse, so exactly one list shows while
                // both keep their layout space.
                viewModelResultState = ViewDataBinding.safeUnbox(viewModelResultStateLiveData != null ? (Boolean) viewModelResultStateLiveData.getValue() : null);
                if (resultStateDirtyFlags != 0L) {
                    if (viewModelResultState) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                    }
                }
                recyclerViewFirstVisibility = View.INVISIBLE;
                recyclerViewSecondVisibility = viewModelResultState ? View.INVISIBLE : View.VISIBLE;
                if (viewModelResultState) {
                    recyclerViewFirstVisibility = View.VISIBLE;
                }
            } else {
                viewModelResultState = false;
                recyclerViewFirstVisibility = View.VISIBLE;
                recyclerViewSecondVisibility = View.VISIBLE;
            }
        } else {
            viewModelResultState = false;
            recyclerViewFirstVisibility = View.VISIBLE;
            viewModelImageInfoList = null;
            recyclerViewSecondVisibility = View.VISIBLE;
            viewModelTitle = null;
            hasImageInfoList = 0;
        }
        long imageCountDirtyFlags = dirtyFlags & 0x80L;
        int emptyViewVisibility;
        if (imageCountDirtyFlags != 0L) {
            int hasImages;
            // Example: a list of 3 items hides the empty view with GONE, and an empty list shows
            // it.
            if ((viewModelImageInfoList != null ? viewModelImageInfoList.size() : 0) > 0) {
                hasImages = 1;
            } else {
                hasImages = 0;
            }
            if (imageCountDirtyFlags != 0L) {
                dirtyFlags |= hasImages != 0 ? 0x2000L : 0x1000L;
            }
            if (hasImages != 0) {
                emptyViewVisibility = View.GONE;
            } else {
                emptyViewVisibility = View.VISIBLE;
            }
        } else {
            emptyViewVisibility = View.VISIBLE;
        }
        // Mask 0x31 is the list group. When it is clear, the value computed here is not applied,
        // because the empty view is written only under the same mask.
        long emptyViewDirtyFlags = dirtyFlags & 0x31L;
        // the empty view stays visible while there is no list at all
        if (emptyViewDirtyFlags == 0L || hasImageInfoList == 0) {
            emptyViewVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            this.adView.setVisibility(adViewVisibility);
        }
        if (emptyViewDirtyFlags != 0L) {
            // Shows or hides the included layout's root as a whole.
            this.mboundView7.getRoot().setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
                // BindingAdapters.setArrow receives the flag state and is in the same 0x38 group
                // as the two recycler views, so arrow and lists change together.
                BindingAdapters.setArrow(this.mboundView4, viewModelResultState);
                this.recyclerViewFirst.setVisibility(recyclerViewFirstVisibility);
                this.recyclerViewSecond.setVisibility(recyclerViewSecondVisibility);
        }
        // A null title, from a null model or an unset LiveData, is passed on to setText unchanged.
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.textViewFirst, viewModelTitle);
        }
        // Flushes the included layout's pending bindings after this layout's views are set, so
        // parent and child update in one pass.
        ViewDataBinding.executeBindingsOn(this.mboundView7);
    }
    // dirty flag bits: 0x1 imageInfoList, 0x2 titleText, 0x4 AdStateHolder.loadedLiveData,
    // 0x8 flagState, 0x10 viewModel, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
