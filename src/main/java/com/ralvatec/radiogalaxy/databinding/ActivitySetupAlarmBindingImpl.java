/*
 * Locates the views of the alarm layout and fills the fields of ActivitySetupAlarmBinding. A
 * static table maps view ids to slots in a 24-entry array. mapBindings fills that array from the
 * view tree, and the private constructor casts each slot into its field. Because the layout has no
 * variables or expressions, the rebind cycle only sets and clears a dirty flag. invalidateAll
 * marks it, requestRebind schedules executeBindings, and executeBindings resets it to zero.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvatec.radiogalaxy.R;

public class ActivitySetupAlarmBindingImpl extends ActivitySetupAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids are numbered from 1. The largest slot, 23, fits
        // within the array size of 24 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(2131363139, 2);
        sViewsWithIds.put(2131362702, 3);
        sViewsWithIds.put(2131363432, 4);
        sViewsWithIds.put(2131362696, 5);
        sViewsWithIds.put(2131363430, 6);
        sViewsWithIds.put(2131363431, 7);
        sViewsWithIds.put(2131362272, 8);
        sViewsWithIds.put(2131362093, 9);
        sViewsWithIds.put(2131362133, 10);
        sViewsWithIds.put(2131362171, 11);
        sViewsWithIds.put(2131362088, 12);
        sViewsWithIds.put(2131362068, 13);
        sViewsWithIds.put(2131362094, 14);
        sViewsWithIds.put(2131362095, 15);
        sViewsWithIds.put(2131362092, 16);
        sViewsWithIds.put(2131362061, 17);
        sViewsWithIds.put(2131362083, 18);
        sViewsWithIds.put(2131363300, 19);
        sViewsWithIds.put(2131363303, 20);
        sViewsWithIds.put(2131363305, 21);
        sViewsWithIds.put(2131363414, 22);
        sViewsWithIds.put(2131362084, 23);
    }

    public ActivitySetupAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor because it is an argument to this(...),
        // so every view is already found when the fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySetupAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[23]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (CheckBox) bindings[10]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (TextInputEditText) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (CardView) bindings[2]
            , (Switch) bindings[19]
            , (Switch) bindings[20]
            , (Switch) bindings[21]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            );
        // Clears the tag that the framework used to recognise this layout on the root container,
        // now that the views have been mapped.
        this.container.setTag(null);
        this.setRootTag(root);
        // Sets the dirty flag and schedules a rebind so the initial binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with bit 0, the only flag this binding
                // uses.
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
            // There is nothing to bind, so clearing the flags is all that is needed, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
