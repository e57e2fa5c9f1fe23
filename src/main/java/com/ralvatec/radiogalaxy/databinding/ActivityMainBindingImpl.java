/*
 * Locates the main screen's views once and passes them to ActivityMainBinding. mapBindings walks
 * the root, putting each view whose id is in the static table into that slot of an 11-element
 * array, and the private constructor casts the slots to the field types. The dirty flag starts all
 * set, invalidateAll narrows it to one bit and asks for a rebind, and executeBindings only resets
 * it to zero.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;

/**
 * Binds the main screen's views only; the layout has no expressions, so a rebind just clears
 * the dirty flag.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 hold the ids below and slot 0 the root, hence 11.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.btnSleep, 2);
        sViewsWithIds.put(R.id.btnDelete, 3);
        sViewsWithIds.put(R.id.btnSearch, 4);
        sViewsWithIds.put(R.id.btnSync, 5);
        sViewsWithIds.put(R.id.btnMap, 6);
        sViewsWithIds.put(R.id.btnAddFree, 7);
        sViewsWithIds.put(R.id.navHostFragment, 8);
        sViewsWithIds.put(R.id.container_player, 9);
        sViewsWithIds.put(R.id.navigation, 10);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so btnAddFree from slot 7 comes
        // first; a mismatch fails with a ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the root's tag drops the layout marker, and setRootTag then links the view to
        // this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variable exists to need its own flag.
                mDirtyFlags = 0x1L;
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
        // The id and value are ignored, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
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
        flag 0 (0x1L): null
    flag mapping end*/
}
