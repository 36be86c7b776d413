/*
 * Binds a three-tab bottom menu to a MainViewModel. Each tab has an icon styled through
 * BindingAdapters.setIconSelector and a pair of views, only one of which is visible, depending on
 * the selected tab. Tab 0 uses mboundView1 to 3, tab 1 uses 4 to 6 and tab 2 uses 7 to 9.
 * setViewModel and the three observed LiveData fields set bits in mDirtyFlags. executeBindings
 * takes and clears those bits, re-registers the observers, reads the current values and writes
 * only the view properties that the set bits cover.
 */
package com.jalvavio.databinding;

import com.jalvavio.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvavio.viewmodel.MainViewModel;

import java.util.List;

import ads.BindingAdapters;

public class ViewBottomMenuBindingImpl extends ViewBottomMenuBinding  {

    /**
     * Maps layout ids that have no binding expression to fixed slots in the bindings array. Slot 0
     * is the root and slots 1 to 9 are the bound views, so the three tab containers take slots 10,
     * 11 and 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_clip, 10);
        sViewsWithIds.put(R.id.ll_ai, 11);
        sViewsWithIds.put(R.id.ll_material, 12);
    }
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppCompatTextView mboundView2;
    @NonNull
    public final AppCompatImageView mboundView3;
    @NonNull
    public final AppCompatImageView mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final AppCompatImageView mboundView6;
    @NonNull
    public final AppCompatImageView mboundView7;
    @NonNull
    public final AppCompatTextView mboundView8;
    @NonNull
    public final AppCompatImageView mboundView9;

    /**
     * mapBindings walks the view tree into a 13-slot array: the root, nine bound views and three
     * id-only containers. The private constructor then unpacks that array.
     */
    public ViewBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ViewBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the observed-field table for local ids 0, 1 and 2, the ids that
        // updateLiveDataRegistration and onFieldChange use. The containers go to the superclass in
        // slot order 11, 10, 12, so that constructor's parameter order decides which container
        // field receives which view.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        // All views are stored before invalidateAll, because the rebind it schedules reads these
        // fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing it in. 0x10 falls inside both masks that
     * executeBindings tests (0x1f and 0x1c), so the next pass recomputes both icons and
     * visibilities.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Only variable id 11 is accepted, and its value is cast to MainViewModel. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of the view model variable
        if (11 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x8 is set, so the pass that follows reads the new model.
     * Bit 0x8 lies inside both 0x1f and 0x1c, so icons and visibilities are both refreshed.
     */
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mainViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is the normal-icon list, 1
     * the selected-icon list and 2 the selected tab. An unknown id returns false, so no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconsNormal((MutableLiveData<List<Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelIconsSelected((MutableLiveData<List<Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedTab((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole value changed
    private boolean onChangeViewModelIconsNormal(MutableLiveData<List<Integer>> ViewModelIconsNormal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconsSelected(MutableLiveData<List<Integer>> ViewModelIconsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls inside 0x1c, so a tab change updates visibilities as well as icons. Bits 0x1
     * and 0x2 fall only inside 0x1f, so a change to an icon list redraws only the icons.
     */
    private boolean onChangeViewModelSelectedTab(MutableLiveData<Integer> ViewModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the lock, so a change that arrives mid-pass sets a
        // new bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mainViewModel;
        // These defaults reach a view only when the matching mask below is set, and every such
        // mask also runs the block that assigns them.
        int iconNormal0 = 0;
        int iconNormal1 = 0;
        int iconNormal2 = 0;
        int iconSelected0 = 0;
        int iconSelected1 = 0;
        int iconSelected2 = 0;
        boolean tab0Selected = false;
        boolean tab1Selected = false;
        boolean tab2Selected = false;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView8Visibility = 0;
        int mboundView9Visibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            LiveData<List<Integer>> viewModelIconsNormal = null;
            LiveData<List<Integer>> viewModelIconsSelected = null;
            LiveData<Integer> viewModelSelectedTab = null;

                // With a null model all three LiveData references stay null, and every value below
                // becomes null.
                if (viewModel != null) {
                    // read viewModel.iconsNormal
                    viewModelIconsNormal = viewModel.iconsNormal;
                    // read viewModel.iconsSelected
                    viewModelIconsSelected = viewModel.iconsSelected;
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.selectedTab;
                }

                // Registration runs on every pass, so observers follow the model's current
                // LiveData objects after setViewModel swaps the model.
                updateLiveDataRegistration(0, viewModelIconsNormal);
                updateLiveDataRegistration(1, viewModelIconsSelected);
                updateLiveDataRegistration(2, viewModelSelectedTab);

                List<Integer> iconsNormal = null;
                if (viewModelIconsNormal != null) {
                    iconsNormal = viewModelIconsNormal.getValue();
                }
                List<Integer> iconsSelected = null;
                if (viewModelIconsSelected != null) {
                    iconsSelected = viewModelIconsSelected.getValue();
                }
                Integer selectedTabValue = viewModelSelectedTab != null ? viewModelSelectedTab.getValue() : null;

                Integer iconNormal0Value = null;
                Integer iconNormal1Value = null;
                Integer iconNormal2Value = null;
                // The lists must have at least three entries, with index 0, 1 and 2 matching tabs
                // 0, 1 and 2. A shorter list makes List.get throw IndexOutOfBoundsException.
                if (iconsNormal != null) {
                    iconNormal0Value = iconsNormal.get(0);
                    iconNormal2Value = iconsNormal.get(2);
                    iconNormal1Value = iconsNormal.get(1);
                }
                Integer iconSelected0Value = null;
                Integer iconSelected1Value = null;
                Integer iconSelected2Value = null;
                if (iconsSelected != null) {
                    iconSelected0Value = iconsSelected.get(0);
                    iconSelected1Value = iconsSelected.get(1);
                    iconSelected2Value = iconsSelected.get(2);
                }

                // safeUnbox turns null into 0. With no model or no tab value, selectedTab is 0, so
                // tab 0 counts as selected and every icon resource is 0.
                int selectedTab = ViewDataBinding.safeUnbox(selectedTabValue);
                iconNormal0 = ViewDataBinding.safeUnbox(iconNormal0Value);
                iconNormal2 = ViewDataBinding.safeUnbox(iconNormal2Value);
                iconNormal1 = ViewDataBinding.safeUnbox(iconNormal1Value);
                iconSelected0 = ViewDataBinding.safeUnbox(iconSelected0Value);
                iconSelected1 = ViewDataBinding.safeUnbox(iconSelected1Value);
                iconSelected2 = ViewDataBinding.safeUnbox(iconSelected2Value);

                tab2Selected = selectedTab == 2;
                tab1Selected = selectedTab == 1;
                tab0Selected = selectedTab == 0;
            // mark the expression flags that depend on the selected tab
            if((dirtyFlags & 0x1cL) != 0) {
                if(tab2Selected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(tab1Selected) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(tab0Selected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: with selectedTab 1, mboundView6 is shown and mboundView5 hidden. Tabs 0 and
            // 2 take the other branch, so mboundView2 and mboundView8 are shown and mboundView3
            // and mboundView9 hidden.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // 8 is View.GONE, 0 is View.VISIBLE
                    mboundView8Visibility = (tab2Selected) ? (8) : (0);
                    mboundView9Visibility = (tab2Selected) ? (0) : (8);
                    mboundView6Visibility = (tab1Selected) ? (0) : (8);
                    mboundView5Visibility = (tab1Selected) ? (8) : (0);
                    mboundView2Visibility = (tab0Selected) ? (8) : (0);
                    mboundView3Visibility = (tab0Selected) ? (0) : (8);
            }
        }
        // Each call passes a tab's normal and selected resource ids and whether that tab is
        // selected.
        if ((dirtyFlags & 0x1fL) != 0) {
            BindingAdapters.setIconSelector(this.mboundView1, iconNormal0, iconSelected0, tab0Selected);
            BindingAdapters.setIconSelector(this.mboundView4, iconNormal1, iconSelected1, tab1Selected);
            BindingAdapters.setIconSelector(this.mboundView7, iconNormal2, iconSelected2, tab2Selected);
        }
        // Visibilities are left untouched when only an icon list changed (bits 0x1 or 0x2 alone).
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
