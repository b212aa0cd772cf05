/*
 * Applies a FilterModel to the filter dialog by recording which model inputs changed as bits in
 * mDirtyFlags and later refreshing only the views that depend on them. The constructor pulls views
 * out of the layout into an indexed array, stores them, and calls invalidateAll so the first pass
 * writes every bound view. setModel, and property callbacks from the observed model via
 * onFieldChange and onChangeModel, set bits under the object lock and ask for a rebind.
 * executeBindings then snapshots and clears the mask, derives text, checked state and visibility,
 * and writes each affected view.
 */
package com.melsavio.diabetesdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.FilterModel;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.utills.AppConstants;

import java.util.ArrayList;

public class FilterDialogBindingImpl extends FilterDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no bound value to their slots 7 to 12 in the bindings
        // array; slots 0 to 6 are found through the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 7);
        sViewsWithIds.put(R.id.tagLayoutV, 8);
        sViewsWithIds.put(R.id.tagLayout, 9);
        sViewsWithIds.put(R.id.timePeriodSpinner, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.save, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public FilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the model, registered at slot 0 by setModel.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.melsavio.diabetesdiary.customView.TagView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[10]
            );
        // Clears the tags used to locate bound views during mapping.
        this.endTime.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.orBtn.setTag(null);
        this.startTime.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is part of every mask tested in executeBindings, so this one bit
                // forces every bound view to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not set.
        if (BR.model == variableId) {
            setModel((com.melsavio.diabetesdiary.model.FilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melsavio.diabetesdiary.model.FilterModel Model) {
        // Registers a property listener on the new model at local field 0 so its changes reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 is in every view mask, so replacing the model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed object, so any other id is ignored.
                return onChangeModel((com.melsavio.diabetesdiary.model.FilterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.melsavio.diabetesdiary.model.FilterModel Model, int fieldId) {
        // Each property id sets one flag, following the flag mapping at the end of the class.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        else if (fieldId == BR.tagsArrayList) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.tagFilterTypeOr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.timePeriodType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.startTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.endTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties the views do not use return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so every value in this pass comes from the same object.
        FilterModel model = mModel;
        ArrayList<Tags> modelTagsArrayList = null;
        int timePeriodLayoutVisibility = 0;
        int tagLayoutVisibility = 0;
        String startTimeText = null;
        String endTimeText = null;
        boolean modelTagFilterTypeOr = false;
        boolean modelTagFilterTypeOrNot = false;

        // 0x7f covers flags 0 to 6; if none is set, nothing is derived and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x49 means the model was replaced, timePeriodType changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x49L) != 0) {
                String modelTimePeriodType = null;
                if (model != null) {
                    // read model.timePeriodType
                    modelTimePeriodType = model.getTimePeriodType();
                }
                boolean periodSelected = false;
                if (modelTimePeriodType != null) {
                    // read model.timePeriodType.equalsIgnoreCase(@string/select_period)
                    periodSelected = modelTimePeriodType.equalsIgnoreCase(mboundView4.getResources().getString(R.string.select_period));
                }
                if (periodSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // For example, a type matching select_period shows mboundView4, and any other
                // value hides it with GONE.
                timePeriodLayoutVisibility = periodSelected ? View.VISIBLE : View.GONE;
            }

            // With a null model, 0L is formatted instead of a model time.
            if ((dirtyFlags & 0x51L) != 0) {
                // read model.startTime formatted as date
                startTimeText = AppConstants.getFormattedDate(model != null ? model.getStartTime() : 0L,
                        AppConstants.getSimpleDateFormat());
            }

            if ((dirtyFlags & 0x61L) != 0) {
                // read model.endTime formatted as date
                endTimeText = AppConstants.getFormattedDate(model != null ? model.getEndTime() : 0L,
                        AppConstants.getSimpleDateFormat());
            }

            // A null model leaves this false, so mboundView3 ends up checked and orBtn unchecked.
            if ((dirtyFlags & 0x45L) != 0) {
                if (model != null) {
                    // read model.tagFilterTypeOr
                    modelTagFilterTypeOr = model.isTagFilterTypeOr();
                }
                // read !model.tagFilterTypeOr
                modelTagFilterTypeOrNot = !modelTagFilterTypeOr;
            }

            if ((dirtyFlags & 0x43L) != 0) {
                if (model != null) {
                    // read model.tagsArrayList
                    modelTagsArrayList = model.getTagsArrayList();
                }
                // read model.tagsArrayList.size() > 0
                boolean hasTags = (modelTagsArrayList != null ? modelTagsArrayList.size() : 0) > 0;
                if (hasTags) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                tagLayoutVisibility = hasTags ? View.VISIBLE : View.GONE;
            }
        }
        // Each view write tests the same mask as the value it uses, so a view is written only when
        // that value was computed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.endTime, endTimeText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The tag-count visibility is applied to the RadioGroup at slot 1.
            this.mboundView1.setVisibility(tagLayoutVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The two buttons always receive opposite checked states.
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, modelTagFilterTypeOrNot);
            CompoundButtonBindingAdapter.setChecked(this.orBtn, modelTagFilterTypeOr);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView4.setVisibility(timePeriodLayoutVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.startTime, startTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.tagsArrayList
        flag 2 (0x4L): model.tagFilterTypeOr
        flag 3 (0x8L): model.timePeriodType
        flag 4 (0x10L): model.startTime
        flag 5 (0x20L): model.endTime
        flag 6 (0x40L): null
        flag 7 (0x80L): time period selected ? View.VISIBLE : View.GONE
        flag 8 (0x100L): time period selected ? View.VISIBLE : View.GONE
        flag 9 (0x200L): tagsArrayList.size() > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): tagsArrayList.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
