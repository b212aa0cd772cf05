/*
 * Keeps the settings screen's two text views and nine switches in step with a SettingModel.
 * Replacing the model, or certain model property notifications, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, calls only
 * the getters whose bits are set, and writes the results into the views. The reverse direction
 * uses nine InverseBindingListeners, attached whenever the listener-setup bit is set, which copy a
 * switch's checked state into the model when one is present. Only dateFormat, timeFormat and
 * trackInsulin have their own bits, so the other switches refresh only when the model is replaced
 * or reports a change to all properties.
 */
package com.melsavio.diabetesdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsavio.diabetesdiary.BR;
import com.melsavio.diabetesdiary.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * There are no included sub-layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots 12 to 32 in the array
        // mapBindings fills. Slots 0 to 11 belong to the bound views, which mapBindings finds
        // through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 12);
        sViewsWithIds.put(R.id.adsSettings, 13);
        sViewsWithIds.put(R.id.clarAlldata, 14);
        sViewsWithIds.put(R.id.export, 15);
        sViewsWithIds.put(R.id.exportList, 16);
        sViewsWithIds.put(R.id.backup, 17);
        sViewsWithIds.put(R.id.localBackups, 18);
        sViewsWithIds.put(R.id.driveBackups, 19);
        sViewsWithIds.put(R.id.dateFormat, 20);
        sViewsWithIds.put(R.id.timeFormat, 21);
        sViewsWithIds.put(R.id.unitsClick, 22);
        sViewsWithIds.put(R.id.bloodSugarAdjustment, 23);
        sViewsWithIds.put(R.id.lay_trackInsulin, 24);
        sViewsWithIds.put(R.id.lay_trackCondition, 25);
        sViewsWithIds.put(R.id.lay_trackBlood, 26);
        sViewsWithIds.put(R.id.lay_showTag, 27);
        sViewsWithIds.put(R.id.lay_showMedications, 28);
        sViewsWithIds.put(R.id.lay_showComments, 29);
        sViewsWithIds.put(R.id.lay_smootData, 30);
        sViewsWithIds.put(R.id.lay_showValue, 31);
        sViewsWithIds.put(R.id.lay_valueCount, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 shows model.getDateFormat() and is refreshed under mask 0x13.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2 shows model.getTimeFormat() and is refreshed under mask 0x15.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener showCommentsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.showComments
            // is model
            com.melsavio.diabetesdiary.model.SettingModel model = mModel;
            // is model != null
            boolean modelJavaLangObjectNull = false;
            // model.showComments = callbackArg_0
            boolean callbackArg_0 = showComments.isChecked();


            // With no model set, the change is dropped. The switch shows its new state until a
            // rebind after setModel overwrites it.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setShowComments(callbackArg_0);
            }
        }
    };
    /**
     * The listeners below all follow the same pattern: one switch field, read by isChecked, feeds
     * one model setter of the same name.
     */
    private androidx.databinding.InverseBindingListener showMedicationsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.showMedications
            // is model
            com.melsavio.diabetesdiary.model.SettingModel model = mModel;
            // is model != null
            boolean modelJavaLangObjectNull = false;
            // model.showMedications = callbackArg_0
            boolean callbackArg_0 = showMedications.isChecked();


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setShowMedications(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener showTagandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.showTag
            // is model
            com.melsavio.diabetesdiary.model.SettingModel model = mModel;
            // is model != null
            boolean modelJavaLangObjectNull = false;
            // model.showTag = callbackArg_0
            boolean callbackArg_0 = showTag.isChecked();


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setShowTag(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener showValueandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.showValue
            // is model
            com.melsavio.diabetesdiary.model.SettingModel model = mModel;
            // is model != null
            boolean modelJavaLangObjectNull = false;
            // model.showValue = callbackArg_0
            boolean callbackArg_0 = showValue.isChecked();


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setShowValue(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener smootDataandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.smootData
            // is model
            com.melsavio.diabetesdiary.model.SettingModel model = mModel;
            // is model != null
            boolean modelJavaLangObjectNull = false;
            // model.smootData = callbackArg_0
            boolean callbackArg_0 = smootData.isChecked();


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setSmootData(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener trackBloodandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.trackBlood
            // is model
            com.melsavio.diabetesdiary.model.SettingModel model = mModel;
            // is model != null
            boolean modelJavaLangObjectNull = false;
            // model.trackBlood = callbackArg_0
            boolean callbackArg_0 = trackBlood.isChecked();


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTrackBlood(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener trackConditionandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.trackCondition
            // is model
            com.melsavio.diabetesdiary.model.SettingModel model = mModel;
            // is model != null
            boolean modelJavaLangObjectNull = false;
            // model.trackCondition = callbackArg_0
            boolean callbackArg_0 = trackCondition.isChecked();


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTrackCondition(callbackArg_0);
            }
        }
    };
    /**
     * This one's forward direction differs from the others. trackInsulin is re-read on its own
     * property bit 0x8 as well as when the model is replaced.
     */
    private androidx.databinding.InverseBindingListener trackInsulinandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.trackInsulin
            // is model
            com.melsavio.diabetesdiary.model.SettingModel model = mModel;
            // is model != null
            boolean modelJavaLangObjectNull = false;
            // model.trackInsulin = callbackArg_0
            boolean callbackArg_0 = trackInsulin.isChecked();


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTrackInsulin(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener valueCountandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.valueCount
            // is model
            com.melsavio.diabetesdiary.model.SettingModel model = mModel;
            // is model != null
            boolean modelJavaLangObjectNull = false;
            // model.valueCount = callbackArg_0
            boolean callbackArg_0 = valueCount.isChecked();


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setValueCount(callbackArg_0);
            }
        }
    };

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot, 32. mapBindings walks the root's view tree once
        // and places each view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameter order, not slot order. For
        // example, adsSettings comes from slot 13 through sViewsWithIds, and trackInsulin comes
        // from slot 3. The local field count of 1 is the model slot that setModel registers as
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, and the same is done for
        // each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.showComments.setTag(null);
        this.showMedications.setTag(null);
        this.showTag.setTag(null);
        this.showValue.setTag(null);
        this.smootData.setTag(null);
        this.trackBlood.setTag(null);
        this.trackCondition.setTag(null);
        this.trackInsulin.setTag(null);
        this.valueCount.setTag(null);
        // Tags the root so the binding can be found again later from its view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10. That bit is part of every mask in
        // executeBindings, so the first pass reads every property and attaches the switch
        // listeners.
        invalidateAll();
    }

    /**
     * This assigns the flags rather than ORing them, keeping only the listener-setup bit. That bit
     * alone still triggers every read, every view write and re-attachment of the switch listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so any dirty bit at all means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as false.
        if (BR.model == variableId) {
            // The cast throws ClassCastException if an object that is not a SettingModel is passed
            // under this id.
            setModel((com.melsavio.diabetesdiary.model.SettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.melsavio.diabetesdiary.model.SettingModel Model) {
        // Moves the change listener in slot 0 from the previous model to this one before mModel
        // points at it. Passing null only removes the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks everything derived from the model as stale, so the next pass re-reads
            // all ten getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model, is the only registered observable. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.melsavio.diabetesdiary.model.SettingModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to a dirty bit. For example, when the model fires BR.timeFormat,
     * this sets 0x4 and returns true. In the next pass 0x4 matches only masks 0x1f and 0x15, so
     * only getTimeFormat is called and only mboundView2 is updated.
     */
    private boolean onChangeModel(com.melsavio.diabetesdiary.model.SettingModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dateFormat) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.timeFormat) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.trackInsulin) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id, such as showTag, returns false. No bit is set and no rebind is
        // requested, so that switch keeps its state until the model is replaced or BR._all is
        // fired.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock. A change arriving during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeFormatModel = null;
        boolean modelTrackBlood = false;
        boolean modelShowMedications = false;
        boolean modelTrackCondition = false;
        boolean modelSmootData = false;
        boolean modelShowValue = false;
        boolean modelValueCount = false;
        boolean modelShowTag = false;
        boolean modelShowComments = false;
        java.lang.String dateFormatModel = null;
        // mModel is read once, so the whole pass uses one model even if setModel runs meanwhile.
        com.melsavio.diabetesdiary.model.SettingModel model = mModel;
        boolean modelTrackInsulin = false;

        // 0x1f covers all five bits, so the getters are skipped entirely when nothing
        // model-related is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is 0x10 | 0x4 | 0x1, so timeFormat is read on the listener-setup pass, on its
            // own change, or when the model is replaced.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (model != null) {
                        // read model.timeFormat
                        timeFormatModel = model.getTimeFormat();
                    }
            }
            // 0x11 is only the model bit plus listener setup, because these eight switches have no
            // property bit of their own.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model.trackBlood
                        modelTrackBlood = model.isTrackBlood();
                        // read model.showMedications
                        modelShowMedications = model.isShowMedications();
                        // read model.trackCondition
                        modelTrackCondition = model.isTrackCondition();
                        // read model.smootData
                        modelSmootData = model.isSmootData();
                        // read model.showValue
                        modelShowValue = model.isShowValue();
                        // read model.valueCount
                        modelValueCount = model.isValueCount();
                        // read model.showTag
                        modelShowTag = model.isShowTag();
                        // read model.showComments
                        modelShowComments = model.isShowComments();
                    }
            }
            // 0x13 adds the dateFormat bit 0x2 to the model and setup bits.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (model != null) {
                        // read model.dateFormat
                        dateFormatModel = model.getDateFormat();
                    }
            }
            // 0x19 adds the trackInsulin bit 0x8 to the model and setup bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.trackInsulin
                        modelTrackInsulin = model.isTrackInsulin();
                    }
            }
        }
        // Each write mask matches its read mask, so a view is set only from a value read in this
        // pass. With a null model the view gets the default, which is null text or unchecked.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateFormatModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeFormatModel);
        }
        // CompoundButtonBindingAdapter.setChecked leaves a switch alone when its state already
        // matches. Rebinding an unchanged value therefore does not fire the inverse listeners.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showComments, modelShowComments);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showMedications, modelShowMedications);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showTag, modelShowTag);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showValue, modelShowValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smootData, modelSmootData);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackBlood, modelTrackBlood);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackCondition, modelTrackCondition);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.valueCount, modelValueCount);
        }
        // Bit 0x10 comes only from invalidateAll and the initial all-ones value. Passing null as
        // the user listener means the adapter's listener just forwards each checked change to the
        // inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showComments, (android.widget.CompoundButton.OnCheckedChangeListener)null, showCommentsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showMedications, (android.widget.CompoundButton.OnCheckedChangeListener)null, showMedicationsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showTag, (android.widget.CompoundButton.OnCheckedChangeListener)null, showTagandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showValue, (android.widget.CompoundButton.OnCheckedChangeListener)null, showValueandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smootData, (android.widget.CompoundButton.OnCheckedChangeListener)null, smootDataandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trackBlood, (android.widget.CompoundButton.OnCheckedChangeListener)null, trackBloodandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trackCondition, (android.widget.CompoundButton.OnCheckedChangeListener)null, trackConditionandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.trackInsulin, (android.widget.CompoundButton.OnCheckedChangeListener)null, trackInsulinandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.valueCount, (android.widget.CompoundButton.OnCheckedChangeListener)null, valueCountandroidCheckedAttrChanged);
        }
        // trackInsulin is set separately from the other switches because its own bit 0x8 can
        // trigger it without a model change.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.trackInsulin, modelTrackInsulin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): dateFormat
        flag 2 (0x4L): timeFormat
        flag 3 (0x8L): trackInsulin
        flag 4 (0x10L): listener setup
    flag mapping end*/
}
