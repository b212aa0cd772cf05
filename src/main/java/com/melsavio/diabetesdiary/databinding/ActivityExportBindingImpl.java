/*
 * Binds the activity_export layout to an ExportData model. It maps the inflated views into the
 * fields of ActivityExportBinding and keeps the binding of the included ad row as a child. It also
 * copies the model's boolean flags into twelve check boxes and its saved path into a text view.
 * Two dirty bits drive the work: 0x1 is set when the model is replaced or reports a whole-object
 * change, and 0x2 by invalidateAll. Either bit makes executeBindings reread every value. Rebinds
 * are only scheduled through requestRebind; the views are written later in executeBindings, which
 * also runs the ad row's bindings.
 */
package com.melsavio.diabetesdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;

public class ActivityExportBindingImpl extends ActivityExportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: index 0 is the root ScrollView, 1 to 12 are views with expressions, and 13
        // is adLayout, which includes row_post_ads_layout, whose binding is placed in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(13, 
            new String[] {"row_post_ads_layout"},
            new int[] {14},
            new int[] {com.melsavio.diabetesdiary.R.layout.row_post_ads_layout});
        // Views that are only looked up by id and carry no expressions get slots 15 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter, 15);
        sViewsWithIds.put(R.id.filterS, 16);
        sViewsWithIds.put(R.id.export, 17);
        sViewsWithIds.put(R.id.showList, 18);
        sViewsWithIds.put(R.id.showLista, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.melsavio.diabetesdiary.databinding.RowPostAdsLayoutBinding mboundView13;
    // all bindings start dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills the 20-slot array that the private
     * constructor casts into typed fields.
     */
    public ActivityExportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityExportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. For example, bloodSugar is slot 1, mooodCondition
        // slot 2 and savedPath slot 12. Local field count 1 reserves field id 0 for the model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            );
        // Clears the tags that mapBindings read to find the bound views, so the tags are free for
        // app code.
        this.adLayout.setTag(null);
        this.be.setTag(null);
        this.bloodPressure.setTag(null);
        this.bloodSugar.setTag(null);
        this.hemoglobinUnit.setTag(null);
        this.insulin.setTag(null);
        this.ketons.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included row as a contained binding links its rebinds and lifecycle to
        // this binding.
        this.mboundView13 = (com.melsavio.diabetesdiary.databinding.RowPostAdsLayoutBinding) bindings[14];
        setContainedBinding(this.mboundView13);
        this.medication.setTag(null);
        this.mooodCondition.setTag(null);
        this.notes.setTag(null);
        this.savedPath.setTag(null);
        this.tags.setTag(null);
        this.weight.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it rather than
        // creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit, dropping any pending 0x1. This causes no loss
                // because executeBindings treats both bits the same. The included row is then
                // invalidated too.
                mDirtyFlags = 0x2L;
        }
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included row still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller can tell
        // the variable was not set.
        if (BR.model == variableId) {
            setModel((com.melsavio.diabetesdiary.model.ExportData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melsavio.diabetesdiary.model.ExportData Model) {
        // Registers the new model under field id 0 and unregisters the previous one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as replaced.
            mDirtyFlags |= 0x1L;
        }
        // Announces the model property to observers of this binding.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the model; no other ids are registered.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.diabetesdiary.model.ExportData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.melsavio.diabetesdiary.model.ExportData Model, int fieldId) {
        // 0 means the whole model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives mid-bind then
            // sets a fresh bit and schedules another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melsavio.diabetesdiary.model.ExportData model = mModel;
        boolean modelIsTags = false;
        boolean modelIsInsulin = false;
        boolean modelIsWeight = false;
        boolean modelIsBloodPressure = false;
        boolean modelIsBe = false;
        boolean modelIsHemoglobinLeval = false;
        boolean modelIsCondition = false;
        boolean modelIsKetons = false;
        boolean modelIsNotes = false;
        boolean modelIsBloodSugarLeval = false;
        java.lang.String modelSavedPath = null;
        boolean modelIsMedications = false;

        // Either bit leads to the same work. For example, after invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 0x2 is non-zero, so every value is reread. With a null model the locals
        // keep their defaults: every box unchecked and a null path.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.tags
                    modelIsTags = model.isTags();
                    // read model.insulin
                    modelIsInsulin = model.isInsulin();
                    // read model.weight
                    modelIsWeight = model.isWeight();
                    // read model.bloodPressure
                    modelIsBloodPressure = model.isBloodPressure();
                    // read model.be
                    modelIsBe = model.isBe();
                    // read model.hemoglobinLeval
                    modelIsHemoglobinLeval = model.isHemoglobinLeval();
                    // read model.condition
                    modelIsCondition = model.isCondition();
                    // read model.ketons
                    modelIsKetons = model.isKetons();
                    // read model.notes
                    modelIsNotes = model.isNotes();
                    // read model.bloodSugarLeval
                    modelIsBloodSugarLeval = model.isBloodSugarLeval();
                    // read model.savedPath
                    modelSavedPath = model.getSavedPath();
                    // read model.medications
                    modelIsMedications = model.isMedications();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // medication follows isMedications and bloodSugar follows isBloodSugarLeval; each box
            // is set on every pass in which a bit was dirty.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.be, modelIsBe);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bloodPressure, modelIsBloodPressure);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.bloodSugar, modelIsBloodSugarLeval);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hemoglobinUnit, modelIsHemoglobinLeval);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insulin, modelIsInsulin);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ketons, modelIsKetons);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.medication, modelIsMedications);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mooodCondition, modelIsCondition);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notes, modelIsNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savedPath, modelSavedPath);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tags, modelIsTags);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.weight, modelIsWeight);
        }
        // The included row's bindings run on each pass, even when no local bit was set.
        executeBindingsOn(mboundView13);
    }
}
