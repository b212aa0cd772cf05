/*
 * Fills the RecordHolderBinding fields from the record_holder layout and keeps the dirty-flag
 * bookkeeping the base class expects. Views are located once in the constructor: mapBindings walks
 * the layout into a 26-slot array, with the root in slot 0 and the rest found by id through
 * sViewsWithIds. Each slot is then cast and handed to the superclass in its parameter order.
 * setModel stores the record, but executeBindings writes nothing to any view, so a rebind here
 * only clears flags and view contents have to be set through the public fields.
 */
package com.melsavio.diabetesdiary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;

public class RecordHolderBindingImpl extends RecordHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dateHeader, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.itemRoot, 3);
        sViewsWithIds.put(R.id.sugarLeval, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.moodEmoji, 6);
        sViewsWithIds.put(R.id.weightV, 7);
        sViewsWithIds.put(R.id.weight, 8);
        sViewsWithIds.put(R.id.hemoGlobinV, 9);
        sViewsWithIds.put(R.id.hemoGlobin, 10);
        sViewsWithIds.put(R.id.bdV, 11);
        sViewsWithIds.put(R.id.bd, 12);
        sViewsWithIds.put(R.id.insulinV, 13);
        sViewsWithIds.put(R.id.insulin, 14);
        sViewsWithIds.put(R.id.ketonV, 15);
        sViewsWithIds.put(R.id.keton, 16);
        sViewsWithIds.put(R.id.bloodPressureV, 17);
        sViewsWithIds.put(R.id.bloodPressure, 18);
        sViewsWithIds.put(R.id.tagLayoutV, 19);
        sViewsWithIds.put(R.id.tagLayout, 20);
        sViewsWithIds.put(R.id.medicationLayoutV, 21);
        sViewsWithIds.put(R.id.medicationLayout, 22);
        sViewsWithIds.put(R.id.noteV, 23);
        sViewsWithIds.put(R.id.note, 24);
        sViewsWithIds.put(R.id.selectedItem, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecordHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 26 slots: the root plus the 25 ids registered above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RecordHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in constructor parameter order, so the indices jump around: bd comes
        // from slot 12, bdV from slot 11 and bloodPressure from slot 18. The local field count of
        // 1 reserves the model slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.melsavio.diabetesdiary.tag_recycler.MedicatonView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (com.melsavio.diabetesdiary.tag_recycler.TagView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were matched by id rather than by a
        // binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so a first pass is scheduled.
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
        // Stays true until executeBindings clears the flags.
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
        // Only stores the record: no listener is registered, no dirty bit is set and no rebind is
        // requested, so getModel returns it but nothing is redrawn.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.diabetesdiary.model.DiabetesRecords) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.melsavio.diabetesdiary.model.DiabetesRecords Model, int fieldId) {
        // Reached only for an object registered under local field 0; whole-object notifications
        // mark bit 0x1.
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
        // Clears every pending bit without touching any view, so hasPendingBindings turns false
        // after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
