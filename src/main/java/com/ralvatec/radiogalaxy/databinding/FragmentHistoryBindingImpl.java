/*
 * Binds the history layout to a HistoryFragment, showing one RelativeLayout only while the
 * fragment's isNoItems flag is true. Setting the variable, a change in the observable flag, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under a lock, reads the flag and applies the visibility.
 * updateRegistration keeps the listener on the current ObservableBoolean.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.BR;
import com.ralvatec.radiogalaxy.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 2 and 3 hold the id'd views, while 0
        // and 1 hold the root FrameLayout and the RelativeLayout bound without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_menu_items, 2);
        sViewsWithIds.put(R.id.containerErrorMessage, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills four slots, matching the indices used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isNoItems observable, tracked at index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the held view now that the reference is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh; it falls inside the 0x7 mask, so the first
                // executeBindings applies visibility even before any variable is set.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id; any other id is left alone and reported as not
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralvatec.radiogalaxy.ui.history.HistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ralvatec.radiogalaxy.ui.history.HistoryFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the variable changed, and the rebind request lets
            // executeBindings re-read isNoItems from the new fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the slot registered by updateRegistration(0, ...) in executeBindings.
                return onChangeViewModelIsNoItems((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNoItems(androidx.databinding.ObservableBoolean ViewModelIsNoItems, int fieldId) {
        // Only BR._all marks bit 0x1; returning true tells the base class to schedule a rebind,
        // while any other fieldId is ignored.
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
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so a change made during this
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvatec.radiogalaxy.ui.history.HistoryFragment viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelIsNoItems = null;
        boolean viewModelIsNoItemsGet = false;
        int viewModelIsNoItemsViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNoItems()
                    viewModelIsNoItems = viewModel.isNoItems();
                }
                // Re-points index 0 at the current observable; with null it drops the old
                // registration, so a replaced fragment's flag stops triggering rebinds.
                updateRegistration(0, viewModelIsNoItems);


                if (viewModelIsNoItems != null) {
                    // read viewModel.isNoItems().get()
                    viewModelIsNoItemsGet = viewModelIsNoItems.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 0x8 and 0x10 go only into the local copy and record which branch was taken;
                // mDirtyFlags never holds them.
                if(viewModelIsNoItemsGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isNoItems().get() ? View.VISIBLE : View.GONE
                viewModelIsNoItemsViewVISIBLEViewGONE = ((viewModelIsNoItemsGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: viewModel null gives isNoItems null and get defaults to false, so the layout
        // becomes GONE; a fragment whose flag is true makes it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelIsNoItemsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
