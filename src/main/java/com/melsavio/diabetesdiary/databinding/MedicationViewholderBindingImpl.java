/*
 * Binds one Medications object to a medication row: an image tinted with the model's color, a name
 * text and an "N times a day" text. Changes arrive through setModel or, for an observed model,
 * through onFieldChange. Each path only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose bits are set, so view writes happen in one place.
 */
package com.melsavio.diabetesdiary.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;

public class MedicationViewholderBindingImpl extends MedicationViewholderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 4 of the bindings array is the dosage view, found by its id. Indices 0–3 are cast
        // into the mboundView fields, which is why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dosage, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MedicationViewholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MedicationViewholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is used, slot 0 for the model, which setModel registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root view with this binding. invalidateAll then schedules the first pass so the
        // row shows its model from the start.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit 0x8. Every view mask
                // in executeBindings (0xd, 0x9, 0xb) includes it, so all three views are
                // refreshed.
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
        // Any other variable id returns false so the caller knows nothing was set.
        if (BR.model == variableId) {
            setModel((com.melsavio.diabetesdiary.model.Medications) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melsavio.diabetesdiary.model.Medications Model) {
        // Registers slot 0 so that property changes of the new model reach onFieldChange with
        // local id 0. Bit 0x1 then refreshes all three views.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.diabetesdiary.model.Medications) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets the model bit 0x1, which refreshes everything; color sets only 0x2 and name
     * only 0x4. Any other id, timesADay included, returns false and requests no rebind. So the
     * times-a-day text changes only on a model swap, an _all notification or a full rebind.
     */
    private boolean onChangeModel(com.melsavio.diabetesdiary.model.Medications Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
        synchronized(this) {
            // Copying and resetting the flags in one locked step means bits marked while the views
            // are being written start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTimesADay = 0;
        java.lang.String timesADayText = null;
        int modelColor = 0;
        com.melsavio.diabetesdiary.model.Medications model = mModel;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Each mask combines the bits that can affect one value, e.g. 0xd = model 0x1 + name
            // 0x4 + full rebind 0x8. A name-only change (0x4) passes this test but fails 0x9 and
            // 0xb, so only the name is re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.timesADay
                    modelTimesADay = model.getTimesADay();
                }


                // read model.timesADay + " times a day"
                timesADayText = (modelTimesADay) + (" times a day");
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.color
                    modelColor = model.getColor();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // setImageTintList needs API 21, so builds below Lollipop skip the color tint.
            if (getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
                this.mboundView1.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modelColor));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, timesADayText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.color
        flag 2 (0x4L): model.name
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
