/*
 * Fills the ItemRadioStationBinding fields from a view tree rooted at a CardView with thirteen
 * id-bearing descendants. The public constructor maps them by id into a fourteen-slot array. The
 * private constructor casts each slot into its superclass parameter, then tags the root and
 * requests a first binding pass. No variables or observed fields exist, so executeBindings only
 * clears the dirty flag and hasPendingBindings just tests it.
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

public class ItemRadioStationBindingImpl extends ItemRadioStationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_image, 1);
        sViewsWithIds.put(R.id.iv_radio_icon, 2);
        sViewsWithIds.put(R.id.container_playing_station, 3);
        sViewsWithIds.put(R.id.loading_animation, 4);
        sViewsWithIds.put(R.id.play_animation, 5);
        sViewsWithIds.put(R.id.iv_favorite, 6);
        sViewsWithIds.put(R.id.btn_more, 7);
        sViewsWithIds.put(R.id.btn_favorite, 8);
        sViewsWithIds.put(R.id.tv_radio_title, 9);
        sViewsWithIds.put(R.id.iv_country_icon, 10);
        sViewsWithIds.put(R.id.tv_votes, 11);
        sViewsWithIds.put(R.id.tv_radio_subtitle, 12);
        // The thirteen ids take slots 1 to 13 and slot 0 is the root, which is why mapBindings is
        // asked for 14 slots.
        sViewsWithIds.put(R.id.tv_radio_tags, 13);
    }

    public ItemRadioStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow the map, not the parameter order: btnFavorite reads slot 8, btnMore slot 7,
     * cardView slot 0 and tvRadioTitle slot 9. A mismatch makes a cast fail or swaps two views of
     * the same type.
     */
    private ItemRadioStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[8]
        , (ImageView) bindings[7]
        , (CardView) bindings[0]
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[10]
        , (ImageView) bindings[6]
        , (ImageView) bindings[2]
        , (LottieAnimationView) bindings[4]
        , (LottieAnimationView) bindings[5]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        );
        this.cardView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings resets it.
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
        // Reports no change for any observed field, consistent with the local field count of 0
        // given to the superclass.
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
}
