/*
 * Fills the ItemRadioStationGridBinding fields from a view tree rooted at a CardView with eight
 * id-bearing descendants. The public constructor maps them by id into a nine-slot array. The
 * private constructor casts the slots into the superclass, then tags the root and requests a first
 * binding pass. Nothing is bound to data, so executeBindings only clears the dirty flag.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvatec.radiogalaxy.R;
import com.ralvatec.radiogalaxy.coreui.widget.SquareImageView;

public class ItemRadioStationGridBindingImpl extends ItemRadioStationGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_radio_icon, 1);
        sViewsWithIds.put(R.id.container_playing_station, 2);
        sViewsWithIds.put(R.id.loading_animation, 3);
        sViewsWithIds.put(R.id.play_animation, 4);
        sViewsWithIds.put(R.id.btn_favorite, 5);
        sViewsWithIds.put(R.id.iv_favorite, 6);
        sViewsWithIds.put(R.id.btn_more, 7);
        // The eight ids fill slots 1 to 8 after the root in slot 0, which gives the size 9 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.tv_title, 8);
    }

    public ItemRadioStationGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots come from the map, not the parameter order: btnFavorite reads slot 5, ivRadioIcon
     * reads slot 1 as a SquareImageView, and tvTitle reads slot 8.
     */
    private ItemRadioStationGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[5]
        , (ImageView) bindings[7]
        , (CardView) bindings[0]
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[6]
        , (SquareImageView) bindings[1]
        , (LottieAnimationView) bindings[3]
        , (LottieAnimationView) bindings[4]
        , (TextView) bindings[8]
        );
        // Clears the root view's plain tag before setRootTag associates this binding with the root
        // view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing is bound, so a pass only resets the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
