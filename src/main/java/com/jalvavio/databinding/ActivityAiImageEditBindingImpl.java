/*
 * Keeps the AI image edit screen's views in step with two LiveData sources: the view model's
 * loading state and the shared ad-loaded flag. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the observed LiveData, derives the visibilities and button text, and writes only
 * the views whose inputs were dirty. Loading state 1 shows the image views and the frame and hides
 * the first text view, and any other value, including null, does the reverse. A loaded ad hides
 * the ad view and the first bound text view.
 */
package com.jalvavio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jalvavio.R;
import com.jalvavio.viewmodel.AiImageEditViewModel;

import ads.AdStateHolder;

public class ActivityAiImageEditBindingImpl extends ActivityAiImageEditBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to their slots in the array that
        // mapBindings fills; slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_second, 8);
        sViewsWithIds.put(R.id.text_view_second, 9);
        sViewsWithIds.put(R.id.image_view_third, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityAiImageEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 8 to 10 come from the id map above, and the
        // lower slots hold the root and the views with bound values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityAiImageEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two LiveData registration slots, 0 for loading state and 1 for the ad flag,
        // matching the routing in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.adView.setTag(null);
        this.frameLayout.setTag(null);
        this.imageViewThird.setTag(null);
        this.imageViewFourth.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView2.setTag(null);
        this.textViewFirst.setTag(null);
        // The root is tagged with this binding before invalidateAll schedules the first full pass,
        // so the first executeBindings writes every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone lies inside every mask that executeBindings
                // tests (0xa, 0xd and 0xf), so it forces all views to be written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so the binding counts as pending until its first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11, the same id that setViewModel announces, is accepted; any other id
        // returns false so the caller knows the variable is not part of this layout.
        if (11 == variableId) {
            setViewModel((com.jalvavio.viewmodel.AiImageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.AiImageEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside masks 0xd and 0xf, so a new model re-reads loading state and
            // recomputes mboundView1, but adView, guarded by 0xa, is not rewritten.
            mDirtyFlags |= 0x4L;
        }
        // Observers are told the property changed, and requestRebind schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the registration slots: 0 is loadingState and 1 is
        // AdStateHolder.loadedLiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAdStateHolderLoadedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUiStateLiveData, int fieldId) {
        // Only fieldId 0, a change to the LiveData value itself, sets the loading-state bit and
        // returns true; other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdStateHolderLoadedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AdStateHolderLoadedLiveData, int fieldId) {
        // The ad flag follows the same rule and sets 0x2, which refreshes only the 0xa and 0xf
        // groups.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AiImageEditViewModel viewModel = mViewModel;
        int uiStateOneFlag = 1;
        boolean adStateHolderLoaded;
        int adViewVisibility;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Runs for any dirty bit because mboundView1 depends on the ad flag as well as on
            // loading state.
            AdStateHolder adStateHolder = AdStateHolder.INSTANCE;
            LiveData adStateHolderLoadedLiveData = AdStateHolder.loadedLiveData;
            // Registering slot 1 again on each pass keeps the binding observing the current ad
            // LiveData; a null LiveData or value unboxes to false.
            updateLiveDataRegistration(1, adStateHolderLoadedLiveData);
            adStateHolderLoaded = ViewDataBinding.safeUnbox(adStateHolderLoadedLiveData != null ? (Boolean) adStateHolderLoadedLiveData.getValue() : null);
            if ((dirtyFlags & 0xaL) != 0L) {
                // The higher bits from 0x40 to 0x8000 only record which branch of a derived value
                // was taken; 0x1000, set when the ad is not loaded, is the one tested again below.
                dirtyFlags |= adStateHolderLoaded ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                if (adStateHolderLoaded) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Example: with the ad loaded and 0x2 dirty, adView becomes INVISIBLE; if only 0x4 is
            // dirty the value is not applied, because adView is written only under 0xa.
            if ((dirtyFlags & 0xaL) != 0L && adStateHolderLoaded) {
                adViewVisibility = View.INVISIBLE;
            } else {
                adViewVisibility = View.VISIBLE;
            }
        } else {
            adStateHolderLoaded = false;
            adViewVisibility = View.VISIBLE;
        }
        // Mask 0xd covers loading state, view model and full rebind, which are the inputs of the
        // button text and the frame, image and text visibilities.
        long viewModelDirtyFlags = dirtyFlags & 0xdL;
        LiveData viewModelUiStateLiveData;
        Integer viewModelUiState;
        String textViewFirstText;
        int imageViewsVisibility;
        int frameLayoutVisibility;
        int textViewFirstVisibility;
        if (viewModelDirtyFlags != 0L) {
            if (viewModel != null) {
                // With a null model no LiveData is registered and the state unboxes to 0, which
                // selects the create text and the layout for states other than 1.
                viewModelUiStateLiveData = viewModel.getLoadingState();
            } else {
                viewModelUiStateLiveData = null;
            }
            updateLiveDataRegistration(0, viewModelUiStateLiveData);
            if (viewModelUiStateLiveData != null) {
                viewModelUiState = (Integer) viewModelUiStateLiveData.getValue();
            } else {
                viewModelUiState = null;
            }
            int uiState = ViewDataBinding.safeUnbox(viewModelUiState);
            int uiStateIsZero;
            if (uiState == 0) {
                uiStateIsZero = 1;
            } else {
                uiStateIsZero = 0;
            }
            int uiStateIsOne;
            if (uiState == 1) {
                uiStateIsOne = 1;
            } else {
                uiStateIsOne = 0;
            }
            if (viewModelDirtyFlags != 0L) {
                dirtyFlags |= uiStateIsZero != 0 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (uiStateIsOne != 0) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x400L;
                }
            }
            if ((dirtyFlags & 0x100dL) != 0L) {
                if (uiStateIsOne != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // Example: state 0 picks R.string.home_create, while 1 or 2 picks R.string.SAVE,
            // resolved through the view's own resources.
            textViewFirstText = textViewFirst.getResources().getString(uiStateIsZero != 0 ? R.string.home_create : R.string.SAVE);
            // Images become INVISIBLE rather than GONE for states other than 1, so they keep their
            // layout space while the frame collapses.
            if (uiStateIsOne != 0) {
                imageViewsVisibility = View.VISIBLE;
            } else {
                imageViewsVisibility = View.INVISIBLE;
            }
            if (uiStateIsOne != 0) {
                frameLayoutVisibility = View.VISIBLE;
            } else {
                frameLayoutVisibility = View.GONE;
            }
            if (uiStateIsOne != 0) {
                textViewFirstVisibility = View.GONE;
            } else {
                textViewFirstVisibility = View.VISIBLE;
            }
        } else {
            // These defaults are never written to the views, because the view updates below are
            // guarded by the same 0xd mask.
            viewModelUiState = null;
            frameLayoutVisibility = View.VISIBLE;
            textViewFirstText = null;
            textViewFirstVisibility = View.VISIBLE;
            viewModelUiStateLiveData = null;
            imageViewsVisibility = View.VISIBLE;
        }
        int mboundView1Visibility;
        // Reached only when the ad is not loaded. Loading state is read again here because when
        // only the ad bit was dirty the block above was skipped, and mboundView1 must copy the
        // first text view's visibility.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (viewModel != null) {
                viewModelUiStateLiveData = viewModel.getLoadingState();
            }
            mboundView1Visibility = View.VISIBLE;
            updateLiveDataRegistration(0, viewModelUiStateLiveData);
            if (ViewDataBinding.safeUnbox(viewModelUiStateLiveData != null ? (Integer) viewModelUiStateLiveData.getValue() : viewModelUiState) != 1) {
                uiStateOneFlag = 0;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                if (uiStateOneFlag != 0) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x400L;
                }
            }
            if ((dirtyFlags & 0x100dL) != 0L) {
                if (uiStateOneFlag != 0) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if (uiStateOneFlag != 0) {
                textViewFirstVisibility = View.GONE;
            } else {
                textViewFirstVisibility = View.VISIBLE;
            }
        } else {
            mboundView1Visibility = View.VISIBLE;
        }
        long anyDirtyFlags = dirtyFlags & 0xfL;
        if (anyDirtyFlags != 0L) {
            // Example: a loaded ad gives GONE whatever the state; with no ad loaded, state 1 gives
            // GONE and state 0 gives VISIBLE, mirroring the first text view.
            mboundView1Visibility = adStateHolderLoaded ? View.GONE : textViewFirstVisibility;
        }
        // Each view is written only when a bit in its own input mask is set, so unrelated changes
        // leave it untouched.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.adView.setVisibility(adViewVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.frameLayout.setVisibility(frameLayoutVisibility);
            this.imageViewThird.setVisibility(imageViewsVisibility);
            this.imageViewFourth.setVisibility(imageViewsVisibility);
            // mboundView2 shares the frame's visibility: VISIBLE for state 1, GONE otherwise.
            this.mboundView2.setVisibility(frameLayoutVisibility);
            TextViewBindingAdapter.setText(this.textViewFirst, textViewFirstText);
            this.textViewFirst.setVisibility(textViewFirstVisibility);
        }
        if (anyDirtyFlags != 0L) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
    // dirty flag bits: 0x1 viewModel.loadingState, 0x2 AdStateHolder.loadedLiveData, 0x4 viewModel, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
