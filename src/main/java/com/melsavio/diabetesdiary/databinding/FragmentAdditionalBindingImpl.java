/*
 * Binds the extra-values form of a diary record. mapBindings finds the NestedScrollView root and
 * ten EditTexts by tag, and the private constructor passes the eleven slots to the base in its
 * parameter order. setModel, reached directly or through setVariable with BR.model, stores a
 * DiabetesRecords, flags the change and requests a rebind. executeBindings takes and clears the
 * flags under the lock, then turns the values of the record's DiabetesRecordTable into strings. It
 * uses the table's unit-aware getters for weight and hemoglobin and its pressure formatter for
 * systolic, diastolic and pulse.
 */
package com.melsavio.diabetesdiary.databinding;

import com.melsavio.diabetesdiary.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Fills the ten extra fields from the record, so editing a record starts from its stored values.
 * AdditionalFragment reads them back on save. The fields are written only on setModel or a full
 * rebind; the record is not observed, so text the user is typing is never overwritten.
 */
public class FragmentAdditionalBindingImpl extends FragmentAdditionalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the NestedScrollView root, 1 to 10 the EditTexts.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAdditionalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAdditionalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow layout order: 1 note, 2 bread units, 3 weight, 4 hemoglobin, 5
        // ketons, 6 long insulin, 7 short insulin, 8 systolic, 9 diastolic, 10 pulse. The base
        // takes the views in name order, hence the shuffle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.etBresdUnitTaken.setTag(null);
        this.etDiastolic.setTag(null);
        this.etHemoglobinLvl.setTag(null);
        this.etKetlonLvl.setTag(null);
        this.etLongInsulin.setTag(null);
        this.etPulse.setTag(null);
        this.etShourtInsulin.setTag(null);
        this.etSystolic.setTag(null);
        this.etWeight.setTag(null);
        this.noteET.setTag(null);
        // The root is also a base field, scrollRoot, so its tag is cleared here like those of the
        // EditTexts.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // The mDirtyFlags declared at the bottom is an instance initializer, so it runs before
        // this constructor body. The 0x2 set here therefore replaces its all-ones start value, and
        // the first pass runs the write block even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted; null passes the cast, and any other type throws
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.melsavio.diabetesdiary.model.DiabetesRecords) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melsavio.diabetesdiary.model.DiabetesRecords Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so all ten values come from the same record object,
        // even if setModel runs during this pass.
        com.melsavio.diabetesdiary.model.DiabetesRecords model = mModel;
        java.lang.String notes = null;
        java.lang.String breadUnits = null;
        java.lang.String weight = null;
        java.lang.String hemoglobin = null;
        java.lang.String ketons = null;
        java.lang.String longInsulin = null;
        java.lang.String shortInsulin = null;
        java.lang.String systolic = null;
        java.lang.String diastolic = null;
        java.lang.String pulse = null;

        // For example, after construction the flags are 0x2; a later setModel adds 0x1, giving
        // 0x3. Either bit passes this test, and one pass writes all ten fields and leaves the
        // flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves every field empty.
            if (model != null) {
                // read model.diabetesRecordTable
                com.melsavio.diabetesdiary.model.DiabetesRecordTable table = model.getDiabetesRecordTable();
                // Numeric values go through the table's own string helpers, so how an empty or
                // zero value is shown is decided there, not here.
                notes = table.getNotes();
                breadUnits = table.getStringValue(table.getBreadUtinTaken());
                weight = table.getWeightByUnit();
                hemoglobin = table.getHemoglobinByUnit();
                ketons = table.getStringValue(table.getKetons());
                longInsulin = table.getStringValue(table.getLongInsulin());
                shortInsulin = table.getStringValue(table.getShortInsulin());
                systolic = table.getPressureStringValue(table.getPresuure1());
                diastolic = table.getPressureStringValue(table.getPresuure2());
                pulse = table.getPressureStringValue(table.getPresuure3());
            }
            // Every field is written in each pass, changed or not. TextViewBindingAdapter.setText
            // skips the write when the text already matches, so an unchanged field keeps its
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteET, notes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBresdUnitTaken, breadUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etWeight, weight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHemoglobinLvl, hemoglobin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etKetlonLvl, ketons);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLongInsulin, longInsulin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etShourtInsulin, shortInsulin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSystolic, systolic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDiastolic, diastolic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPulse, pulse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
