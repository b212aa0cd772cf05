/*
 * Binds the target-range dialog. mapBindings gathers the card root, the three EditTexts found by
 * tag and the two buttons found by id into six slots, and the private constructor assigns them to
 * the base fields. executeBindings is the only method that writes to views: it copies and clears
 * mDirtyFlags under the lock, then, when the bit is set, loads the top level, bottom level and
 * daily dosage through AppPrefrences and writes them into the fields. invalidateAll, run at the
 * end of the constructor, is the only method here that sets the bit, so the preferences are read
 * at the first bind and then only after a later invalidateAll.
 */
package com.melsavio.diabetesdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.R;

/**
 * Has a single dirty bit, 0x1. The three fields are read from the preferences in the chosen
 * sugar unit, so a save that changes only one of them keeps the others.
 */
public class BloodSugarLevalDialogBindingImpl extends BloodSugarLevalDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are the bound fields, 4 and 5 the buttons found by id.
        sIncludes = null;
        // Only the buttons need ids here; the three EditTexts are found by the tags the layout
        // gives to views with bound text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.save, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // all bindings start dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BloodSugarLevalDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BloodSugarLevalDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout: 1 is topLeval, 2 bottomLeval, 3 dailyDosage, 4 cancel and 5
        // save, shuffled here into the base class's name order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            );
        this.bottomLeval.setTag(null);
        this.dailyDosage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.topLeval.setTag(null);
        setRootTag(root);
        // Sets the one bit, so the first executeBindings fills the fields from the preferences.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means an invalidateAll that arrives while
        // the views are being written sets a fresh bit and gets its own rebind instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topLevalValue = null;
        java.lang.String bottomLevalValue = null;
        java.lang.String dailyDosageValue = null;

        // All three values are fetched before any field is written, so an exception from a
        // preference read leaves every field as it was.
        if ((dirtyFlags & 0x1L) != 0) {

                // getSugarLevalByUnit gives "" for an unset (0) level, so the field shows its hint.
                topLevalValue = com.melsavio.diabetesdiary.dialog.AllDialog.getSugarLevalByUnit(com.melsavio.diabetesdiary.utills.AppPrefrences.getSugarTopLeval(getRoot().getContext()));
                bottomLevalValue = com.melsavio.diabetesdiary.dialog.AllDialog.getSugarLevalByUnit(com.melsavio.diabetesdiary.utills.AppPrefrences.getSugarBottomLeval(getRoot().getContext()));
                // The dosage string is written as stored, with no unit conversion.
                dailyDosageValue = com.melsavio.diabetesdiary.utills.AppPrefrences.getDailyDosageValue(getRoot().getContext());
        }
        // Same bit test as above; with the bit clear, the three locals stay null and no setText
        // runs.
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomLeval, bottomLevalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyDosage, dailyDosageValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLeval, topLevalValue);
        }
    }
}
