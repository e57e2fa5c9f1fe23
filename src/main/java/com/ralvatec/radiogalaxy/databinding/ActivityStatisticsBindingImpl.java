/*
 * Binds a StatisticViewModel to the statistics layout. Two Boolean observable fields set the
 * visibility of a progress bar and an error block, and eight String fields fill eight text views.
 * A new view model (setViewModel) or a change in one field (onFieldChange) sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads and re-registers only the fields whose bit is set, and writes only the matching
 * views. The view-model bit 0x400 and the catch-all bit 0x800 are part of every view's mask, so
 * either one refreshes all ten views.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.BR;
import com.ralvatec.radiogalaxy.R;

/**
 * Binds the StatisticViewModel's observable fields: the progress bar follows isDataLoading, the
 * error block follows isLoadFailed, and each figure and the error text follow their string field.
 */
public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no expression to their slots in the array mapBindings
     * returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 10 are the root and the views carrying expressions, found by their tags;
        // the id-only views follow.
        sViewsWithIds.put(R.id.toolbar, 11);
        // btnRetry takes slot 12, the last of the 13 slots, and the constructor reads it back by
        // that index.
        sViewsWithIds.put(R.id.btnRetry, 12);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * mboundView1 is the progress bar and mboundView2 the error block; mboundView3 to mboundView10
     * are the text views for the error text and the seven figures.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root at 0, the ten tagged views at 1 to 10, then the toolbar
        // and btnRetry at 11 and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 local fields matches the observable slots 0 to 9 that executeBindings registers and
        // onFieldChange switches on; each id passed to updateRegistration must stay below this
        // count.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            );
        // setTag(null) drops the binding tag mapBindings used to locate each view, and setRootTag
        // below attaches this binding to the root.
        this.container.setTag(null);
        // Slots 1 to 10 are cast to the types the layout declares, and a mismatch throws
        // ClassCastException at construction.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view's mask in executeBindings includes 0x800, so the next pass re-reads
                // all ten fields and rewrites all ten views.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false so the caller knows the variable is not part of this layout; a
        // value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralvatec.radiogalaxy.ui.settings.StatisticsActivity.StatisticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvatec.radiogalaxy.ui.settings.StatisticsActivity.StatisticViewModel ViewModel) {
        // The field is assigned before the bit is set and the rebind requested, so the pass reads
        // the new model. With null, no field is read: both Boolean values unbox to false, which
        // hides the progress bar and the error block, and every text view gets null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every view's mask, so the next pass re-reads every field from the new
            // model, and updateRegistration moves each listener from the old model's fields to the
            // new ones.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners registered on this binding for BR.viewModel that the variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 and 1 are the
        // Boolean fields and 2 to 9 the String fields. Any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadFailed((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStations((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStationsBroken((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTags((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelClicksLastHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelClicksLastDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLanguages((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCountries((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDataLoading, int fieldId) {
        // ObservableField.set reports its change with id BR._all, so only that id marks the bit.
        // Returning true lets the base class schedule the rebind, and other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is the isDataLoading bit; together with 0xc00 it forms the progress
                    // bar's mask 0xc01.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadFailed(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoadFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 makes the next pass refresh only the error block's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 makes the next pass refresh only mboundView3, the error text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStations(androidx.databinding.ObservableField<java.lang.String> ViewModelStations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 marks the stations figure, which mboundView4 shows.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStationsBroken(androidx.databinding.ObservableField<java.lang.String> ViewModelStationsBroken, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 marks the broken-stations figure, which mboundView5 shows.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTags(androidx.databinding.ObservableField<java.lang.String> ViewModelTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x20 marks the tags figure, which mboundView6 shows.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClicksLastHour(androidx.databinding.ObservableField<java.lang.String> ViewModelClicksLastHour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x40 marks the last-hour clicks figure, which mboundView7 shows.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClicksLastDay(androidx.databinding.ObservableField<java.lang.String> ViewModelClicksLastDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x80 marks the last-day clicks figure, which mboundView8 shows.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLanguages(androidx.databinding.ObservableField<java.lang.String> ViewModelLanguages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x100 marks the languages figure, which mboundView9 shows.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountries(androidx.databinding.ObservableField<java.lang.String> ViewModelCountries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x200 marks the countries figure, which mboundView10 shows.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under one lock, so a change that lands during this pass
        // sets a fresh bit and requests another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one model even if setViewModel runs
        // meanwhile.
        com.ralvatec.radiogalaxy.ui.settings.StatisticsActivity.StatisticViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDataLoading = null;
        java.lang.Boolean viewModelIsDataLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadingGet = false;
        // Starts at 0, which is View.VISIBLE, but it is written to the view only under the same
        // mask that computes it.
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoadFailed = null;
        java.lang.Boolean viewModelIsLoadFailedGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadFailedGet = false;
        int viewModelIsLoadFailedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStations = null;
        java.lang.String viewModelStationsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStationsBroken = null;
        java.lang.String viewModelStationsBrokenGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTags = null;
        java.lang.String viewModelTagsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClicksLastHour = null;
        java.lang.String viewModelClicksLastHourGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClicksLastDay = null;
        java.lang.String viewModelClicksLastDayGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLanguages = null;
        java.lang.String viewModelLanguagesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountries = null;
        java.lang.String viewModelCountriesGet = null;

        // 0xfff covers flags 0 to 11; if none of them is set, no field is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x1 (isDataLoading changed) plus 0x400 (new view model) plus 0x800
            // (catch-all).
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDataLoading
                        viewModelIsDataLoading = viewModel.isDataLoading();
                    }
                    // Called even when the field is null, so a listener left on an earlier model's
                    // field is removed. Slot 0 routes this field's later changes to
                    // onChangeViewModelIsDataLoading.
                    updateRegistration(0, viewModelIsDataLoading);


                    // A null field leaves the Boolean null, and safeUnbox below turns null into
                    // false, so the progress bar ends up GONE.
                    if (viewModelIsDataLoading != null) {
                        // read viewModel.isDataLoading.get()
                        viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDataLoading.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDataLoadingGet);
                // Records in the local copy which side of the ternary was taken: true adds 0x2000
                // and false adds 0x1000. For example, isDataLoading true gives VISIBLE and adds
                // 0x2000.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsDataLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0xc02 = 0x2 | 0x400 | 0x800; the steps match the block above but serve the error
            // block.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadFailed
                        viewModelIsLoadFailed = viewModel.isLoadFailed();
                    }
                    // Slot 1 routes this field's later changes to onChangeViewModelIsLoadFailed.
                    updateRegistration(1, viewModelIsLoadFailed);


                    if (viewModelIsLoadFailed != null) {
                        // read viewModel.isLoadFailed.get()
                        viewModelIsLoadFailedGet = viewModelIsLoadFailed.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoadFailed.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadFailedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadFailedGet);
                // true adds 0x8000 and false adds 0x4000. A failed load (true) shows the error
                // block; otherwise the block is GONE.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadFailedGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isLoadFailed.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadFailedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadFailedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0xc04 covers the error text; unlike the Boolean fields, a null String is passed on
            // as it is.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    updateRegistration(2, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
            }


            // 0xc08 = 0x8 | 0xc00, the stations figure; registered in slot 3.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stations
                        viewModelStations = viewModel.getStations();
                    }
                    updateRegistration(3, viewModelStations);


                    if (viewModelStations != null) {
                        // read viewModel.stations.get()
                        viewModelStationsGet = viewModelStations.get();
                    }
            }


            // 0xc10 = 0x10 | 0xc00, the broken-stations figure; registered in slot 4.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stationsBroken
                        viewModelStationsBroken = viewModel.getStationsBroken();
                    }
                    updateRegistration(4, viewModelStationsBroken);


                    if (viewModelStationsBroken != null) {
                        // read viewModel.stationsBroken.get()
                        viewModelStationsBrokenGet = viewModelStationsBroken.get();
                    }
            }


            // 0xc20 = 0x20 | 0xc00, the tags figure; registered in slot 5.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tags
                        viewModelTags = viewModel.getTags();
                    }
                    updateRegistration(5, viewModelTags);


                    if (viewModelTags != null) {
                        // read viewModel.tags.get()
                        viewModelTagsGet = viewModelTags.get();
                    }
            }


            // 0xc40 = 0x40 | 0xc00, the last-hour clicks figure; registered in slot 6.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clicksLastHour
                        viewModelClicksLastHour = viewModel.getClicksLastHour();
                    }
                    updateRegistration(6, viewModelClicksLastHour);


                    if (viewModelClicksLastHour != null) {
                        // read viewModel.clicksLastHour.get()
                        viewModelClicksLastHourGet = viewModelClicksLastHour.get();
                    }
            }


            // 0xc80 = 0x80 | 0xc00, the last-day clicks figure; registered in slot 7.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clicksLastDay
                        viewModelClicksLastDay = viewModel.getClicksLastDay();
                    }
                    updateRegistration(7, viewModelClicksLastDay);


                    if (viewModelClicksLastDay != null) {
                        // read viewModel.clicksLastDay.get()
                        viewModelClicksLastDayGet = viewModelClicksLastDay.get();
                    }
            }


            // 0xd00 = 0x100 | 0x400 | 0x800, the languages figure; registered in slot 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languages
                        viewModelLanguages = viewModel.getLanguages();
                    }
                    updateRegistration(8, viewModelLanguages);


                    if (viewModelLanguages != null) {
                        // read viewModel.languages.get()
                        viewModelLanguagesGet = viewModelLanguages.get();
                    }
            }


            // 0xe00 = 0x200 | 0x400 | 0x800, the countries figure; registered in slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countries
                        viewModelCountries = viewModel.getCountries();
                    }
                    updateRegistration(9, viewModelCountries);


                    if (viewModelCountries != null) {
                        // read viewModel.countries.get()
                        viewModelCountriesGet = viewModelCountries.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
        // Each view is written under the same mask as its read block, so a view is touched only
        // when its value was computed in this pass, and every write comes after every read.
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelIsLoadFailedViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the new text
        // equals the current one, so a catch-all pass leaves unchanged text as it is.
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStationsGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStationsBrokenGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTagsGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelClicksLastHourGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelClicksLastDayGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLanguagesGet);
        }
        // Countries is the last view written, and it shares only the 0x400 and 0x800 bits with the
        // other nine views.
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCountriesGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDataLoading
        flag 1 (0x2L): viewModel.isLoadFailed
        flag 2 (0x4L): viewModel.errorText
        flag 3 (0x8L): viewModel.stations
        flag 4 (0x10L): viewModel.stationsBroken
        flag 5 (0x20L): viewModel.tags
        flag 6 (0x40L): viewModel.clicksLastHour
        flag 7 (0x80L): viewModel.clicksLastDay
        flag 8 (0x100L): viewModel.languages
        flag 9 (0x200L): viewModel.countries
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): isDataLoading ? View.VISIBLE : View.GONE (false)
        flag 13 (0x2000L): isDataLoading ? View.VISIBLE : View.GONE (true)
        flag 14 (0x4000L): isLoadFailed ? View.VISIBLE : View.GONE (false)
        flag 15 (0x8000L): isLoadFailed ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
    //end
}
