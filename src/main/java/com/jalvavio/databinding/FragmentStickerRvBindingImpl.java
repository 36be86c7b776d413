/*
 * Binds a sticker detail screen to a StickerRvViewModel. It observes the view model's
 * selectedSticker LiveData and the StickerDownloadBean it holds, and their state, stateStr and
 * imageDetail values drive view visibility, the state text and the detail image. Setters and
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the values the set bits touch, and writes
 * them to the views. The constructor calls invalidateAll last so that the first pass binds
 * everything.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.BindingAdapters;

public class FragmentStickerRvBindingImpl extends FragmentStickerRvBinding  {

    /**
     * Maps the id of the one view that has no binding expression to its slot in the array that
     * mapBindings fills, here slot 6, which the constructor hands to the superclass as a
     * RecyclerView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.rv_sticker, 6);
    }
    @NonNull
    public final com.mimeria.base.viewpage.NestedScrollableHost scrollableHost;
    @NonNull
    public final androidx.cardview.widget.CardView imageCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView detailImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stateText;
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the views into a 7-slot array in one pass over root, then delegates to the private
     * constructor, which casts each slot by its position.
     */
    public FragmentStickerRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private FragmentStickerRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 is the selectedSticker LiveData and
        // slot 1 its current bean, the same ids that executeBindings registers and onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Each bound view's tag is cleared after mapBindings has found it, and setRootTag ties
        // root to this binding; invalidateAll then schedules the first full pass.
        this.container.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.scrollableHost = (com.mimeria.base.viewpage.NestedScrollableHost) bindings[1];
        this.scrollableHost.setTag(null);
        this.imageCard = (androidx.cardview.widget.CardView) bindings[2];
        this.imageCard.setTag(null);
        this.detailImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.detailImage.setTag(null);
        this.stateText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x20 alone; 0x20 is in each mask that executeBindings tests
     * (0x3f, 0x2f, 0x37, 0x27), so one pass redoes all reads and all view writes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and true again after any
     * setter or observed change sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11, the same id setViewModel announces through notifyPropertyChanged, is
     * accepted; the cast throws ClassCastException if the object is not a StickerRvViewModel, and
     * any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.jalvavio.viewmodel.StickerRvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which falls in every mask, so swapping the view model re-registers observers
     * and refreshes all views; a null view model leaves state at 0, which shows the container and
     * card and hides the host.
     */
    @Override
    public void setViewModel(@Nullable com.jalvavio.viewmodel.StickerRvViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
     * executeBindings; returning true tells the caller a rebind is needed, and false means the
     * change is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedSticker((androidx.lifecycle.MutableLiveData<com.mimeria.net.data.db.bean.StickerDownloadBean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedStickerValue((com.mimeria.net.data.db.bean.StickerDownloadBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-value change and sets 0x1, which falls in all masks; 8 sets 0x8, which
     * only the 0x2f and 0x3f masks include, so only the visibility and download-state work reruns.
     */
    private boolean onChangeViewModelSelectedSticker(androidx.lifecycle.MutableLiveData<com.mimeria.net.data.db.bean.StickerDownloadBean> ViewModelSelectedSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bean uses the same scheme: 0 sets 0x2 for a full refresh, 8 sets 0x8 for the
     * state-driven views, and 9 sets 0x10, which only the 0x37 and 0x3f masks include, so only
     * stateStr is re-read and set as text.
     */
    private boolean onChangeViewModelSelectedStickerValue(com.mimeria.net.data.db.bean.StickerDownloadBean ViewModelSelectedStickerValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedStickerState = 0;
        int containerVisibility = 0;
        int hostVisibility = 0;
        androidx.lifecycle.MutableLiveData<com.mimeria.net.data.db.bean.StickerDownloadBean> viewModelSelectedSticker = null;
        com.jalvavio.viewmodel.StickerRvViewModel viewModel = this.viewModel;
        com.mimeria.net.data.db.bean.StickerDownloadBean viewModelSelectedStickerValue = null;
        java.lang.String viewModelSelectedStickerStateStr = null;
        java.lang.String viewModelSelectedStickerImageDetail = null;

        // Registrations are refreshed on any dirty bit, so the observers follow the current
        // LiveData and bean and replace those from an earlier view model.
        if ((dirtyFlags & 0x3fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedSticker
                        viewModelSelectedSticker = viewModel.selectedSticker;
                    }
                    updateLiveDataRegistration(0, viewModelSelectedSticker);


                    if (viewModelSelectedSticker != null) {
                        // read viewModel.selectedSticker.value
                        viewModelSelectedStickerValue = viewModelSelectedSticker.getValue();
                    }
                    updateRegistration(1, viewModelSelectedStickerValue);


                if ((dirtyFlags & 0x2fL) != 0) {

                        if (viewModelSelectedStickerValue != null) {
                            // read viewModel.selectedSticker.value.state
                            viewModelSelectedStickerState = viewModelSelectedStickerValue.getState();
                        }

                        // Example: state 1 gives container and imageCard GONE and scrollableHost
                        // VISIBLE; state 0, or a null bean or view model that leaves the default
                        // 0, gives the reverse.
                        boolean isStateOne = viewModelSelectedStickerState == 1;
                        dirtyFlags |= isStateOne ? 0x200L : 0x100L;
                        dirtyFlags |= isStateOne ? 0x40L : 0x80L;
                        // state 1 shows the scrollable host and hides the container and the card
                        containerVisibility = isStateOne ? View.GONE : View.VISIBLE;
                        hostVisibility = isStateOne ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x37L) != 0) {

                        if (viewModelSelectedStickerValue != null) {
                            // read viewModel.selectedSticker.value.stateStr
                            viewModelSelectedStickerStateStr = viewModelSelectedStickerValue.getStateStr();
                        }
                }
            if ((dirtyFlags & 0x27L) != 0) {

                    if (viewModelSelectedStickerValue != null) {
                        // read viewModel.selectedSticker.value.imageDetail
                        viewModelSelectedStickerImageDetail = viewModelSelectedStickerValue.getImageDetail();
                    }
            }
        }
        if ((dirtyFlags & 0x2fL) != 0) {
            this.container.setVisibility(containerVisibility);
            this.scrollableHost.setVisibility(hostVisibility);
            this.imageCard.setVisibility(containerVisibility);
            // Both this adapter and the setText call below write to stateText; when both masks
            // match in one pass, setDownloadState runs first and setText second.
            BindingAdapters.setDownloadState(this.stateText, viewModelSelectedStickerState);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // Runs only for bits 0x1, 0x2, 0x4 or 0x20; with no bean or no view model it receives
            // a null imageDetail.
            BindingAdapters.loadImage(this.detailImage, viewModelSelectedStickerImageDetail);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelSelectedStickerStateStr);
        }
    }
}
