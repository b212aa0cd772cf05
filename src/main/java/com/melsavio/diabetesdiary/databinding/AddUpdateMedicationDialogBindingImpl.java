/*
 * Implements the medication dialog binding by recording which Medications properties changed in a
 * bit mask and copying only the affected values into the views on the next binding pass. setModel
 * and property callbacks from the observed model set bits in mDirtyFlags under the object's lock.
 * executeBindings takes and clears that mask, calls only the getters it needs, and writes text
 * into the EditTexts and a tint into the color picker. The header, spinner and buttons are found
 * through sViewsWithIds but receive no bound values.
 */
package com.melsavio.diabetesdiary.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;

public class AddUpdateMedicationDialogBindingImpl extends AddUpdateMedicationDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to bindings-array slots for views that are reached by id but have no
        // expressions; slot 0 is the root and slots 1–5 are the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.save, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AddUpdateMedicationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering slots 0 through 10, where 10 is the highest slot
        // used (save).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddUpdateMedicationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model, the slot setModel
        // registers with updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[10]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.EditText) bindings[3]
            );
        // Clearing the tags on the bound views and the root removes the markers mapBindings used
        // to find them, now that they are held in fields.
        this.colorPicker.setTag(null);
        this.comments.setTag(null);
        this.dosageUnit.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.timesAday.setTag(null);
        // Links the root view to this binding so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and every mask tested in executeBindings (0x1f,
                // 0x19, 0x15, 0x13, 0x11) contains it, so all bound views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false to report that it was not accepted.
        if (BR.model == variableId) {
            // A null value passes the cast and clears the model; a non-Medications object throws
            // ClassCastException.
            setModel((com.melsavio.diabetesdiary.model.Medications) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melsavio.diabetesdiary.model.Medications Model) {
        // Moves observer slot 0 from the previous model to this one, so later property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes every
            // bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning false for other slots tells the base class that no rebind is needed.
                return onChangeModel((com.melsavio.diabetesdiary.model.Medications) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.melsavio.diabetesdiary.model.Medications Model, int fieldId) {
        // The name, description and color ids set only their bits from the flag mapping below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id sets no bit, so dosage and times-a-day change on screen only after
        // setModel, a model-wide change or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes that arrive during this
            // pass set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetStringValueTimesAday = null;
        java.lang.String modelDescription = null;
        int modelColor = 0;
        float modelDosage = 0f;
        java.lang.String modelName = null;
        int modelTimesAday = 0;
        com.melsavio.diabetesdiary.model.Medications model = mModel;
        java.lang.String modelGetDosageStringValueDosage = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Example: a color change sets 0x8; 0x8 & 0x19 is nonzero, but 0x8 & 0x15 and 0x8
                // & 0x13 are both zero, so only getColor is called.
                if ((dirtyFlags & 0x19L) != 0 && model != null) {
                    // read model.color
                    modelColor = model.getColor();
                }
                if ((dirtyFlags & 0x15L) != 0 && model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                }
                if ((dirtyFlags & 0x13L) != 0 && model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // With a null model the locals keep their defaults, so all four text fields are
                // set to null and the tint is built from color 0.
                if (model != null) {
                    // read model.getTimesADay()
                    modelTimesAday = model.getTimesADay();
                    // read model.getDosage()
                    modelDosage = model.getDosage();
                    // read model.getStringValue(timesAday)
                    modelGetStringValueTimesAday = model.getStringValue(modelTimesAday);
                    // read model.getDosageStringValue(dosage)
                    modelGetDosageStringValueDosage = model.getDosageStringValue(modelDosage);
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {

                this.colorPicker.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelColor));
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The comments field shows the model's description value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, modelDescription);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dosageUnit, modelGetDosageStringValueDosage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timesAday, modelGetStringValueTimesAday);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs only for 0x1, 0x2 or 0x10, so a description or color change leaves the name
            // field alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model._all
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.description
        flag 3 (0x8L): model.color
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
