/*
 * Finds the search screen's views once and keeps the SearchActivity passed as the viewModel
 * variable. mapBindings walks the root and places each view listed in the static table into its
 * slot of a 23-element array, and the private constructor casts the slots into
 * ActivitySearchBinding's fields. setVariable routes the viewModel id to setViewModel and reports
 * any other id as unknown. The dirty bits follow the flag mapping at the end: invalidateAll sets
 * only 0x2 and requests a rebind, and executeBindings clears everything.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.BR;
import com.ralvatec.radiogalaxy.R;

/**
 * Keeps the SearchActivity variable; no expression reads it, so nothing is observed.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 come from ids and slot 0 is the root, giving the 23 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.layout_search_bar, 2);
        sViewsWithIds.put(R.id.et_search_bar, 3);
        sViewsWithIds.put(R.id.btnFilter, 4);
        sViewsWithIds.put(R.id.ivFilterActive, 5);
        sViewsWithIds.put(R.id.tvFilters, 6);
        sViewsWithIds.put(R.id.btnFilterCountry, 7);
        sViewsWithIds.put(R.id.tvCountryFilter, 8);
        sViewsWithIds.put(R.id.btnCountryRemove, 9);
        sViewsWithIds.put(R.id.btnFilterLanguage, 10);
        sViewsWithIds.put(R.id.tvLanguageFilter, 11);
        sViewsWithIds.put(R.id.btnLanguageRemove, 12);
        sViewsWithIds.put(R.id.btnTagFilter, 13);
        sViewsWithIds.put(R.id.tvTagFilter, 14);
        sViewsWithIds.put(R.id.btnTagRemove, 15);
        sViewsWithIds.put(R.id.btnOrderBy, 16);
        sViewsWithIds.put(R.id.tvOrderBy, 17);
        sViewsWithIds.put(R.id.btnChangeSort, 18);
        sViewsWithIds.put(R.id.ad_view_container, 19);
        // This FrameLayout with the id container is a separate view from the root, which the
        // constructor stores as mainContainer.
        sViewsWithIds.put(R.id.container, 20);
        sViewsWithIds.put(R.id.rv_items, 21);
        sViewsWithIds.put(R.id.container_player, 22);
    }

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ActivitySearchBinding's constructor order, not slot order: the view with id
        // ad_view_container in slot 19 comes first, and the root from slot 0 is the seventeenth
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root's tag used during mapping, then setRootTag links the root view to this
        // binding.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for no variable; bit 0x1 for viewModel is left clear, and the
                // rebind this requests only resets the flags.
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
        // A matching id is cast to SearchActivity, so a value of another type throws a
        // ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralvatec.radiogalaxy.ui.search.SearchActivity) variable);
        }
        else {
            // Returning false lets the caller know this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvatec.radiogalaxy.ui.search.SearchActivity ViewModel) {
        // No expression in the layout reads the variable, so storing it is all that is needed.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
