/*
 * Maps the small player's views into the abstract binding. Here the root itself, a RelativeLayout,
 * becomes a public superclass field instead of a private one. mapBindings fills eight slots from
 * the id table, and the constructor casts all of them into the superclass in its parameter order.
 * There is no variable or expression, so the flag methods only track a pass that sets nothing.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;

/**
 * Binds the small player's views only and observes nothing.
 */
public class FragmentRadioSmallBindingImpl extends FragmentRadioSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds.put(R.id.iv_radio_icon, 1);
        sViewsWithIds.put(R.id.btnPlayPause, 2);
        sViewsWithIds.put(R.id.btnCopyStation, 3);
        sViewsWithIds.put(R.id.btnRecordAnimation, 4);
        sViewsWithIds.put(R.id.ivRecordingIcon, 5);
        sViewsWithIds.put(R.id.tvStationDetails, 6);
        sViewsWithIds.put(R.id.tvStatusInfo, 7);
    }

    public FragmentRadioSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids, from iv_radio_icon at 1 to tvStatusInfo at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRadioSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order takes slots 3, 2, 4, 0, 1, 5, 6, 7. Slot 0, the root, goes in fourth
        // and becomes the container field, so no private root field exists.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Works through the inherited container field because it holds the root; the super call
        // must have set it before this line.
        this.container.setTag(null);
        setRootTag(root);
        // Starts with one pending pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable to match, so any id is accepted with no effect.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is resetting the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
