/*
 * Fills the station-list binding's nine view fields and keeps only a pending-rebind flag, because
 * the layout binds no expressions. The constructor has mapBindings fill a nine-slot array, with
 * the root found by its layout tag and the rest by the ids in sViewsWithIds. It then passes the
 * slots to the base class in that class's parameter order. invalidateAll marks a rebind as
 * pending, and executeBindings only clears the flags.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.BR;
import com.ralvatec.radiogalaxy.R;

/**
 * Keeps the StationsListActivity variable; no expression reads it, so nothing is observed.
 */
public class ActivityStationListBindingImpl extends ActivityStationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot the view lands in within the array mapBindings returns, and the
        // constructor casts by the same numbers, so both sides must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btnOrderBy, 2);
        sViewsWithIds.put(R.id.tvOrderBy, 3);
        sViewsWithIds.put(R.id.btnChangeSort, 4);
        sViewsWithIds.put(R.id.ad_view_container, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.rv_items, 7);
        sViewsWithIds.put(R.id.container_player, 8);
    }

    public ActivityStationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at slot 0 plus the eight id views at slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is ever registered, which is why onFieldChange can
        // return false; a slot holding a view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // setTag(null) drops the layout tag mapBindings used to find the root, and setRootTag then
        // attaches this binding to the root view.
        this.mainContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the flag mapping below, and it stays set until
                // executeBindings clears it.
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
        // Other ids return false so the caller learns the variable is not part of this layout; a
        // value that is not a StationsListActivity throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralvatec.radiogalaxy.ui.search.StationsListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvatec.radiogalaxy.ui.search.StationsListActivity ViewModel) {
        // No expression in the layout reads the variable, so storing it is all that is needed.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression needs evaluating, so clearing the bits under the lock is the whole
            // pass, after which hasPendingBindings reports false.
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
