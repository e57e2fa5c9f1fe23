/*
 * Fills the ItemRadioSkeletonBinding fields from a view tree rooted at a CardView with three
 * id-bearing child views. The public constructor maps those views into a four-slot array. The
 * private constructor casts the slots into the superclass, tags the root and schedules a first
 * binding pass. Nothing is bound to data, so executeBindings only resets the dirty flag.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;

public class ItemRadioSkeletonBindingImpl extends ItemRadioSkeletonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_radio_icon, 1);
        sViewsWithIds.put(R.id.btn_more, 2);
        // Slot 0 is the root, so the three ids need four slots, which matches the size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btn_favorite, 3);
    }

    public ItemRadioSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass order is btnFavorite, btnMore, cardView, ivRadioIcon, so the slots read are
     * 3, 2, 0 and 1 in that order.
     */
    private ItemRadioSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (View) bindings[3]
        , (View) bindings[2]
        , (CardView) bindings[0]
        , (View) bindings[1]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit replaces the starting all-ones value; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
