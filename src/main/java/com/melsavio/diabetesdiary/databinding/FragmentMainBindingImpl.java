/*
 * Shows a DiabetesRecords model in the record form: both pickers format the time stamp of the
 * model's diabetesRecordTable, and the sugar field shows its sugarLevalByUnit. setModel and the
 * change callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and writes just the
 * views they cover.
 */
package com.melsavio.diabetesdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.utills.AppConstants;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 carry expressions and are found by their tags. Slots 4 to 7 have ids only.
        sIncludes = null;
        // mapBindings is asked for eight slots in all: slot 0 is the root ScrollView, 1 to 3 are
        // the tagged views, and 4 to 7 are these id-only views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emojiList, 4);
        sViewsWithIds.put(R.id.hintTv, 5);
        sViewsWithIds.put(R.id.tagLayout, 6);
        sViewsWithIds.put(R.id.medicationLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the field the super constructor expects: date picker 1, emoji list 4,
     * hint 5, medication 7, sugar 3, tags 6 and time picker 2.
     */
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed objects: the model in slot 0 and its diabetesRecordTable in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.melsavio.diabetesdiary.customView.MedicationView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (com.melsavio.diabetesdiary.customView.TagView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Views found by binding tag get that tag cleared once they are mapped, which leaves the
        // tag free for other use.
        this.datePicker.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.sugarLeval.setTag(null);
        this.timePicker.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first executeBindings fills every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x8 alone is enough, since every
                // write in executeBindings checks a mask that includes it.
                mDirtyFlags = 0x8L;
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
        // BR.model is the only id handled; any other id returns false and leaves the binding
        // unchanged.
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
        // Moves the slot-0 listener from the old model to the new one; a null model just drops it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the model and 1 its table. A true
        // result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.diabetesdiary.model.DiabetesRecords) object, fieldId);
            case 1 :
                return onChangeModelDiabetesRecordTable((com.melsavio.diabetesdiary.model.DiabetesRecordTable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.melsavio.diabetesdiary.model.DiabetesRecords Model, int fieldId) {
        // Only whole-object notifications count; a single-property change on the model returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDiabetesRecordTable(com.melsavio.diabetesdiary.model.DiabetesRecordTable ModelDiabetesRecordTable, int fieldId) {
        // The pickers' setTimeStamp notifies every property (_all), and timeStamp the time
        // stamp. Neither sets the model bit, so they refresh the date and time but not the sugar
        // text the user may be typing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.timeStamp) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long modelDiabetesRecordTableTimeStamp = 0;
        java.lang.String modelDiabetesRecordTableSugarLevalByUnit = null;
        com.melsavio.diabetesdiary.model.DiabetesRecordTable modelDiabetesRecordTable = null;
        com.melsavio.diabetesdiary.model.DiabetesRecords model = mModel;

        // Every dirty bit reaches this block, so any change re-reads the table and its stamp. With
        // a null model or table, the stamp stays 0 and is formatted as is.
        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    // read model.diabetesRecordTable
                    modelDiabetesRecordTable = model.getDiabetesRecordTable();
                }
                // Registering again on each pass follows a table that was swapped inside the
                // model; a null table drops the slot-1 listener.
                updateRegistration(1, modelDiabetesRecordTable);

                if (modelDiabetesRecordTable != null) {
                    // read model.diabetesRecordTable.timeStamp
                    modelDiabetesRecordTableTimeStamp = modelDiabetesRecordTable.getTimeStamp();
                }
            // Example: a timeStamp change sets only 0x4, and 0x4 & 0x9 is 0, so the sugar text is
            // neither read nor rewritten.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (modelDiabetesRecordTable != null) {
                        // read model.diabetesRecordTable.sugarLevalByUnit
                        modelDiabetesRecordTableSugarLevalByUnit = modelDiabetesRecordTable.getSugarLevalByUnit();
                    }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both pickers are rewritten from the same stamp on any dirty bit. The time picker
            // uses the 12-hour pattern only when the saved format matches half_hour; any other
            // value gives 24-hour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePicker, AppConstants.getFormattedDate(modelDiabetesRecordTableTimeStamp, AppConstants.getSimpleDateFormat()));
            // The saved time format is compared case-insensitively with the half_hour string, as
            // the reminder dialog does.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timePicker, AppConstants.getFormattedDate(modelDiabetesRecordTableTimeStamp, (com.melsavio.diabetesdiary.utills.AppPrefrences.getTimeFormat(getRoot().getContext()).equalsIgnoreCase(this.timePicker.getResources().getString((R.string.half_hour)))) ? com.melsavio.diabetesdiary.utills.Constants.TIME_FORMAT_12H : com.melsavio.diabetesdiary.utills.Constants.TIME_FORMAT_24H));
        }
        // The sugar text follows the model only when it is set or everything is invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sugarLeval, modelDiabetesRecordTableSugarLevalByUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.diabetesRecordTable
        flag 2 (0x4L): model.diabetesRecordTable.timeStamp
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
