/*
 * Binds the my-sticker details layout to three LiveData fields of StickerMyDetailsViewModel. The
 * sticker's name goes to nameText, count is prefixed with the size string into countText, and
 * stickerNum is prefixed with the sticker_sum string into stickerNumText. Each source has its own
 * dirty bit, so executeBindings recomputes only the texts whose masks meet the pending flags. A
 * new model (0x10) or invalidateAll (0x20) falls in every mask. Local slots are 0 for the sticker
 * LiveData, 1 for count, 2 for the bean inside sticker and 3 for stickerNum, and each is
 * re-registered whenever its text is recomputed.
 */
package com.jalvavio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavio.R;
import com.jalvavio.viewmodel.StickerMyDetailsViewModel;
import com.mimeria.net.data.db.bean.StickerDownloadBean;

public class ActivityStickerMyDetailsBindingImpl extends ActivityStickerMyDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 have no id; they are the three text views set from data. The constructor
        // assigns fields by slot, not by id name, so slot 7 (R.id.name_text) becomes
        // descriptionText and slot 8 (R.id.share) becomes container.
        sViewsWithIds.put(R.id.close_image, 4);
        sViewsWithIds.put(R.id.cover_image, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.share, 8);
    }
    // views
    @NonNull
    public final AppCompatTextView stickerNumText;

    public ActivityStickerMyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, three data-bound text views and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityStickerMyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The sticker count view exists only in this subclass and is taken from slot 3.
        this.stickerNumText = (AppCompatTextView) bindings[3];
        this.stickerNumText.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask used in executeBindings (0x35, 0x32 and 0x38), so the
                // first pass fills all three texts.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11: the viewModel variable
        if (11 == variableId) {
            setViewModel((StickerMyDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StickerMyDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in all three masks, so a new model refreshes every text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers must match the ids passed to updateLiveDataRegistration and
                // updateRegistration in executeBindings.
                return onChangeViewModelSticker((MutableLiveData<StickerDownloadBean>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((MutableLiveData<String>) object, fieldId);
            case 2 :
                // Slot 2 observes the bean itself, so a bean property change reported with field
                // id 0 also refreshes the name. Other field ids return false and do not trigger a
                // rebind.
                return onChangeViewModelStickerGetValue((StickerDownloadBean) object, fieldId);
            case 3 :
                return onChangeViewModelStickerNum((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0: any property changed
    private boolean onChangeViewModelSticker(MutableLiveData<StickerDownloadBean> ViewModelSticker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in the 0x35 mask, so it refreshes only the name.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(MutableLiveData<String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in the 0x32 mask, so it refreshes only the count text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerGetValue(StickerDownloadBean ViewModelStickerGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in the 0x35 mask, alongside the sticker LiveData.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStickerNum(MutableLiveData<String> ViewModelStickerNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is only in the 0x38 mask, so it refreshes only the sticker number
                    // text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding
            // schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countTextValue = null;
        String stickerNumTextValue = null;
        StickerDownloadBean viewModelStickerGetValue = null;
        String viewModelStickerNumGetValue = null;
        String viewModelCountGetValue = null;
        StickerMyDetailsViewModel viewModel = mViewModel;
        String viewModelStickerGetValueName = null;
        LiveData<String> viewModelCount = null;
        LiveData<StickerDownloadBean> viewModelSticker = null;
        LiveData<String> viewModelStickerNum = null;

        // 0x3f is the union of all six flags, so this is false only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x35 = 0x1 | 0x4 | 0x10 | 0x20. Example: only count changed (0x2), so 0x2 & 0x35 =
            // 0, the sticker is not re-read and nameText is left untouched.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sticker
                        viewModelSticker = viewModel.sticker;
                    }
                    updateLiveDataRegistration(0, viewModelSticker);

                    if (viewModelSticker != null) {
                        // read viewModel.sticker.getValue()
                        viewModelStickerGetValue = viewModelSticker.getValue();
                    }
                    // Registering the current bean in slot 2 moves the observation when the
                    // LiveData is given a new bean; null clears it.
                    updateRegistration(2, viewModelStickerGetValue);

                    // With no model, no value or no bean, the name stays null and nameText is set
                    // to null.
                    if (viewModelStickerGetValue != null) {
                        // read viewModel.sticker.getValue().getName()
                        viewModelStickerGetValueName = viewModelStickerGetValue.getName();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    updateLiveDataRegistration(1, viewModelCount);

                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }

                    // Example: count holding "12" gives the size string followed by "12". With no
                    // model or no value, Java string concatenation appends "null".
                    countTextValue = this.countText.getResources().getString(R.string.size) + viewModelCountGetValue;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stickerNum
                        viewModelStickerNum = viewModel.stickerNum;
                    }
                    updateLiveDataRegistration(3, viewModelStickerNum);

                    if (viewModelStickerNum != null) {
                        // read viewModel.stickerNum.getValue()
                        viewModelStickerNumGetValue = viewModelStickerNum.getValue();
                    }

                    // Built the same way as the count text, using the sticker_sum string and
                    // stickerNum's value.
                    stickerNumTextValue = this.stickerNumText.getResources().getString(R.string.sticker_sum) + viewModelStickerNumGetValue;
            }
        }
        // Each view write uses the same mask as its computation, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.stickerNumText, stickerNumTextValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelStickerGetValueName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sticker
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.sticker.getValue()
        flag 3 (0x8L): viewModel.stickerNum
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
