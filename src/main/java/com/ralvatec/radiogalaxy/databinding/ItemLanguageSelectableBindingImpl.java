/*
 * Fills the ItemLanguageSelectableBinding fields from a view tree whose root is a LinearLayout
 * holding a TextView and an ImageView. The public constructor maps the views by id into a
 * three-slot array. The private constructor casts the slots into the superclass, tags the root and
 * requests a first binding pass. With no variables or observed fields, executeBindings only clears
 * the dirty flag.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;

public class ItemLanguageSelectableBindingImpl extends ItemLanguageSelectableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        // Slot 0 is the root LinearLayout, so tv_name takes 1 and iv_selectable takes 2, which
        // gives the array size of 3.
        sViewsWithIds.put(R.id.iv_selectable, 2);
    }

    public ItemLanguageSelectableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass takes container, image and text in that order, so the image comes from slot 2
     * and the text from slot 1, the reverse of their order in the map.
     */
    private ItemLanguageSelectableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
        // Clears the root view's plain tag before setRootTag associates this binding with the root
        // view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit replaces the starting all-ones value; any nonzero value makes
                // hasPendingBindings return true.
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
            // No expression depends on variables, so a binding pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
