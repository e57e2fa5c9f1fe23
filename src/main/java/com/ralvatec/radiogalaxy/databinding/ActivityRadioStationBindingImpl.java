/*
 * Finds the station screen's views once and hands them to ActivityRadioStationBinding. mapBindings
 * walks the root and drops each view whose id appears in the static table into that slot of a
 * 20-element array; the private constructor then casts each slot to the matching parameter type,
 * including the animation views for the favorite, like and record buttons and the custom tag
 * container. With nothing to bind, invalidateAll only sets one dirty bit and requests a rebind,
 * which clears it.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;

/**
 * Binds the station screen's views only. Nothing is observed, so executeBindings just clears
 * the flag.
 */
public class ActivityRadioStationBindingImpl extends ActivityRadioStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids fill slots 1 to 19 and the root takes slot 0, which is why mapBindings is
        // given 20.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds.put(R.id.ivStationBackground, 1);
        sViewsWithIds.put(R.id.mainContainer, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivStationIcon, 4);
        sViewsWithIds.put(R.id.tv_radio_title, 5);
        sViewsWithIds.put(R.id.tv_radio_subtitle, 6);
        sViewsWithIds.put(R.id.iv_country_icon, 7);
        sViewsWithIds.put(R.id.tagsView, 8);
        sViewsWithIds.put(R.id.containerRadioInfo, 9);
        sViewsWithIds.put(R.id.tvRadioInfo, 10);
        sViewsWithIds.put(R.id.btnCopyStation, 11);
        sViewsWithIds.put(R.id.containerControl, 12);
        sViewsWithIds.put(R.id.btn_favorite, 13);
        sViewsWithIds.put(R.id.btnPlayPause, 14);
        sViewsWithIds.put(R.id.btnLike, 15);
        sViewsWithIds.put(R.id.btnRecordAnimation, 16);
        sViewsWithIds.put(R.id.tvRecord, 17);
        sViewsWithIds.put(R.id.tvRecordInfo, 18);
        sViewsWithIds.put(R.id.seekbarVolume, 19);
    }

    public ActivityRadioStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRadioStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ActivityRadioStationBinding's constructor, not slot order: the
        // copy button in slot 11 comes first, and a swap would throw a ClassCastException or put a
        // view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.SeekBar) bindings[19]
            , (com.ralvatec.radiogalaxy.tagview.TagContainerLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the container's tag, then setRootTag links the root view to this binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag, so hasPendingBindings stays true until executeBindings
                // clears it.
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
        // No variables are declared, so any id is ignored and true comes back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Holding the lock keeps the reset from interleaving with invalidateAll on another thread.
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
