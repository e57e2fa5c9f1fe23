/*
 * Maps the favorites layout's root and sixteen id'd views into the abstract
 * FragmentFavoritesBinding. It accepts one variable, viewModel, typed as FavoritesFragment.
 * setVariable routes that id to setViewModel, which stores the value. No expression reads it, so
 * executeBindings only clears the dirty flags. invalidateAll and hasPendingBindings track whether
 * such a pass is still due.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.BR;
import com.ralvatec.radiogalaxy.R;

/**
 * Keeps the FavoritesFragment variable; no expression reads it, so nothing is observed.
 */
public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds.put(R.id.btnFilter, 1);
        sViewsWithIds.put(R.id.ivFilterActive, 2);
        sViewsWithIds.put(R.id.tvFilters, 3);
        sViewsWithIds.put(R.id.btnFilterCountry, 4);
        sViewsWithIds.put(R.id.tvCountryFilter, 5);
        sViewsWithIds.put(R.id.btnCountryRemove, 6);
        sViewsWithIds.put(R.id.btnFilterLanguage, 7);
        sViewsWithIds.put(R.id.tvLanguageFilter, 8);
        sViewsWithIds.put(R.id.btnLanguageRemove, 9);
        sViewsWithIds.put(R.id.btnTagFilter, 10);
        sViewsWithIds.put(R.id.tvTagFilter, 11);
        sViewsWithIds.put(R.id.btnTagRemove, 12);
        sViewsWithIds.put(R.id.ad_view_container, 13);
        sViewsWithIds.put(R.id.recycler_menu_items, 14);
        sViewsWithIds.put(R.id.containerErrorMessage, 15);
        sViewsWithIds.put(R.id.btnRecordAnimation, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus ids 1 to 16 from the table. Adding a view needs a table
        // entry, a higher count and a cast at the right place in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. The first comes
        // from slot 13 (R.id.ad_view_container), the second from slot 6 (R.id.btnCountryRemove)
        // and the third from slot 1 (R.id.btnFilter). Each cast must match that view's type in the
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2); the flag mapping below lists bit 0 (0x1) for viewModel,
                // which is not set here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so this is true from construction, where all bits start set, until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel matches; the cast throws ClassCastException if the value is not a
        // FavoritesFragment, while null passes through.
        if (BR.viewModel == variableId) {
            setViewModel((com.ralvatec.radiogalaxy.ui.favorites.FavoritesFragment) variable);
        }
        else {
            // A false return tells the caller that this layout has no variable with that id, and
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvatec.radiogalaxy.ui.favorites.FavoritesFragment ViewModel) {
        // No expression in the layout reads the variable, so storing it is all that is needed.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a flag, so clearing them under the lock is the entire pass.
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
