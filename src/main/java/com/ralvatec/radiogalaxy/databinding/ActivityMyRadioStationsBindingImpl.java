/*
 * Concrete binding that maps eight views once at construction and then keeps one panel's
 * visibility in step with the view model's noResults flag. Each change reaches it through one of
 * two paths: setViewModel, or a notification from the observed ObservableBoolean. Either path ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the lock, re-reads viewModel.noResults, re-registers the observer and applies VISIBLE or
 * GONE to mboundView1.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.BR;
import com.ralvatec.radiogalaxy.R;

public class ActivityMyRadioStationsBindingImpl extends ActivityMyRadioStationsBinding  {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(com.ralvatec.radiogalaxy.R.id.ad_view_container, 3);
        sViewsWithIds.put(com.ralvatec.radiogalaxy.R.id.container, 4);
        sViewsWithIds.put(com.ralvatec.radiogalaxy.R.id.rv_items, 5);
        sViewsWithIds.put(com.ralvatec.radiogalaxy.R.id.btn_add_radio_station, 6);
        sViewsWithIds.put(com.ralvatec.radiogalaxy.R.id.container_player, 7);
    }
    /**
     * Inner LinearLayout from slot 1, the only view this class writes to.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // bit 0x1: viewModel.noResults, bit 0x2: viewModel, bit 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ActivityMyRadioStationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 8 slots, because the highest slot index used, 7 for container_player, must
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyRadioStationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, id 0, which holds the noResults
        // ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mainContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag ties this binding to the root after the slot tags have been reset, so the
        // binding can later be found from that view.
        setRootTag(root);
        // Forces a first pass, so visibility is applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because executeBindings treats any of the three
                // low bits alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false to say the variable is not in this
        // layout, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralvatec.radiogalaxy.ui.settings.MyRadioStationsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvatec.radiogalaxy.ui.settings.MyRadioStationsActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed under the lock, so it cannot be lost to the read-and-clear in
            // executeBindings running on another thread.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's viewModel property react before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is whatever updateRegistration(0, ...) last registered, that is, the
        // current noResults object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoResults((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoResults(androidx.databinding.ObservableBoolean ViewModelNoResults, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; changes to any other field id
        // are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a change that arrives during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvatec.radiogalaxy.ui.settings.MyRadioStationsActivity viewModel = mViewModel;
        int viewModelNoResultsViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelNoResults = null;
        boolean viewModelNoResultsGet = false;

        // 0x7 covers noResults, viewModel and full rebind; any one of them re-reads the whole
        // chain from the view model down.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.noResults
                    viewModelNoResults = viewModel.getNoResults();
                }
                // Moves the observer to the current ObservableBoolean, so a replaced view model or
                // field stops triggering rebinds; with null it only drops the old registration.
                updateRegistration(0, viewModelNoResults);


                // Example: after setViewModel(null), bit 0x2 is set, noResults stays null, get()
                // is skipped, the flag stays false and the panel becomes GONE.
                if (viewModelNoResults != null) {
                    // read viewModel.noResults.get()
                    viewModelNoResultsGet = viewModelNoResults.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNoResultsGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.noResults.get() ? View.VISIBLE : View.GONE
                viewModelNoResultsViewVISIBLEViewGONE = ((viewModelNoResultsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE rather than INVISIBLE, so the hidden panel takes no space in the layout.
            this.mboundView1.setVisibility(viewModelNoResultsViewVISIBLEViewGONE);
        }
    }
}
