/*
 * Binds the settings screen to a SettingsFragment variable, of which it uses only
 * menuOptionSelected. One shared OnClickListener that forwards to that method is installed on the
 * six tagged rows. setViewModel marks bit 0x1 and invalidateAll marks bit 0x2; executeBindings
 * treats either as a reason to rebuild the listener and reset all six click listeners. Nothing is
 * observed, so after setup the views change only when setViewModel or invalidateAll is called.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.BR;
import com.ralvatec.radiogalaxy.R;

/**
 * Hands the clicks of the six menu rows (statistics, add station, equalizer, share, feedback,
 * help) to viewModel.menuOptionSelected; the fragment wires every other view itself.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 hold the six clickable rows, found by their tags; the ids below fill slots
        // 7 to 31, and the constructor reads the same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 6 are the root and the views carrying expressions, found by their tags;
        // the id-only views follow.
        sViewsWithIds.put(R.id.btnPickCountry, 7);
        sViewsWithIds.put(R.id.tvCountryValue, 8);
        sViewsWithIds.put(R.id.btnPickLanguage, 9);
        sViewsWithIds.put(R.id.tvLanguageValue, 10);
        sViewsWithIds.put(R.id.switchDarkTheme, 11);
        sViewsWithIds.put(R.id.switchGridMode, 12);
        sViewsWithIds.put(R.id.switchAnimationGenres, 13);
        sViewsWithIds.put(R.id.switchDisplayStars, 14);
        sViewsWithIds.put(R.id.switchKeepScreenOn, 15);
        sViewsWithIds.put(R.id.switchAutoPlay, 16);
        sViewsWithIds.put(R.id.switchAutoPause, 17);
        sViewsWithIds.put(R.id.btnPickBuffer, 18);
        sViewsWithIds.put(R.id.tvBufferValue, 19);
        sViewsWithIds.put(R.id.switchUseExternal, 20);
        sViewsWithIds.put(R.id.tvSwitchDescription, 21);
        sViewsWithIds.put(R.id.switchSplitRecords, 22);
        sViewsWithIds.put(R.id.switchShowRecordsTab, 23);
        sViewsWithIds.put(R.id.btnRecords, 24);
        sViewsWithIds.put(R.id.tvRecordsCount, 25);
        sViewsWithIds.put(R.id.btnAlarms, 26);
        sViewsWithIds.put(R.id.tvAlarmsCount, 27);
        sViewsWithIds.put(R.id.btnMyStations, 28);
        sViewsWithIds.put(R.id.tvMyStationsCount, 29);
        sViewsWithIds.put(R.id.btnNotifications, 30);
        sViewsWithIds.put(R.id.btnBatteryOptimization, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // variables
    // values
    // listeners
    private ViewModelMenuOptionSelectedAndroidViewViewOnClickListenerImpl mViewModelMenuOptionSelectedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 slots: the root, six expression views and 25 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The arguments follow the base
        // constructor's parameter order, not slot order: btnAddRadioStation comes first and is
        // slot 2, and btnAlarms comes second and is slot 26.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // These six rows were found by their binding tags, which are cleared once the views are
        // held.
        this.btnEqualizer.setTag(null);
        this.btnAddRadioStation.setTag(null);
        this.btnStatistics.setTag(null);
        this.btnShare.setTag(null);
        this.btnFeedback.setTag(null);
        this.btnAppHelp.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full refresh; it falls inside the 0x3 mask, so the next pass resets
                // the listeners.
                mDirtyFlags = 0x2L;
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
        // Only viewModel is accepted; other ids return false, and a value that is not a
        // SettingsFragment fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralvatec.radiogalaxy.ui.settings.SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvatec.radiogalaxy.ui.settings.SettingsFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside 0x3, so the next pass installs listeners for the new fragment
            // or removes them for null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable is registered and so there is nothing to
        // react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the bits in one locked step means a setViewModel made during
            // this pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.ralvatec.radiogalaxy.ui.settings.SettingsFragment viewModel = mViewModel;
        android.view.View.OnClickListener viewModelMenuOptionSelectedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the local listener stays null, so all six rows lose their
                // click listener below. For example, setViewModel(null) sets 0x1, this branch is
                // skipped, and setOnClickListener(null) runs six times. Otherwise one listener
                // instance is created on first need and reused, pointed at the current fragment.
                if (viewModel != null) {
                    // read viewModel::menuOptionSelected
                    viewModelMenuOptionSelectedAndroidViewViewOnClickListener = (((mViewModelMenuOptionSelectedAndroidViewViewOnClickListener == null) ? (mViewModelMenuOptionSelectedAndroidViewViewOnClickListener = new ViewModelMenuOptionSelectedAndroidViewViewOnClickListenerImpl()) : mViewModelMenuOptionSelectedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnEqualizer.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            // The same listener instance serves every row, and the fragment receives the clicked
            // row as the View argument.
            this.btnAddRadioStation.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.btnStatistics.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.btnShare.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.btnFeedback.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.btnAppHelp.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ViewModelMenuOptionSelectedAndroidViewViewOnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks go to. setValue replaces it in place, so a listener already
         * installed on the rows follows the new fragment.
         */
        private com.ralvatec.radiogalaxy.ui.settings.SettingsFragment value;
        /**
         * Returns null for a null fragment, so no listener would be installed; otherwise it
         * returns this, ready for setOnClickListener.
         */
        public ViewModelMenuOptionSelectedAndroidViewViewOnClickListenerImpl setValue(com.ralvatec.radiogalaxy.ui.settings.SettingsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the fragment learns which row was tapped.
            this.value.menuOptionSelected(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
